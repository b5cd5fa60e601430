package com.a.a.b.a;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/** Stand-in for the JSON library's wrapper writing Object and type variables by runtime type. */
final class y<T> extends com.a.a.al<T> {
    private final com.a.a.k a;
    private final com.a.a.al<T> b;
    private final Type c;

    y(com.a.a.k context, com.a.a.al<T> delegate, Type type) {
        this.a = context;
        this.b = delegate;
        this.c = type;
    }

    @Override
    public T b(com.a.a.d.a reader) throws IOException {
        return b.b(reader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(com.a.a.d.d writer, T value) throws IOException {
        com.a.a.al<T> adapter = b;
        if (value != null && (c == Object.class || c instanceof TypeVariable)) {
            adapter = (com.a.a.al<T>) a.a(com.a.a.c.a.a(value.getClass()));
        }
        adapter.a(writer, value);
    }
}
