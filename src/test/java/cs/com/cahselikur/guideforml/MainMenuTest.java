/*
 * Robolectric tests drive the splash, main menu and drawer through activity controllers, clicks
 * and menu actions, then check the intents each screen starts, the visibility of the red-dot views
 * and the dialogs that appear. Posted work runs only when idle() drains the main looper, so most
 * steps click, idle and then read the next started activity or the latest dialog. Launch counts,
 * flags and the stored version live in shared preferences, which the runner resets for each test.
 * Each test therefore begins as a fresh install, and every MainActivity built counts one launch.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cs.com.cahselikur.guideforml.controller.CtrlAvaliar;
import cs.com.cahselikur.guideforml.dialogs.AvaliarDialog;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/** Issue 3: the splash, the main menu's buttons, red dots, update and rating prompts, drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Application of the test runtime; shared preferences and the clipboard are reached through
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsProgressAndHandsOverToMainMenu() throws Exception {
        // Wall-clock start, compared at the end to show that the hand-over took at least 2200 ms.
        long inicio = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pb_splash).getVisibility());
        Intent proxima = null;
        // Polls up to 100 times at 100 ms intervals, about 10 s in all, draining the looper each
        // round so the delayed hand-over can run; the loop stops at the first started activity.
        for (int i = 0; i < 100 && proxima == null; i++) {
            Thread.sleep(100);
            idle();
            proxima = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", proxima);
        assertTrue("the splash waits at least 2.2 s", System.currentTimeMillis() - inicio >= 2200);
        assertEquals(MainActivity.class.getName(), proxima.getComponent().getClassName());
        // The splash closes itself after starting the menu.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // Each row pairs a button id with either the activity class its explicit intent must name
        // or a fragment that the URI of an ACTION_VIEW intent must contain.
        Object[][] botoes = {
                {R.id.bt_main_entendendo_o_jogo, EntendendoJogoActivity.class},
                {R.id.bt_main_lista_de_herois, HeroisActivity.class},
                {R.id.bt_main_dicas_e_sugestoes, DicasActivity.class},
                {R.id.bt_main_siglas, SiglasActivity.class},
                {R.id.bt_main_equipamentos, ListaEquipamentosActivity.class},
                {R.id.bt_main_classes, ClassesActivity.class},
                {R.id.bt_main_formacao_de_time, TimeDosSonhosActivity.class},
                {R.id.bt_main_mapa_e_monstros, MapaActivity.class},
                {R.id.bt_main_feiticos, HabilidadesActivity.class},
                {R.id.bt_main_videos, VideosActivity.class},
                {R.id.bt_main_build, BuildsMenuActivity.class},
                {R.id.bt_main_canal, "channel/UC"},
                {R.id.bt_main_wallpapers, "details?id=com.cahselikur.guideaov"},
                {R.id.bt_main_mais_app, "search?q=pub:"},
        };
        MainActivity main = abrirMain();
        for (Object[] b : botoes) {
            // performClick returns true only when the view has a click listener, so a button
            // without one fails here.
            assertTrue(main.findViewById((Integer) b[0]).performClick());
            idle();
            Intent aberta = shadowOf(main).getNextStartedActivity();
            // The resource entry name, e.g. bt_main_siglas, labels each failure message.
            String nome = main.getResources().getResourceEntryName((Integer) b[0]);
            assertNotNull(nome + " opened nothing", aberta);
            if (b[1] instanceof Class) {
                assertEquals(nome, ((Class<?>) b[1]).getName(), aberta.getComponent().getClassName());
            } else {
                assertEquals(nome, Intent.ACTION_VIEW, aberta.getAction());
                assertTrue(nome + ": " + aberta.getData(),
                        aberta.getData().toString().contains((String) b[1]));
            }
            // getNextStartedActivity takes intents off a queue, so one still left over means a
            // single click started two screens.
            assertNull(nome + " opened two screens", shadowOf(main).getNextStartedActivity());
        }
        // Videos is opened only once the connection check answers, with the "from main" flag.
        main.findViewById(R.id.bt_main_videos).performClick();
        // Before idling, the check dialog is up and no activity has started; after idling, the
        // videos screen opens with the flag set and the dialog is gone.
        Dialog verificando = ShadowDialog.getLatestDialog();
        assertTrue(verificando.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertTrue(shadowOf(main).getNextStartedActivity()
                .getBooleanExtra(Var.KEY_VINDO_DO_MAIN, false));
        assertFalse(verificando.isShowing());

        // Options menu item; the menu finishes itself when it opens the settings screen.
        shadowOf(main).clickMenuItem(R.id.action_configuracaoes);
        assertEquals(ConfiguracaoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void redDotsFollowTheirFlagsAndClearAfterAVisit() {
        // The controller is kept so that the same MainActivity can later be paused, stopped and
        // resumed.
        ActivityController<MainActivity> controle = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controle.get();
        // On a fresh install seven dots start lit and four start hidden.
        int[] acesos = {R.id.iv_redball_entendendo, R.id.iv_redball_lista_herois, R.id.iv_redball_mapa,
                R.id.iv_redball_videos, R.id.iv_redball_builds, R.id.iv_redball_equipamentos,
                R.id.iv_redball_wallpapers};
        int[] apagados = {R.id.iv_redball_classes, R.id.iv_redball_siglas, R.id.iv_redball_dicas,
                R.id.iv_redball_feiticos};
        for (int id : acesos) {
            assertEquals(main.getResources().getResourceEntryName(id), View.VISIBLE,
                    main.findViewById(id).getVisibility());
        }
        for (int id : apagados) {
            assertEquals(main.getResources().getResourceEntryName(id), View.GONE,
                    main.findViewById(id).getVisibility());
        }

        // Visit the map from the menu and come back.
        main.findViewById(R.id.bt_main_mapa_e_monstros).performClick();
        Intent mapa = shadowOf(main).getNextStartedActivity();
        // Stopping the menu, building the map from the intent the click produced and then resuming
        // the menu reproduces a trip to the map and back; afterwards the map dot must be gone
        // while the untouched videos dot stays lit.
        controle.pause().stop();
        Robolectric.buildActivity(MapaActivity.class, mapa).setup();
        controle.restart().start().resume();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.iv_redball_mapa).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_redball_videos).getVisibility());
    }

    @Test
    public void updateDialogOnlyForANewerStoredVersion() {
        // The manifest's versionCode is 1.
        Shared.saveVersion(app, 1);
        // A stored 1 equals the installed code 1, so no dialog is shown.
        abrirMain();
        assertTrue("equal version: no dialog", ShadowDialog.getShownDialogs().isEmpty());

        // A stored 2 exceeds 1, so the next launch shows the update dialog with its title, message
        // and both options.
        Shared.saveVersion(app, 2);
        abrirMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("newer version: no dialog", dialog);
        assertTrue(dialog.isShowing());
        View raiz = dialog.getWindow().getDecorView();
        assertNotNull(comTexto(raiz, app.getString(R.string.att_titulo)));
        assertNotNull(comTexto(raiz, app.getString(R.string.att_message)));
        assertNotNull(comTexto(raiz, app.getString(R.string.att_opcao_atualizar)));
        // comTexto returns null when no view holds the text, so a missing later option fails here
        // with a NullPointerException.
        comTexto(raiz, app.getString(R.string.att_opcao_depois)).performClick();
        idle();
        assertFalse("later closes it", dialog.isShowing());
    }

    @Test
    public void fourthLaunchAsksForARatingAndNeverStopsIt() {
        // Launches one to three show nothing; the fourth shows the rating dialog.
        for (int i = 1; i <= 3; i++) {
            abrirMain();
            assertTrue("launch " + i, ShadowDialog.getShownDialogs().isEmpty());
        }
        abrirMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AvaliarDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.bt_avaliar_nao).performClick();
        assertFalse(dialog.isShowing());
        // After never, five more launches add no dialog, so the count of shown dialogs stays at
        // one.
        for (int i = 5; i <= 9; i++) {
            abrirMain();
        }
        assertEquals("asked again after never", 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratingLaterAsksAgainFiveLaunchesOnAndRateNowOpensTheStore() {
        // The launches are counted by CtrlAvaliar, as MainActivity.onCreate calls it.
        MainActivity main = abrirMain();
        // abrirMain counted launch 1; this controller counts launches 2 to 4 against the same
        // preferences, and the fourth shows the dialog on main.
        CtrlAvaliar avaliar = new CtrlAvaliar(main);
        for (int i = 2; i <= 4; i++) {
            avaliar.appFoiIniciado();
        }
        Dialog quarto = ShadowDialog.getLatestDialog();
        assertTrue(quarto instanceof AvaliarDialog);
        quarto.findViewById(R.id.bt_avaliar_depois).performClick();
        assertFalse(quarto.isShowing());
        // After later, launches 5 to 8 stay silent, and launch 9 (four plus five) brings up a new
        // dialog.
        for (int i = 5; i <= 8; i++) {
            avaliar.appFoiIniciado();
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        avaliar.appFoiIniciado();
        Dialog nono = ShadowDialog.getLatestDialog();
        assertTrue("9th launch", nono != quarto && nono.isShowing());

        // Rate now opens the store page of this package and, like never, stops further prompts, so
        // launches 10 to 14 leave the total at two.
        nono.findViewById(R.id.bt_avaliar_agora).performClick();
        assertFalse(nono.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        for (int i = 10; i <= 14; i++) {
            avaliar.appFoiIniciado();
        }
        assertEquals("asked again after rating", 2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void drawerItemsAndHeaderIdWithCopy() {
        // On the first launch the id row is removed from the header because nothing is stored
        // under KEY_REGISTATION_ID yet; by the end of that launch an id has been saved.
        MainActivity main = abrirMain();
        // First launch: no id stored yet, so the id row is removed.
        assertNull(cabecalho(main).findViewById(R.id.ll_main_my_id));
        String id = Shared.getStringShared(app, Var.KEY_REGISTATION_ID, "");
        assertFalse("MyOneSignal stored no id", id.isEmpty());

        // A second launch finds the stored id and shows it in the header, and the copy icon puts
        // the same text on the clipboard.
        main = abrirMain();
        View cabecalho = cabecalho(main);
        assertEquals(id, ((TextView) cabecalho.findViewById(R.id.tv_main_id)).getText().toString());
        cabecalho.findViewById(R.id.iv_main_copiar).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, cm.getPrimaryClip().getItemAt(0).getText().toString());

        NavigationView nav = main.findViewById(R.id.nav_view);
        // Drawer items run through the menu: rating opens the store page, feedback opens
        // MensagemActivity, share wraps a text send intent in a chooser, and wallpaper opens
        // another store page.
        nav.getMenu().performIdentifierAction(R.id.nav_avaliar, 0);
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_send_feedback, 0);
        assertEquals(MensagemActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent escolha = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.compartilhar_texto), envio.getStringExtra(Intent.EXTRA_TEXT));
        nav.getMenu().performIdentifierAction(R.id.nav_wallpaper, 0);
        assertEquals("market://details?id=com.cahselikur.guideaov",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Builds a MainActivity through create, start and resume, then drains the looper so that work
     * posted during startup, such as dialogs, has run.
     */
    private MainActivity abrirMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * First header view of the drawer, where the id row and the copy icon live.
     */
    private static View cabecalho(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /**
     * Runs the tasks queued on the main looper; posted work does not run until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the tree under view that returns the first TextView whose text equals
     * texto, or null; contentEquals compares against any CharSequence, so styled text still
     * matches.
     */
    private static View comTexto(View view, String texto) {
        if (view instanceof TextView && texto.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                View achada = comTexto(grupo.getChildAt(i), texto);
                if (achada != null) {
                    return achada;
                }
            }
        }
        return null;
    }
}
