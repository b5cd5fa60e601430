package com.a.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Stand-in for the JSON library's type token, kept in Gson's TypeToken. */
public final class a<T> {
    private final TypeToken<T> token;

    private a(TypeToken<T> token) {
        this.token = token;
    }

    public Class<? super T> a() {
        return token.getRawType();
    }

    public Type b() {
        return token.getType();
    }

    public static a<?> a(Type type) {
        return new a<>(TypeToken.get(type));
    }
}
