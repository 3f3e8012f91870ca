/*
 * Turns the JSON value at the reader's position into plain Java objects: objects become
 * insertion-ordered maps, arrays become lists and numbers become doubles. b and e call each other
 * to descend into nested values, and each leaves the reader just past the value it consumed.
 */
package dg;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads plain JSON values: b(reader) any value, e(reader) an array of values. */
public final class JsonValues {
    private JsonValues() {
    }

    public static Object b(JsonReader reader) throws IOException {
        // Numbers are always read as doubles, so 3 comes back as 3.0; the default branch takes
        // strings.
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key keeps its later value, because put overwrites the earlier
                    // one.
                    map.put(reader.nextName(), b(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY:
                return e(reader);
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    public static List<Object> e(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(b(reader));
        }
        reader.endArray();
        return list;
    }
}
