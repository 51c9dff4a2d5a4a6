package com.google.gson;

/** Stand-in: the shrunk name of Gson (final there, so this holds one); b = fromJson with the arguments swapped. */
public final class j_2 {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }
}
