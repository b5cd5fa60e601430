package com.a.a.b;

import java.io.IOException;

/** Stand-in for the JSON library's name-to-value promotion; com.a.a.d.a sets b. */
public abstract class u {
    public static u b;

    public abstract void a(com.a.a.d.a reader) throws IOException;
}
