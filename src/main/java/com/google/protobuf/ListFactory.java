package com.google.protobuf;

/** Makes an empty list for a repeated field. */
public interface ListFactory {
    Object newList();
}
