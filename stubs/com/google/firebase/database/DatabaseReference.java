package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in (see FirebaseDatabase): a top-level node of the served tree, read anew at each request
 * and handed to the listener on the main thread after the call has returned, as the client does.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try (Reader reader = new FileReader(System.getProperty("firebase.database.file", "stubs/database.json"))) {
            // A slash path is one key here, and malformed JSON throws from this call; the client
            // does neither.
            JsonElement node = JsonParser.parseReader(reader).getAsJsonObject().get(path);
            main.post(() -> listener.onDataChange(new DataSnapshot(node)));
        } catch (IOException e) {
            main.post(() -> listener.onCancelled(new DatabaseError()));
        }
    }
}
