package com.a.a;

import java.io.IOException;

/** Stand-in for the JSON library's type adapter. */
public abstract class al<T> {
    public abstract void a(com.a.a.d.d writer, T value) throws IOException;

    public abstract T b(com.a.a.d.a reader) throws IOException;
}
