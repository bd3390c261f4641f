package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database: a Query over all children of a path.
 */
public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, null, null, 0, 0);
    }

    /** Everything is read from the local file, so this has no effect. */
    public void keepSynced(boolean keepSynced) {
    }
}
