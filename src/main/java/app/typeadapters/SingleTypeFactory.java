package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/**
 * Gives adapter for one type: kind 0 for that type alone, kind 1 for it and its subtypes.
 */
public final class SingleTypeFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    @SuppressWarnings("unchecked")
    public SingleTypeFactory(Class type, TypeAdapter adapter, int kind) {
        this.factory = kind == 1 ? TypeAdapters.newTypeHierarchyFactory(type, adapter) : TypeAdapters.newFactory(type, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
