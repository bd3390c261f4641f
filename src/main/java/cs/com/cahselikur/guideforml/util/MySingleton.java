/*
 * Lazily created, process-wide holder. getInstance makes the single instance on its first call,
 * and getRequestQueue builds the Volley queue on first use, so every later caller adds to the same
 * queue.
 */
package cs.com.cahselikur.guideforml.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole app, bound to the application context.
 */
public class MySingleton {
    private static MySingleton mInstance;
    private RequestQueue mRequestQueue;
    private Context mContext;

    private MySingleton(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // held after it finishes.
        mContext = context.getApplicationContext();
    }

    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null)
            mInstance = new MySingleton(context);
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(mContext);
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }
}
