package com.onesignal;

/**
 * Stand-in for the OneSignal push SDK: a received push handed to NotificationExtenderService.
 */
public class OSNotificationReceivedResult {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
