/*
 * Inspects each incoming OneSignal push before display and decides whether to show it. Custom data
 * may carry a comma-separated "redball" list, which turns on matching flags in preferences. It may
 * also carry a numeric "version", which is stored and hides the notification. Otherwise, display
 * follows the user's notification setting, which defaults to on.
 */
package cs.com.cahselikur.guideforml.onesignal;

import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomNotificationExtenderService extends NotificationExtenderService {

    /**
     * OneSignal reads a true return as "don't display", so showing maps to false and hiding to
     * true.
     */
    private final boolean NOTIFICAR = false;
    private final boolean NAO_NOTIFICAR = true;

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // When a push has no custom data, only the user setting decides.
        JSONObject data = receivedResult.payload.additionalData;
        if (data != null) {
            // This runs first, so a version notice can still set flags before it is hidden.
            verificarRedballs(data);
            if (verificarSeEhNovaVersao(data)) {
                // Version notices only update the stored version and are not shown
                return NAO_NOTIFICAR;
            }
        }

        // The default is true, so users who never changed the setting still get notifications.
        boolean mostrarNotificacao = Shared.getBooleanShared(this, Var.NOTIFICACAO_ATIVADA, true);
        if (mostrarNotificacao) {
            return NOTIFICAR;
        }
        return NAO_NOTIFICAR;
    }

    /**
     * A missing or non-numeric "version" makes getInt throw JSONException. That is read here as
     * "not a version notice", and nothing is saved.
     */
    private boolean verificarSeEhNovaVersao(JSONObject data) {
        try {
            int version = data.getInt("version");
            Shared.saveVersion(this, version);
            Log.i("MLGDEV", "Passou");
            return true;
        } catch (JSONException e) {
            Log.i("MLGDEV", "Caiu no catch");
            return false;
        }
    }

    private void verificarRedballs(JSONObject data) {
        try {
            // A missing "redball" key throws, and the exception is swallowed, so all flags stay
            // unchanged.
            String activityAndState = data.getString("redball");
            // Pieces are not trimmed, but the substring matching in mostrarRedBall tolerates
            // surrounding spaces.
            String[] arrayActivityAndState = activityAndState.split(",");
            for (String activityState : arrayActivityAndState) {
                mostrarRedBall(activityState);
            }
        } catch (JSONException e) {
        }
    }

    private void mostrarRedBall(String activityState) {
        // The first contained name wins, so one entry sets at most one flag; for example,
        // "Herois,Videos" splits into two entries and sets two flags. Flags are only ever set to
        // true here, and unmatched entries are ignored.
        if(activityState.contains(Var.ACTIVITY_ENTENDENDO_JOGO)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_ENTENDENDO_JOGO, true);
        } else if(activityState.contains(Var.ACTIVITY_HEROIS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_LISTA_DE_HEROIS, true);
        } else if(activityState.contains(Var.ACTIVITY_CLASSES)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_CLASSES, true);
        } else if(activityState.contains(Var.ACTIVITY_SIGLAS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_SIGLAS_GIRIAS, true);
        } else if(activityState.contains(Var.ACTIVITY_MAPA)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_BUFFS_E_SELVA, true);
        } else if(activityState.contains(Var.ACTIVITY_DICAS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_DICAS_SUGESTOES, true);
        } else if(activityState.contains(Var.ACTIVITY_FEITICOS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_FEITICOS, true);
        } else if(activityState.contains(Var.ACTIVITY_QUAL_LANE)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_QUAL_LANE, true);
        } else if(activityState.contains(Var.ACTIVITY_VIDEOS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_VIDEOS, true);
        } else if(activityState.contains(Var.ACTIVITY_BUILD)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_BUILDS, true);
        } else if(activityState.contains(Var.ACTIVITY_EQUIPAMENTOS)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_EQUIPAMENTOS, true);
        } else if(activityState.contains(Var.ACTIVITY_NOVIDADES)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_NOVIDADES, true);
        } else if(activityState.contains(Var.ACTIVITY_WALLPAPER)) {
            Shared.saveBooleanShared(getApplicationContext(), Var.REDBALL_WALLPAPER, true);
        }
    }
}
