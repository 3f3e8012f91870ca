package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/**
 * Gives adapter for two types: kind 0 a primitive and its wrapper class, kind 1 a base class and
 * the subclass it is made as.
 */
public final class PrimitiveWrapperFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    @SuppressWarnings("unchecked")
    public PrimitiveWrapperFactory(Class first, Class second, TypeAdapter adapter, int kind) {
        this.factory = kind == 1 ? TypeAdapters.newFactoryForMultipleTypes(first, second, adapter) : TypeAdapters.newFactory(first, second, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
