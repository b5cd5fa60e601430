/*
 * Builds a Gson adapter for a class type by reflecting over the fields it declares and those of
 * each superclass up to Object. The adapter pairs an ObjectConstructor with a map of bound fields
 * keyed by JSON name. A field is bound if the Excluder admits it for serialization,
 * deserialization or both. Its generic type is resolved against the concrete type being bound, and
 * its name comes from @SerializedName or else the naming strategy.
 */
package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.BoundField;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FieldBindingAdapterFactory
  implements TypeAdapterFactory
{
  private final ConstructorConstructor constructorConstructor;
  private final FieldNamingStrategy fieldNamingPolicy;
  private final Excluder excluder;
  
  public FieldBindingAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder)
  {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = fieldNamingPolicy;
    this.excluder = excluder;
  }
  
  TypeAdapter<?> getFieldAdapter(Gson gson, Field field, TypeToken<?> fieldType) {
    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
    TypeAdapter<?> adapter = null;
    if (annotation != null) {
      adapter = JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter(this.constructorConstructor, gson, fieldType, annotation);
      if (adapter != null) {
        return adapter;
      }
    }
    return gson.getAdapter(fieldType);
  }
  
  /**
   * Both the field's declared class and the field itself must pass; the serialize flag selects
   * which direction's exclusion rules apply.
   */
  static boolean includeField(Field field, boolean serialize, Excluder excluder) {
    return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
  }
  
  private BoundField createBoundField(Gson gson, Field field, String name, TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
    final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
    
    return new ReflectiveBoundField(this, name, serialize, deserialize, gson, field, fieldType, isPrimitive);
  }
  
  static String getFieldName(FieldNamingStrategy fieldNamingPolicy, Field field) {
    SerializedName annotation = field.getAnnotation(SerializedName.class);
    return annotation == null ? fieldNamingPolicy.translateName(field) : annotation.value();
  }
  
  private String getFieldName(Field field) {
    return getFieldName(this.fieldNamingPolicy, field);
  }
  
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    Class<? super T> raw = type.getRawType();
    
    // False for primitive classes such as int.class, so those get null here and must be served by
    // another factory.
    if (!Object.class.isAssignableFrom(raw)) {
      return null;
    }
    ObjectConstructor<T> constructor = this.constructorConstructor.get(type);
    return new ReflectiveTypeAdapterFactory.Adapter<T>(constructor, getBoundFields(gson, type, raw));
  }
  
  public boolean includeField(Field field, boolean serialize) {
    return includeField(field, serialize, this.excluder);
  }
  
  private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw)
  {
    // LinkedHashMap keeps insertion order: the subclass's fields come first, then each
    // superclass's fields in turn.
    Map<String, BoundField> result = new LinkedHashMap<>();
    // An interface type gets an adapter with no bound fields.
    if (raw.isInterface()) {
      return result;
    }
    
    // Kept because type is reassigned on each pass of the loop, so the error message still names
    // the type originally requested.
    Type declaredType = type.getType();
    // Object's own fields are never examined. getDeclaredFields includes private fields but not
    // inherited ones, hence the walk up the chain.
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = includeField(field, true);
        boolean deserialize = includeField(field, false);
        if ((serialize) || (deserialize)) {
          // Needed so reflection can read and write private fields.
          field.setAccessible(true);
          // Resolves type variables against the current level's type. For class Box<T> { T value;
          // } bound as Box<String>, the field's type T becomes String.
          Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
          TypeToken<?> fieldTypeToken = TypeToken.get(fieldType);
          BoundField boundField = createBoundField(context, field, getFieldName(field), fieldTypeToken, serialize, deserialize);
          
          // Two fields that end up with the same JSON name throw an exception. This happens for a
          // field "id" in both a class and its superclass, or for two fields sharing one
          // @SerializedName.
          BoundField previous = result.put(boundField.name, boundField);
          if (previous != null) {
            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
          }
        }
      }
      
      // Resolving the generic superclass carries the type arguments upward. With StringBox extends
      // Box<String>, the next pass sees Box<String>, not a raw Box.
      type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
      raw = type.getRawType();
    }
    return result;
  }
}
