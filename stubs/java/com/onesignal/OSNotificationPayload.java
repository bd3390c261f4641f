package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal push SDK: the content of a received push.
 */
public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}
