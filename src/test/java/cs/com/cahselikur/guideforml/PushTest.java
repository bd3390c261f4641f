/*
 * Robolectric tests feed push messages to CustomNotificationExtenderService by starting it with an
 * intent that carries a title, a body and optional JSON data. Each test then checks what the
 * message left behind: notifications posted, red-dot flags in the preferences, the stored version,
 * and the main menu and update dialog built afterwards. receber and flags read state before and
 * after each message, so each assertion covers only what that message changed.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cs.com.cahselikur.guideforml.onesignal.CustomNotificationExtenderService;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/** Issue 10: push messages handled by onesignal.CustomNotificationExtenderService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void redballMessageLightsExactlyItsDotsOnTheMainMenu() {
        MainActivity antes = abrirMain();
        assertEquals(View.GONE, antes.findViewById(R.id.iv_redball_classes).getVisibility());
        assertEquals(View.GONE, antes.findViewById(R.id.iv_redball_siglas).getVisibility());
        // Snapshot of the preferences before the message; the message must add exactly the two
        // flags and change nothing else.
        Map<String, Object> flagsAntes = flags();

        receber("News", "New classes and acronyms", "{\"redball\":\"Classes,Siglas\"}");

        Map<String, Object> esperado = new HashMap<>(flagsAntes);
        esperado.put(Var.REDBALL_CLASSES, true);
        esperado.put(Var.REDBALL_SIGLAS_GIRIAS, true);
        assertEquals(esperado, flags());
        // A new main menu reads the new flags: the classes and acronym dots are lit, while the
        // tips and spells dots stay hidden.
        MainActivity depois = abrirMain();
        assertEquals(View.VISIBLE, depois.findViewById(R.id.iv_redball_classes).getVisibility());
        assertEquals(View.VISIBLE, depois.findViewById(R.id.iv_redball_siglas).getVisibility());
        assertEquals(View.GONE, depois.findViewById(R.id.iv_redball_dicas).getVisibility());
        assertEquals(View.GONE, depois.findViewById(R.id.iv_redball_feiticos).getVisibility());
    }

    @Test
    public void versionMessageIsStoredHiddenAndBringsTheUpdateDialog() {
        // A version message posts nothing and stores 999, which exceeds the installed code 1, so
        // the next launch shows the update dialog.
        List<Notification> postadas = receber("Update", "Version 999", "{\"version\":999}");
        assertTrue("a version notice is not shown", postadas.isEmpty());
        assertEquals(999, Shared.getVersion(app));

        abrirMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no update dialog", dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void plainMessageShownOnlyWithNotificationsOn() {
        // Notifications are on by default, so a message whose data holds neither key is posted
        // with its title and body.
        List<Notification> postadas = receber("Hello", "A tip for today", "{\"tipo\":\"dica\"}");
        assertEquals(1, postadas.size());
        assertEquals("Hello", shadowOf(postadas.get(0)).getContentTitle().toString());
        assertEquals("A tip for today", shadowOf(postadas.get(0)).getContentText().toString());

        // With notifications off nothing is posted, with or without data, yet the redball key
        // still sets its flag.
        Shared.saveBooleanShared(app, Var.NOTIFICACAO_ATIVADA, false);
        assertTrue(receber("Hello", "Another tip", null).isEmpty());
        assertTrue(receber("Hello", "Another tip", "{\"redball\":\"Dicas\"}").isEmpty());
        assertTrue(Shared.getBooleanShared(app, Var.REDBALL_DICAS_SUGESTOES, false));
    }

    @Test
    public void redballEntriesMatchBySubstringAndTheFirstNameWins() {
        // "Builds_Videos" holds two names: Videos is tested before Builds and wins alone.
        // Entries may carry spaces or more text; unknown entries change nothing.
        receber("t", "b", "{\"redball\":\"Lista_de_Herois, Builds_Videos,Outra,,Mapa_novo\"}");
        // Preferences start empty in this test, so the map holds only the flags that were set:
        // Outra and the empty entry add nothing, and Mapa_novo, which contains Mapa, sets
        // REDBALL_BUFFS_E_SELVA.
        Map<String, Object> esperado = new HashMap<>();
        esperado.put(Var.REDBALL_LISTA_DE_HEROIS, true);
        esperado.put(Var.REDBALL_VIDEOS, true);
        esperado.put(Var.REDBALL_BUFFS_E_SELVA, true);
        assertEquals(esperado, flags());

        // Entries are split on commas only, so Novidades;Wallpaper is one entry, and it sets only
        // the flag of the name matched first.
        receber("t", "b", "{\"redball\":\"Novidades;Wallpaper\"}");
        assertEquals(true, flags().get(Var.REDBALL_NOVIDADES));
        assertEquals("one entry sets one flag", null, flags().get(Var.REDBALL_WALLPAPER));
    }

    @Test
    public void versionRules() {
        // Both keys: the dots are set and the version stored, and nothing is shown.
        assertTrue(receber("t", "b", "{\"redball\":\"Feiticos\",\"version\":5}").isEmpty());
        assertEquals(5, Shared.getVersion(app));
        assertTrue(Shared.getBooleanShared(app, Var.REDBALL_FEITICOS, false));

        // A version that is no integer makes a plain message, and the stored version stays.
        assertEquals(1, receber("t", "b", "{\"version\":\"nova\"}").size());
        assertEquals(5, Shared.getVersion(app));

        // Not above the installed versionCode (1): stored, hidden, and no update dialog.
        assertTrue(receber("t", "b", "{\"version\":1}").isEmpty());
        // The stored version goes from 5 down to 1, so the stored value is replaced even when the
        // new one is lower.
        assertEquals(1, Shared.getVersion(app));
        abrirMain();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /** Delivers one push as the OneSignal stand-in does; returns the notifications it posted. */
    private List<Notification> receber(String titulo, String corpo, String dados) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications already posted are counted so that only the ones from this message are
        // returned.
        int antes = shadowOf(nm).getAllNotifications().size();
        Intent intent = new Intent(app, CustomNotificationExtenderService.class)
                .putExtra("title", titulo).putExtra("body", corpo);
        if (dados != null) {
            intent.putExtra("additionalData", dados);
        }
        // Creates the service and delivers the intent to onStartCommand with flags 0 and start id
        // 1.
        Robolectric.buildService(CustomNotificationExtenderService.class, intent).create().startCommand(0, 1);
        List<Notification> todas = shadowOf(nm).getAllNotifications();
        return todas.subList(antes, todas.size());
    }

    /** Everything stored in Var.PREFERENCES, where the flags live. */
    private Map<String, Object> flags() {
        // Copying into a HashMap keeps the snapshot independent of later writes and lets it be
        // compared with equals.
        return new HashMap<String, Object>(
                app.getSharedPreferences(Var.PREFERENCES, Context.MODE_PRIVATE).getAll());
    }

    /**
     * Same as in MainMenuTest: build, create, start and resume, then drain the main looper.
     */
    private MainActivity abrirMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
