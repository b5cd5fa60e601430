package com.a.a.b;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

/** Stand-in for the JSON library's excluder, handing on to Gson's default. */
public final class s {
    private final Excluder excluder = Excluder.DEFAULT;

    public boolean a(Class<?> type, boolean serialize) {
        return excluder.excludeClass(type, serialize);
    }

    public boolean a(Field field, boolean serialize) {
        return excluder.excludeField(field, serialize);
    }
}
