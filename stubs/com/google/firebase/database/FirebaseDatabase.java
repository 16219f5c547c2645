/*
 * Stand-in for the Firebase Realtime Database client, whose server can't be had here and whose
 * client is not served: a small local database. Its whole tree is the JSON file that the system
 * property "firebase.database.file" names; with none set, or no such file, the tree is empty.
 */
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    /** The system property that names the database's JSON file. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no initialized FirebaseApp, unlike the SDK's getInstance().
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }
}
