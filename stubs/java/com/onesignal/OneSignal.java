package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the OneSignal push SDK: init only gives the install a user id (a random UUID
 * kept in the SharedPreferences file "OneSignal") and hands it to idsAvailable handlers on the
 * main thread; no push registration happens, so the registration id is null.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private static String userId;
    private static final List<IdsAvailableHandler> pendentes = new ArrayList<>();

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** Answers once init has happened, now or later. */
    public static synchronized void idsAvailable(IdsAvailableHandler handler) {
        if (userId == null) {
            pendentes.add(handler);
        } else {
            avisar(handler);
        }
    }

    private static void avisar(final IdsAvailableHandler handler) {
        final String id = userId;
        new Handler(Looper.getMainLooper()).post(() -> handler.idsAvailable(id, null));
    }

    public static class Builder {

        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public void init() {
            SharedPreferences prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
            String id = prefs.getString("userId", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("userId", id).apply();
            }
            synchronized (OneSignal.class) {
                userId = id;
                for (IdsAvailableHandler h : pendentes) {
                    avisar(h);
                }
                pendentes.clear();
            }
        }
    }
}
