/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the data at one
 * location of the local tree.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    /** Keys in the database's order: integer keys first, by value, then the others as text. */
    private static final Comparator<DataSnapshot> KEY_ORDER = new Comparator<DataSnapshot>() {
        @Override
        public int compare(DataSnapshot a, DataSnapshot b) {
            Integer x = asInteger(a.key);
            Integer y = asInteger(b.key);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.key.compareTo(b.key);
        }
    };

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The value mapped onto a model class, field by field; null where there is no data. */
    public <T> T getValue(Class<T> valueType) {
        try {
            // Gson fills fields directly, private ones too, and skips setters. The SDK maps public
            // fields and setters, and needs a no-argument constructor.
            return GSON.fromJson(value, valueType);
        } catch (JsonParseException e) {
            throw new DatabaseException("Can't convert " + key + " to " + valueType.getName()
                    + ": " + e.getMessage());
        }
    }

    DataSnapshot child(String childKey) {
        for (DataSnapshot child : getChildren()) {
            if (child.key.equals(childKey)) {
                return child;
            }
        }
        return new DataSnapshot(childKey, JsonNull.INSTANCE);
    }

    /** The children in key order; an array's children are keyed by their index. */
    List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        } else if (value.isJsonArray()) {
            JsonArray array = (JsonArray) value;
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
                }
            }
        }
        Collections.sort(children, KEY_ORDER);
        return children;
    }

    private static Integer asInteger(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
