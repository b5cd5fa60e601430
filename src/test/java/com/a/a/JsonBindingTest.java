package com.a.a;

import com.a.a.a.b;
import com.a.a.a.c;
import com.a.a.b.a.h;
import com.a.a.b.u;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class JsonBindingTest {
    static class Upper extends al<String> {
        @Override
        public void a(com.a.a.d.d writer, String value) throws IOException {
            writer.value(value.toUpperCase());
        }

        @Override
        public String b(com.a.a.d.a reader) throws IOException {
            return reader.nextString().toLowerCase();
        }
    }

    static class Item {
        @c(a = "title") String name;
    }

    static class Player {
        @c(a = "player_name") String name;
        @b(a = Upper.class) String guild;
        transient int session = 5;
        int level = 7;
        Item weapon;
        List<String> tags;
    }

    static class Twice {
        @c(a = "x") int one;
        @c(a = "x") int two;
    }

    @SuppressWarnings("unchecked")
    private static <T> al<T> adapter(Class<T> type) {
        return new k().a((com.a.a.c.a<T>) com.a.a.c.a.a(type));
    }

    @Test
    public void bindsObjectFieldsBothWays() throws IOException {
        al<Player> adapter = adapter(Player.class);
        Player player = adapter.b(new com.a.a.d.a(new StringReader("{\"player_name\":\"Ann\",\"guild\":\"RED\","
                + "\"session\":9,\"level\":null,\"weapon\":{\"title\":\"axe\"},\"tags\":[\"a\",\"b\"],\"unknown\":1}")));
        assertEquals("Ann", player.name);
        assertEquals("red", player.guild);
        assertEquals(5, player.session);
        assertEquals(7, player.level);
        assertEquals("axe", player.weapon.name);
        assertEquals(Arrays.asList("a", "b"), player.tags);

        StringWriter out = new StringWriter();
        adapter.a(new com.a.a.d.d(out), player);
        assertEquals("{\"player_name\":\"Ann\",\"guild\":\"RED\",\"level\":7,\"weapon\":{\"title\":\"axe\"},"
                + "\"tags\":[\"a\",\"b\"]}", out.toString());
        assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class)); // one JSON name twice
    }

    @Test
    public void promotesNameToValueOnly() throws IOException {
        com.a.a.d.a reader = new com.a.a.d.a(new StringReader("{\"7\":\"x\"}"));
        reader.beginObject();
        u.b.a(reader);
        assertEquals(7, reader.nextInt());
        assertEquals("x", reader.nextString());

        h tree = new h(JsonParser.parseString("{\"7\":\"x\"}"));
        tree.beginObject();
        u.b.a(tree);
        assertEquals(7, tree.nextInt());

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> u.b.a(reader));
        assertEquals("Expected a name but was END_OBJECT  at line 1 column 10 path $.7", e.getMessage());
    }
}
