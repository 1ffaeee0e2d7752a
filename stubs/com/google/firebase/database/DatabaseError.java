package com.google.firebase.database;

/** Stand-in (see FirebaseDatabase): the served file could not be read. */
public class DatabaseError {
}
