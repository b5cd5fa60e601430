/*
 * Drives FieldBindingAdapterFactory and JsonReaderNamePromoter directly. A Player round trip
 * covers annotated names, a field-level adapter, transient skipping, null on a primitive, a nested
 * object and a generic list, and a class with a repeated JSON name must be rejected. The promoter
 * test covers a stream reader, a tree reader and the error raised once the object has ended.
 */
package com.google.gson.stream;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.FieldBindingAdapterFactory;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class JsonBindingTest {
    /**
     * Upper-cases on write and lower-cases on read, which shows the field adapter ran in both
     * directions: "RED" reads as "red" and is written back as "RED".
     */
    static class Upper extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value.toUpperCase());
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            return reader.nextString().toLowerCase();
        }
    }

    static class Item {
        @SerializedName("title") String name;
    }

    static class Player {
        @SerializedName("player_name") String name;
        @JsonAdapter(Upper.class) String guild;
        /**
         * Excluder.DEFAULT skips transient fields, so the JSON value 9 is ignored, the
         * initializer's 5 remains, and session is missing from the output.
         */
        transient int session = 5;
        /**
         * The JSON null for this primitive is not stored, so the initial 7 survives.
         */
        int level = 7;
        Item weapon;
        /**
         * The element type is resolved from the generic field type, so the elements come back as
         * strings.
         */
        List<String> tags;
    }

    static class Twice {
        @SerializedName("x") int one;
        @SerializedName("x") int two;
    }

    private static <T> TypeAdapter<T> adapter(Class<T> type) {
        // The factory is built with no instance creators, identity naming and default exclusion.
        // Field adapters, including the one for the nested Item, come from new Gson(), so Item is
        // bound by Gson's own reflective factory rather than the one under test.
        return new FieldBindingAdapterFactory(new ConstructorConstructor(Collections.emptyMap()),
                FieldNamingPolicy.IDENTITY, Excluder.DEFAULT).create(new Gson(), TypeToken.get(type));
    }

    @Test
    public void bindsObjectFieldsBothWays() throws IOException {
        TypeAdapter<Player> adapter = adapter(Player.class);
        // "unknown" has no bound field; the read must still succeed with that member present.
        Player player = adapter.read(new JsonReader(new StringReader("{\"player_name\":\"Ann\",\"guild\":\"RED\","
                + "\"session\":9,\"level\":null,\"weapon\":{\"title\":\"axe\"},\"tags\":[\"a\",\"b\"],\"unknown\":1}")));
        assertEquals("Ann", player.name);
        assertEquals("red", player.guild);
        assertEquals(5, player.session);
        assertEquals(7, player.level);
        assertEquals("axe", player.weapon.name);
        assertEquals(Arrays.asList("a", "b"), player.tags);

        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), player);
        // Members come out in Player's declaration order, with session absent and guild
        // upper-cased again by Upper.
        assertEquals("{\"player_name\":\"Ann\",\"guild\":\"RED\",\"level\":7,\"weapon\":{\"title\":\"axe\"},"
                + "\"tags\":[\"a\",\"b\"]}", out.toString());
        assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class)); // one JSON name twice
    }

    @Test
    public void promotesNameToValueOnly() throws IOException {
        JsonReaderNamePromoter promoter = new JsonReaderNamePromoter();
        // After promotion, the name "7" is read as the int 7 and the member's value "x" follows.
        JsonReader reader = new JsonReader(new StringReader("{\"7\":\"x\"}"));
        reader.beginObject();
        promoter.promoteNameToValue(reader);
        assertEquals(7, reader.nextInt());
        assertEquals("x", reader.nextString());

        // A tree reader goes through the promoter's instanceof branch instead of the peek codes.
        JsonTreeReader tree = new JsonTreeReader(new JsonParser().parse("{\"7\":\"x\"}"));
        tree.beginObject();
        promoter.promoteNameToValue(tree);
        assertEquals(7, tree.nextInt());

        // After "x" the reader is at the end of the object, so promotion throws, and the message
        // pins line, column and path.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> promoter.promoteNameToValue(reader));
        assertEquals("Expected a name but was END_OBJECT  at line 1 column 10 path $.", e.getMessage());
    }
}
