package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database: one node of the JSON tree, with its children in
 * query order and getValue mapping a JSON object onto a bean (setters, else public fields).
 */
public class DataSnapshot {

    private final String key;
    final Object valor;
    private final List<DataSnapshot> filhos;

    DataSnapshot(String key, Object valor, List<DataSnapshot> filhos) {
        this.key = key;
        this.valor = valor;
        this.filhos = filhos;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        return filhos != null ? filhos : porChave(valor);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        try {
            return (T) converter(valor, valueType);
        } catch (Exception e) {
            throw new RuntimeException("Failed to convert " + key + " to " + valueType.getName(), e);
        }
    }

    static Object nulo(Object v) {
        return v == JSONObject.NULL ? null : v;
    }

    /** The children of a JSON object, ordered by key. */
    static List<DataSnapshot> porChave(Object valor) {
        List<DataSnapshot> l = new ArrayList<>();
        // A JSONArray value yields no children here, whereas real Firebase lists array elements as
        // children keyed "0", "1" and so on.
        if (valor instanceof JSONObject) {
            JSONObject o = (JSONObject) valor;
            List<String> chaves = new ArrayList<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                chaves.add(it.next());
            }
            // Plain string order puts "10" before "2"; real Firebase sorts keys that parse as
            // integers numerically, ahead of the other keys.
            Collections.sort(chaves);
            for (String k : chaves) {
                l.add(new DataSnapshot(k, nulo(o.opt(k)), null));
            }
        }
        return l;
    }

    private static Object converter(Object v, Type t) throws Exception {
        v = nulo(v);
        ParameterizedType pt = t instanceof ParameterizedType ? (ParameterizedType) t : null;
        Class<?> c = pt != null ? (Class<?>) pt.getRawType() : t instanceof Class ? (Class<?>) t : Object.class;
        if (v instanceof JSONArray) {
            Type e = pt != null ? pt.getActualTypeArguments()[0] : Object.class;
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                l.add(converter(a.opt(i), e));
            }
            return l;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (c == int.class || c == Integer.class) {
                return n.intValue();
            }
            if (c == long.class || c == Long.class) {
                return n.longValue();
            }
            if (c == double.class || c == Double.class) {
                return n.doubleValue();
            }
            return c == Date.class ? new Date(n.longValue()) : n;
        }
        // A JSON object read as Object stays a JSONObject here, where real Firebase returns a Map.
        return v instanceof JSONObject && c != Object.class ? bean((JSONObject) v, c) : v;
    }

    private static Object bean(JSONObject o, Class<?> c) throws Exception {
        Object b = c.getConstructor().newInstance();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            Method m = setter(c, "set" + Character.toUpperCase(k.charAt(0)) + k.substring(1));
            if (m != null) {
                m.invoke(b, converter(o.opt(k), m.getGenericParameterTypes()[0]));
            } else {
                try {
                    Field f = c.getField(k);
                    f.set(b, converter(o.opt(k), f.getGenericType()));
                } catch (NoSuchFieldException e) {
                    // Unknown keys are ignored.
                }
            }
        }
        return b;
    }

    private static Method setter(Class<?> c, String nome) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(nome) && m.getParameterTypes().length == 1) {
                return m;
            }
        }
        return null;
    }
}
