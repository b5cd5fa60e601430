package com.a.a.b;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

/** Stand-in for the JSON library's constructor lookup, handing on to Gson. */
public final class f {
    private final ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap());

    @SuppressWarnings("unchecked")
    public <T> ae<T> a(com.a.a.c.a<T> type) {
        return constructors.get((TypeToken<T>) TypeToken.get(type.b()))::construct;
    }
}
