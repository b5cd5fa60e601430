package com.a.a.b.a;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;

/** Stand-in for the JSON library's reflective adapter: an object through its bound fields. */
final class s<T> extends com.a.a.al<T> {
    private final com.a.a.b.ae<T> a;
    private final Map<String, t> b;

    s(com.a.a.b.ae<T> constructor, Map<String, t> boundFields) {
        this.a = constructor;
        this.b = boundFields;
    }

    @Override
    public T b(com.a.a.d.a reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        T instance = a.a();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                t field = b.get(reader.nextName());
                if (field == null || !field.i) {
                    reader.skipValue();
                } else {
                    field.a(reader, instance);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        reader.endObject();
        return instance;
    }

    @Override
    public void a(com.a.a.d.d writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            for (t field : b.values()) {
                if (field.a(value)) {
                    writer.name(field.g);
                    field.a(writer, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        writer.endObject();
    }
}
