package cs.com.cahselikur.guideforml.util;

import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Stores the push user id so the main menu's drawer header can show it.
 */
public class MyOneSignal {

    public static void atualizarUserId(final Context context) {
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                Shared.saveStringShared(context, Var.KEY_REGISTATION_ID, userId);
            }
        });
    }
}
