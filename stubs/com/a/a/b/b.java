package com.a.a.b;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Stand-in for the JSON library's type resolution, handing on to Gson. */
public final class b {
    public static Type a(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
