package com.a.a.b.a;

import com.google.gson.JsonElement;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/** Stand-in for the JSON library's tree reader: reads a JsonElement's text. */
public final class h extends com.a.a.d.a {
    public h(JsonElement element) {
        super(new StringReader(element.toString()));
    }

    /** Promotes the next name to a value (a double-quoted string). */
    public void o() throws IOException {
        if (peek() != JsonToken.NAME) {
            throw new IllegalStateException("Expected NAME but was " + peek() + " path " + getPath());
        }
        i = 9;
    }
}
