package com.a.a.b.a;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * 绑定字段，通过 feild 也设置值。

 */
class r extends t {
    final boolean e;
    final Field c;
    final com.a.a.al<?> a;
    final com.a.a.c.a d;
    final com.a.a.k b;
    final q f;

    r(q owner, String name, boolean serialize, boolean deserialize, com.a.a.k gson, Field field, com.a.a.c.a fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.a = q.access$3800(owner, gson, field, fieldType);
        this.f = owner;
        this.b = gson;
        this.c = field;
        this.d = fieldType;
        this.e = isPrimitive;
    }

    @Override
    void a(com.a.a.d.a reader, Object target) throws IOException, IllegalAccessException {
        Object fieldValue = this.a.b(reader);
        if ((fieldValue != null) || (!e)) {
            c.set(target, fieldValue);
        }
    }

    @Override
    void a(com.a.a.d.d writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = c.get(value);
        y adapter = new y(b, a, this.d.b());
        adapter.a(writer, fieldValue);
    }

    @Override
    public boolean a(Object value) throws IllegalAccessException {
        return (h) && (c.get(value) != value);
    }
}
