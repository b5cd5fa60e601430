package com.a.a.b;

import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

/** Stand-in for the JSON library's primitive check, handing on to Gson. */
public final class af {
    public static boolean a(Type type) {
        return Primitives.isPrimitive(type);
    }
}
