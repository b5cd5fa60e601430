package com.a.a.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for the JSON library's reader: Gson's, plus the peek code i of a promoted name. */
public class a extends JsonReader {
    // Gson's peek codes in JsonToken's order (NAME 13 and STRING 9: double-quoted).
    private static final int[] CODES = {3, 4, 1, 2, 13, 9, 16, 5, 7, 17};

    static {
        com.a.a.b.u.b = new b();
    }

    // 0 while no name is promoted.
    protected int i;

    public a(Reader in) {
        super(in);
    }

    static int access$4000(a reader) throws IOException {
        return CODES[reader.peek().ordinal()];
    }

    @Override
    public JsonToken peek() throws IOException {
        return i != 0 ? JsonToken.STRING : super.peek();
    }

    @Override
    public String nextString() throws IOException {
        if (i == 0) {
            return super.nextString();
        }
        i = 0;
        return nextName();
    }

    @Override
    public int nextInt() throws IOException {
        return i == 0 ? super.nextInt() : Integer.parseInt(nextString());
    }

    @Override
    public long nextLong() throws IOException {
        return i == 0 ? super.nextLong() : Long.parseLong(nextString());
    }

    @Override
    public double nextDouble() throws IOException {
        return i == 0 ? super.nextDouble() : Double.parseDouble(nextString());
    }

    public JsonToken f() throws IOException {
        return peek();
    }

    // Gson's toString gives "<name> at line L column C path P".
    public int v() {
        return Integer.parseInt(super.toString().split(" ")[3]);
    }

    public int w() {
        return Integer.parseInt(super.toString().split(" ")[5]);
    }

    public String q() {
        return getPath();
    }
}
