package com.android.launcher3;

import android.content.Intent;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Writes objects as JSON with Gson, for the values the launcher keeps in its preferences, and
 * reads them back (fromJson, the drawer's folders and tabs). An item keeps its data: titles as
 * text, intents as their URI; its views, listeners and other system objects (user, bitmaps) are
 * left out, an item read back has the defaults of its constructor for them.
 */
public final class JsonSerializer {
    private static final JsonSerializer INSTANCE = new JsonSerializer();

    public final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    Class<?> type = f.getDeclaredClass();
                    return f.getName().equals("listeners")
                            || (type.getName().startsWith("android.") && type != Intent.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            })
            .registerTypeHierarchyAdapter(CharSequence.class, new TypeAdapter<CharSequence>() {
                @Override
                public void write(JsonWriter out, CharSequence value) throws IOException {
                    out.value(value == null ? null : value.toString());
                }

                @Override
                public CharSequence read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return in.nextString();
                }
            })
            .registerTypeAdapter(Intent.class, new TypeAdapter<Intent>() {
                @Override
                public void write(JsonWriter out, Intent value) throws IOException {
                    out.value(value == null ? null : value.toUri(0));
                }

                @Override
                public Intent read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    try {
                        return Intent.parseUri(in.nextString(), 0);
                    } catch (URISyntaxException e) {
                        throw new IOException(e);
                    }
                }
            })
            .create();

    private JsonSerializer() {
    }

    public static JsonSerializer get() {
        return INSTANCE;
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
