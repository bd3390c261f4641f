package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database: receives a query's result on the main thread.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
