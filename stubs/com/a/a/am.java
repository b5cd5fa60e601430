package com.a.a;

/** Stand-in for the JSON library's adapter factory; null for a type it does not handle. */
public interface am {
    <T> al<T> a(k gson, com.a.a.c.a<T> type);
}
