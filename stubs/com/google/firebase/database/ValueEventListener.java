/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): hears of the data
 * at a location as a whole.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
