/*
 * Binds one reflected field to its JSON name. The constructor fixes the field's adapter once, from
 * a JsonAdapter annotation when that yields one and otherwise from gson, and read and write then
 * move values between that adapter and the field by reflection.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * 绑定字段，通过 field 也设置值。

 */
class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
    /**
     * Set when the field's raw type is primitive, so a JSON null is not stored into it.
     */
    final boolean isPrimitive;
    final Field field;
    final TypeAdapter<?> typeAdapter;
    final TypeToken fieldType;
    final Gson context;

    ReflectiveBoundField(FieldBindingAdapterFactory owner, String name, boolean serialize, boolean deserialize, Gson gson, Field field, TypeToken fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.typeAdapter = owner.getFieldAdapter(gson, field, fieldType);
        this.context = gson;
        this.field = field;
        this.fieldType = fieldType;
        this.isPrimitive = isPrimitive;
    }

    @Override
    void read(JsonReader reader, Object target) throws IOException, IllegalAccessException {
        Object fieldValue = this.typeAdapter.read(reader);
        // Example: JSON null for an int field keeps the value the field already had (the test's
        // level stays 7), while a reference field is set to null.
        if ((fieldValue != null) || (!isPrimitive)) {
            field.set(target, fieldValue);
        }
    }

    @Override
    void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // The wrapper gets the declared field type so it can choose an adapter from the value's
        // runtime type; a new wrapper is built on every write.
        TypeAdapter adapter = new TypeAdapterRuntimeTypeWrapper(context, typeAdapter, this.fieldType.getType());
        adapter.write(writer, fieldValue);
    }

    @Override
    public boolean writeField(Object value) throws IllegalAccessException {
        // A field whose value is the owning object itself is skipped, which keeps a
        // self-referencing object from being written without end.
        return (serialized) && (field.get(value) != value);
    }
}
