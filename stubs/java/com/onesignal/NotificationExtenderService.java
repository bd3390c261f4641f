package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the OneSignal push SDK: a push arrives as a start intent with the String extras
 * "title", "body" and "additionalData" (a JSON object, optional). The subclass decides in
 * onNotificationProcessing; false means a plain notification with the title and body is shown.
 */
public abstract class NotificationExtenderService extends Service {

    private static final String CANAL = "onesignal";

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        OSNotificationPayload p = result.payload;
        p.title = intent.getStringExtra("title");
        p.body = intent.getStringExtra("body");
        String dados = intent.getStringExtra("additionalData");
        try {
            p.additionalData = dados == null ? null : new JSONObject(dados);
        } catch (JSONException e) {
            // Malformed data counts as none.
        }
        if (!onNotificationProcessing(result)) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                nm.createNotificationChannel(new NotificationChannel(CANAL, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            nm.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CANAL)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(p.title)
                    .setContentText(p.body)
                    .setAutoCancel(true)
                    .build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
