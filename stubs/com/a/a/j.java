package com.a.a;

import java.lang.reflect.Field;

/** Stand-in for the JSON library's field naming policy. */
public interface j {
    String a(Field field);
}
