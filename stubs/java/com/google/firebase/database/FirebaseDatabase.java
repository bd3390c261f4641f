package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database: one shared instance whose references read the
 * tree from a local JSON file (see Query). Offline it keeps no local copy, so a read waits until
 * goOnline.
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

    private boolean online = true;
    private final List<Runnable> pendentes = new ArrayList<>();

    public synchronized void goOffline() {
        online = false;
    }

    public synchronized void goOnline() {
        online = true;
        for (Runnable leitura : pendentes) {
            leitura.run();
        }
        pendentes.clear();
    }

    synchronized void ler(Runnable leitura) {
        if (online) {
            leitura.run();
        } else {
            pendentes.add(leitura);
        }
    }
}
