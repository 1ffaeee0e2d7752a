package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: it serves the
 * JSON tree in stubs/database.json, or in the file that the system property
 * "firebase.database.file" names.
 */
public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // Not a singleton, unlike the client.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
