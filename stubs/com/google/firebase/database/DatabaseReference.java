/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a location in the
 * local tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path);
    }

    /** The location at a path below this one; segments are separated by '/'. */
    public DatabaseReference child(String pathString) {
        // Checks no characters. The SDK throws DatabaseException on '.', '#', '$', '[' or ']'.
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(childPath);
    }

    /** The local tree is the whole database, so it is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }
}
