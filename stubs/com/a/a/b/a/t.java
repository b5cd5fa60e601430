package com.a.a.b.a;

import java.io.IOException;

/** Stand-in for the JSON library's bound field: JSON name g, written if h, read if i. */
abstract class t {
    final String g;
    final boolean h;
    final boolean i;

    t(String name, boolean serialize, boolean deserialize) {
        this.g = name;
        this.h = serialize;
        this.i = deserialize;
    }

    abstract boolean a(Object value) throws IOException, IllegalAccessException;

    abstract void a(com.a.a.d.d writer, Object value) throws IOException, IllegalAccessException;

    abstract void a(com.a.a.d.a reader, Object target) throws IOException, IllegalAccessException;
}
