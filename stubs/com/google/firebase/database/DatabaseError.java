/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): why a listener was
 * cancelled (here: the database file can't be read).
 */
package com.google.firebase.database;

/**
 * Lacks the SDK's getMessage() and getCode().
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
