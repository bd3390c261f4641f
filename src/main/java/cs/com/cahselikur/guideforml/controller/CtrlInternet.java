/*
 * Reports whether the device is online by asking the system connectivity service anew on each
 * call, so nothing is cached between calls.
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class CtrlInternet {

    private Context context;

    public CtrlInternet(Context context) {
        this.context = context;
    }

    public boolean isInternetEnable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null result means there is no active network at all, and it gives false before
        // isConnected is reached.
        return info != null && info.isConnected();
    }
}
