package com.google.android.libraries.places.widget.model;

/** Stand-in for the Places SDK's search-screen modes. */
public enum AutocompleteActivityMode { OVERLAY, FULLSCREEN }
