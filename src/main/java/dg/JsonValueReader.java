package dg;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value from JSON: b(reader). */
public interface JsonValueReader {
    Object b(JsonReader reader) throws IOException;
}
