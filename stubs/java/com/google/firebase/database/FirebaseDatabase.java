package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database: one shared instance whose references read the
 * tree from a local JSON file (see Query).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** There is no server connection, so this changes nothing. */
    public void goOffline() {
    }
}
