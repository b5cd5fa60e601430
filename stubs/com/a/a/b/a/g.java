package com.a.a.b.a;

/** Stand-in for the JSON library's lookup of the adapter that a field's annotation names. */
final class g {
    static com.a.a.al<?> a(com.a.a.b.f constructors, com.a.a.k gson, com.a.a.c.a<?> type, com.a.a.a.b annotation) {
        Object instance = constructors.a(com.a.a.c.a.a(annotation.a())).a();
        return instance instanceof com.a.a.al ? (com.a.a.al<?>) instance : ((com.a.a.am) instance).a(gson, type);
    }
}
