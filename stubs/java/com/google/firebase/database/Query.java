package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for the Firebase Realtime Database: an immutable query that reads the tree afresh
 * from the JSON file named by the system property "firebase.database.file" (else the class path
 * resource /firebase-database.json) and evaluates it like the database does: children ordered by
 * key, or by the value of one child (nulls, false, true, numbers, strings, objects) then key;
 * equalTo filters on that child; then limitToFirst/limitToLast. Results reach the listener on
 * the main thread, once the database is online; a read failure calls onCancelled.
 */
public class Query {

    private final String path;
    private final String ordem;
    private final Double igual;
    private final int primeiros;
    private final int ultimos;

    Query(String path, String ordem, Double igual, int primeiros, int ultimos) {
        this.path = path;
        this.ordem = ordem;
        this.igual = igual;
        this.primeiros = primeiros;
        this.ultimos = ultimos;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, igual, primeiros, ultimos);
    }

    public Query equalTo(double value) {
        return new Query(path, ordem, value, primeiros, ultimos);
    }

    public Query limitToFirst(int limit) {
        return new Query(path, ordem, igual, limit, ultimos);
    }

    public Query limitToLast(int limit) {
        return new Query(path, ordem, igual, primeiros, limit);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        FirebaseDatabase.getInstance().ler(() -> new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot s;
            try {
                s = avaliar();
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(s);
        }));
    }

    /** Delivers the current data once; there are no live updates. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /** Nothing stays registered, so there is nothing to remove. */
    public void removeEventListener(ValueEventListener listener) {
    }

    private DataSnapshot avaliar() throws Exception {
        Object no = ler();
        String chave = null;
        for (String p : path.split("/")) {
            if (!p.isEmpty()) {
                no = no instanceof JSONObject ? DataSnapshot.nulo(((JSONObject) no).opt(p)) : null;
                chave = p;
            }
        }
        List<DataSnapshot> filhos = DataSnapshot.porChave(no);
        if (ordem != null) {
            Collections.sort(filhos, (a, b) -> comparar(valor(a), valor(b)));
        }
        if (igual != null) {
            List<DataSnapshot> iguais = new ArrayList<>();
            for (DataSnapshot d : filhos) {
                Object v = valor(d);
                if (v instanceof Number && ((Number) v).doubleValue() == igual) {
                    iguais.add(d);
                }
            }
            filhos = iguais;
        }
        if (primeiros > 0 && filhos.size() > primeiros) {
            filhos = filhos.subList(0, primeiros);
        }
        if (ultimos > 0 && filhos.size() > ultimos) {
            filhos = filhos.subList(filhos.size() - ultimos, filhos.size());
        }
        if (no instanceof JSONObject) {
            JSONObject o = new JSONObject();
            for (DataSnapshot d : filhos) {
                o.put(d.getKey(), d.valor);
            }
            no = o.length() == 0 ? null : o;
        }
        return new DataSnapshot(chave, no, filhos);
    }

    private Object valor(DataSnapshot d) {
        return d.valor instanceof JSONObject ? DataSnapshot.nulo(((JSONObject) d.valor).opt(ordem)) : null;
    }

    private static int comparar(Object a, Object b) {
        int r = Integer.compare(tipo(a), tipo(b));
        if (r != 0) {
            return r;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int tipo(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        return v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    private static Object ler() throws Exception {
        String arquivo = System.getProperty("firebase.database.file");
        InputStream in = arquivo != null ? new FileInputStream(arquivo)
                : Query.class.getResourceAsStream("/firebase-database.json");
        if (in == null) {
            throw new FileNotFoundException("/firebase-database.json");
        }
        Scanner s = new Scanner(in, "UTF-8");
        try {
            return new JSONTokener(s.useDelimiter("\\A").next()).nextValue();
        } finally {
            s.close();
        }
    }
}
