package com.a.a.b;

/** Stand-in for the JSON library's object constructor. */
public interface ae<T> {
    T a();
}
