package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Stand-in (see FirebaseDatabase): a node of the served tree; a missing node's value is null. */
public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public <T> T getValue(Class<T> valueType) {
        // Uses Gson, not Firebase's own class mapper.
        return new Gson().fromJson(node, valueType);
    }
}
