package com.a.a.b.a;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds JSON adapters from reflected instance fields, walking the class hierarchy up to Object.
 */
public final class q
  implements com.a.a.am
{
  private final com.a.a.b.f a_4;
  private final com.a.a.j b_3;
  private final com.a.a.b.s c;
  
  public q(com.a.a.b.f constructorConstructor, com.a.a.j fieldNamingPolicy, com.a.a.b.s excluder)
  {
    this.a_4 = constructorConstructor;
    this.b_3 = fieldNamingPolicy;
    this.c = excluder;
  }
  
  // Lets r reach the private field adapter lookup.
  static com.a.a.al access$3800(q factory, com.a.a.k gson, Field field, com.a.a.c.a fieldType) {
    return factory.a(gson, field, fieldType);
  }
  
  private com.a.a.al<?> a(com.a.a.k gson, Field field, com.a.a.c.a<?> fieldType) {
    com.a.a.a.b annotation = field.getAnnotation(com.a.a.a.b.class);
    com.a.a.al<?> adapter = null;
    // An adapter from the field annotation wins when it is non-null; otherwise the lookup on gson
    // is used.
    if (annotation != null) {
      adapter = g.a(this.a_4, gson, fieldType, annotation);
      if (adapter != null) {
        return adapter;
      }
    }
    return gson.a(fieldType);
  }
  
  static boolean a(Field field, boolean serialize, com.a.a.b.s excluder) {
    // A field is bound for a direction only if neither its declared type nor the field itself is
    // excluded.
    return !excluder.a(field.getType(), serialize) && !excluder.a(field, serialize);
  }
  
  private t a(com.a.a.k gson, Field field, String name, com.a.a.c.a<?> fieldType, boolean serialize, boolean deserialize) {
    final boolean isPrimitive = com.a.a.b.af.a((Type) fieldType.a());
    
    return new r(this, name, serialize, deserialize, gson, field, fieldType, isPrimitive);
  }
  
  static String a(com.a.a.j fieldNamingPolicy, Field field) {
    com.a.a.a.c annotation = field.getAnnotation(com.a.a.a.c.class);
    // An annotated name overrides the naming policy.
    return annotation == null ? fieldNamingPolicy.a(field) : annotation.a();
  }
  
  private String a(Field field) {
    return a(this.b_3, field);
  }
  
  @Override
  public <T> com.a.a.al<T> a(com.a.a.k gson, com.a.a.c.a<T> type)
  {
    Class<? super T> raw = type.a();
    
    // Primitive classes are not assignable to Object, so null is returned and another factory must
    // handle them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null;
    }
    com.a.a.b.ae constructor = this.a_4.a(type);
    return new s<T>(constructor, a(gson, type, raw));
  }
  
  public boolean a(Field field, boolean serialize) {
    return a(field, serialize, this.c);
  }
  
  private Map<String, t> a(com.a.a.k context, com.a.a.c.a<?> type, Class<?> raw)
  {
    Map<String, t> result = new LinkedHashMap<>();
    // Interfaces have no instance fields to bind.
    if (raw.isInterface()) {
      return result;
    }
    
    Type declaredType = type.b();
    // Subclass fields are added before superclass fields; LinkedHashMap keeps that order.
    while (raw != Object.class) {
      Field[] fields = raw.getDeclaredFields();
      for (Field field : fields) {
        boolean serialize = a(field, true);
        boolean deserialize = a(field, false);
        if ((serialize) || (deserialize)) {
          // Needed so private fields can be read and written.
          field.setAccessible(true);
          Type fieldType = com.a.a.b.b.a(type.b(), raw, field.getGenericType());
          com.a.a.c.a<?> fieldTypeToken = com.a.a.c.a.a(fieldType);
          t boundField = a(context, field, a(field), fieldTypeToken, serialize, deserialize);
          
          // A repeated JSON name throws, including one where a superclass declares the same name.
          t previous = result.put(boundField.g, boundField);
          if (previous != null) {
            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.g);
          }
        }
      }
      
      // Advance to the superclass for the next pass.
      type = com.a.a.c.a.a(com.a.a.b.b.a(type.b(), raw, raw.getGenericSuperclass()));
      raw = type.a();
    }
    return result;
  }
}
