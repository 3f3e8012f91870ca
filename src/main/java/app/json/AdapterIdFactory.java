/*
 * Puts one of Gson's built-in TypeAdapters constants behind a single TypeAdapter<Object>, picked
 * by an int kind. Every read and write looks up the delegate again through the switch, so kind,
 * fixed at construction, is the only state. a() returns the nullSafe wrapper, which handles JSON
 * null itself before delegating.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's built-in adapters under one class; kind names the type it reads and writes (as
 * app.typeadapters.TypeAdapters numbers them) and each is Gson's own adapter for that type.
 */
public final class AdapterIdFactory extends TypeAdapter<Object> {
    public final int kind;

    public AdapterIdFactory(int kind) {
        this.kind = kind;
    }

    /** This adapter, writing and reading null as JSON null. */
    public TypeAdapter<Object> a() {
        // Gson's nullSafe writes a null value as JSON null and returns null when it reads a JSON
        // null token, without calling read or write here.
        return nullSafe();
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Object> adapter() {
        // Kinds 1 to 27 each pick one constant; kind 0, negative kinds and anything above 27 fall
        // to the default, ATOMIC_BOOLEAN. The raw casts let typed adapters stand in as
        // TypeAdapter<Object>, so the value's class is checked only inside the delegate's write.
        switch (kind) {
            case 1: return (TypeAdapter) TypeAdapters.ATOMIC_INTEGER_ARRAY;
            case 2: return (TypeAdapter) TypeAdapters.LONG;
            case 3: return (TypeAdapter) TypeAdapters.FLOAT;
            case 4: return (TypeAdapter) TypeAdapters.DOUBLE;
            case 5: return (TypeAdapter) TypeAdapters.CHARACTER;
            case 6: return (TypeAdapter) TypeAdapters.STRING;
            case 7: return (TypeAdapter) TypeAdapters.BIG_DECIMAL;
            case 8: return (TypeAdapter) TypeAdapters.BIG_INTEGER;
            case 9: return (TypeAdapter) TypeAdapters.LAZILY_PARSED_NUMBER;
            case 10: return (TypeAdapter) TypeAdapters.STRING_BUILDER;
            case 11: return (TypeAdapter) TypeAdapters.CLASS;
            case 12: return (TypeAdapter) TypeAdapters.STRING_BUFFER;
            case 13: return (TypeAdapter) TypeAdapters.URL;
            case 14: return (TypeAdapter) TypeAdapters.URI;
            case 15: return (TypeAdapter) TypeAdapters.INET_ADDRESS;
            case 16: return (TypeAdapter) TypeAdapters.UUID;
            case 17: return (TypeAdapter) TypeAdapters.CURRENCY;
            case 18: return (TypeAdapter) TypeAdapters.CALENDAR;
            case 19: return (TypeAdapter) TypeAdapters.LOCALE;
            case 20: return (TypeAdapter) TypeAdapters.JSON_ELEMENT;
            case 21: return (TypeAdapter) TypeAdapters.BIT_SET;
            case 22: return (TypeAdapter) TypeAdapters.BOOLEAN;
            case 23: return (TypeAdapter) TypeAdapters.BOOLEAN_AS_STRING;
            case 24: return (TypeAdapter) TypeAdapters.BYTE;
            case 25: return (TypeAdapter) TypeAdapters.SHORT;
            case 26: return (TypeAdapter) TypeAdapters.INTEGER;
            case 27: return (TypeAdapter) TypeAdapters.ATOMIC_INTEGER;
            default: return (TypeAdapter) TypeAdapters.ATOMIC_BOOLEAN;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // For example, kind 6 writes the value through Gson's STRING adapter.
        adapter().write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return adapter().read(in);
    }
}
