package com.android.launcher3;

import com.google.gson.Gson;

/** Writes objects as JSON with Gson, for the values the launcher keeps in its preferences. */
public final class JsonSerializer {
    private static final JsonSerializer INSTANCE = new JsonSerializer();

    private final Gson gson = new Gson();

    private JsonSerializer() {
    }

    public static JsonSerializer get() {
        return INSTANCE;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
