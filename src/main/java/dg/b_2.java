package dg;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value from JSON: b(reader). */
public interface b_2 {
    Object b(JsonReader reader) throws IOException;
}
