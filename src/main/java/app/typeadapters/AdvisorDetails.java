/*
 * Hands each requested type to Gson's built-in enum factory; for a type that isn't an enum it
 * returns null, so Gson goes on to its next registered factory.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** Kind 2: Gson's adapters for enums, by their serialized names. */
public final class AdvisorDetails implements TypeAdapterFactory {
    public final int kind;

    public AdvisorDetails(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return TypeAdapters.ENUM_FACTORY.create(gson, typeToken);
    }
}
