package com.a.a;

import com.a.a.b.a.q;
import com.a.a.b.f;
import com.a.a.b.s;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/** Stand-in for the JSON library's entry point: Gson's adapters, reflective ones by q. */
public final class k {
    private final Gson gson = new Gson();
    private final am reflective = new q(new f(), FieldNamingPolicy.IDENTITY::translateName, new s());

    @SuppressWarnings("unchecked")
    public <T> al<T> a(com.a.a.c.a<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b()));
        if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            return reflective.a(this, type);
        }
        return new al<T>() {
            @Override
            public void a(com.a.a.d.d writer, T value) throws IOException {
                adapter.write(writer, value);
            }

            @Override
            public T b(com.a.a.d.a reader) throws IOException {
                return adapter.read(reader);
            }
        };
    }
}
