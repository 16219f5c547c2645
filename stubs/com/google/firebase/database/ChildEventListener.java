/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): hears of the
 * children of a location. The local tree doesn't change while it is read, so children are only
 * ever added.
 */
package com.google.firebase.database;

/**
 * Lacks the SDK's onChildChanged, onChildRemoved and onChildMoved.
 */
public interface ChildEventListener {

    /** A child, with the key of the child before it, or null for the first. */
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
