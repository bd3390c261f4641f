/*
 * Robolectric tests open the guide screens and check what they show: the equipment grid with its
 * type tabs and detail dialog, the spells cooldown screen, six reading screens, and the
 * patch-notes WebView. Before opening a screen, each test sets that screen's shared-preference
 * red-dot flag to true, then asserts the screen cleared it. Main-looper work is drained with
 * idle() before views are read. Small helpers read a view's text, an activity's action-bar title,
 * and every TextView in a window tree. The patch-notes test changes the saved language, the
 * default Locale and the network state, and puts the Locale back when it is done.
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
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/**
 * Issue 6: the items list, the spells, the reading screens and the patch notes.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * The application context used to seed and read preference flags and to resolve expected
     * strings, so expected values follow whatever resources the run loads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void itemsScreenShowsEachTypeByTabAndTapShowsTheItem() {
        // Set to true first, so the assertion after setup proves that the activity itself turned
        // the flag off.
        Shared.saveBooleanShared(app, Var.REDBALL_EQUIPAMENTOS, true);
        ListaEquipamentosActivity activity =
                Robolectric.buildActivity(ListaEquipamentosActivity.class).setup().get();
        // Tab and grid setup may be posted to the main looper, so it is drained before any view is
        // read.
        idle();
        assertFalse(Shared.getBooleanShared(app, Var.REDBALL_EQUIPAMENTOS, true));

        // Expected contents come from the controller's full list and are grouped below by getTipo,
        // so the test follows the data rather than fixed names.
        List<Equipamento> todos = new CtrlEquipamento(app).getTodosEquipamento();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        GridView grid = (GridView) activity.findViewById(R.id.gv_equipamentos);
        // The loop selects tabs by index, so tab position i must show the items whose tipo is i.
        assertEquals(5, tabs.getTabCount());
        int total = 0;
        // Going from 4 down to 0 makes each select() a real change of tab; in ascending order the
        // first call would pick the tab that is already selected at start.
        for (int tipo = 4; tipo >= 0; tipo--) {
            tabs.getTabAt(tipo).select();
            idle();
            List<String> esperados = new ArrayList<>();
            List<Integer> imagens = new ArrayList<>();
            for (Equipamento e : todos) {
                if (e.getTipo() == tipo) {
                    esperados.add(e.getNome());
                    imagens.add(e.getImagem());
                }
            }
            // The adapter is read again after each selection, so this works whether the grid swaps
            // its adapter or refills the same one.
            ListAdapter adapter = grid.getAdapter();
            List<String> mostrados = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView inflates a fresh cell for every index, so no cell reuses
                // another position's contents.
                View celula = adapter.getView(i, null, grid);
                mostrados.add(((TextView) celula.findViewById(R.id.tv_equipamento_novo)).getText().toString());
                ImageView iv = (ImageView) celula.findViewById(R.id.iv_equipamento_novo);
                // getCreatedFromResId ties each cell's image to the model's getImagem at the same
                // position, so order is checked as well as names.
                assertEquals((int) imagens.get(i),
                        shadowOf(iv.getDrawable()).getCreatedFromResId());
            }
            // Lists are compared in order, so the grid must keep the controller's order within a
            // type.
            assertEquals("tab " + tipo, esperados, mostrados);
            total += mostrados.size();
        }
        // Sum across the five tabs; an item whose tipo is outside 0..4 would be left out of this
        // count.
        assertEquals(57, total);

        // Back on the jungle tab, a tap on its first item (Gume Arcano, id 43) shows that item.
        tabs.getTabAt(4).select();
        idle();
        // Expected dialog values come from the model entry for GUME_DE_ARCANO, not from the grid.
        Equipamento gume = new CtrlEquipamento(app).getEquipamento(Equipamento.GUME_DE_ARCANO);
        // Passes a freshly inflated cell with position 0 and id 0; the click listener has to
        // resolve the item from the position.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The detail appears as a Dialog, and getLatestDialog returns the one shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(gume.getNome(), texto(dialog.findViewById(R.id.tv_dialog_equip_nome)));
        String descricao = texto(dialog.findViewById(R.id.tv_dialog_equip_descricao));
        // getDescricao builds the text from resource labels; the checks below fix the order of its
        // lines.
        assertEquals(gume.getDescricao(app.getResources()), descricao);
        // Attribute lines: "+value label", a unique one after a blank line with "+value% label".
        assertTrue(descricao, descricao.startsWith(
                "+30 " + app.getString(R.string.item_poder_da_magia) + "\n"
                        + "+25 " + app.getString(R.string.item_regen_de_mana) + "\n"
                        + "\n" + app.getString(R.string.item_unico) + " +30% "
                        + app.getString(R.string.item_damage_to_monsters) + "\n"));
        // The item's flavour text closes the description, after a line break.
        assertTrue(descricao.endsWith("\n" + app.getString(R.string.equip_selva_gume_arcano_txt)));
        // Compared to an English literal, so this assertion holds only when the run uses English
        // resources.
        assertEquals("Cost: 1505 gold", texto(dialog.findViewById(R.id.tv_dialog_equip_custo)));
    }

    @Test
    public void spellsScreenShowsTheTwelveCooldowns() {
        // Set before the activity is built, so the final assertion shows that the screen cleared
        // the flag.
        Shared.saveBooleanShared(app, Var.REDBALL_FEITICOS, true);
        Activity activity = Robolectric.buildActivity(HabilidadesActivity.class).setup().get();
        // ids and recargas are parallel arrays: entry i of one pairs with entry i of the other, so
        // both must keep the same order.
        int[] ids = {R.id.tv_hab_eliminar, R.id.tv_hab_cacar, R.id.tv_hab_inspirar,
                R.id.tv_hab_avancar, R.id.tv_hab_socorrer, R.id.tv_hab_egide,
                R.id.tv_hab_petrificar, R.id.tv_hab_batismo, R.id.tv_hab_maldicao,
                R.id.tv_hab_teletransporte, R.id.tv_hab_chegar, R.id.tv_hab_parede_de_aco};
        String[] recargas = {"90", "35", "60", "100", "120", "120", "90", "150", "60", "120",
                "150", "90"};
        for (int i = 0; i < ids.length; i++) {
            // The loop length comes from ids alone; a shorter recargas would throw
            // ArrayIndexOutOfBoundsException.
            assertEquals("spell " + i, recargas[i], texto(activity.findViewById(ids[i])));
        }
        assertEquals(app.getString(R.string.title_activity_habilidades), titulo(activity));
        assertFalse(Shared.getBooleanShared(app, Var.REDBALL_FEITICOS, true));
    }

    @Test
    public void eachReadingScreenOpensWithItsTextAndClearsItsRedDot() {
        // Each row holds the activity class, the title string id, the ad view id, the red-dot key,
        // and the string ids that must appear as text. The loop casts by position, so a row with
        // its fields in another order fails with ClassCastException.
        Object[][] telas = {
                {EntendendoJogoActivity.class, R.string.title_activity_entendendo_jogo,
                        R.id.adViewEntendendoJogo, Var.REDBALL_ENTENDENDO_JOGO,
                        new int[]{R.string.texto_entendendo_jogo}},
                {ClassesActivity.class, R.string.title_activity_classes, R.id.adViewClasses,
                        Var.REDBALL_CLASSES,
                        new int[]{R.string.heroi_classe_tank, R.string.texto_classe_tank,
                                R.string.heroi_classe_soldado, R.string.texto_classe_soldado,
                                R.string.heroi_classe_assassino, R.string.texto_classe_assassino,
                                R.string.heroi_classe_mago, R.string.texto_classe_mago,
                                R.string.heroi_classe_atirador, R.string.texto_classe_atirador,
                                R.string.heroi_classe_suporte, R.string.texto_classe_suporte}},
                {DicasActivity.class, R.string.title_activity_dicas, R.id.adViewDicas,
                        Var.REDBALL_DICAS_SUGESTOES, new int[]{R.string.texto_dicas}},
                {SiglasActivity.class, R.string.title_activity_siglas, R.id.adViewSiglas,
                        Var.REDBALL_SIGLAS_GIRIAS, new int[]{R.string.texto_siglas}},
                {MapaActivity.class, R.string.title_activity_mapa, R.id.adViewMapa,
                        Var.REDBALL_BUFFS_E_SELVA, new int[]{R.string.texto_mapa}},
                {QualLaneSeguirActivity.class, R.string.title_activity_qual_lane_seguir,
                        R.id.adViewQualLaneSeguir, Var.REDBALL_QUAL_LANE,
                        new int[]{R.string.texto_qual_lane}},
        };
        for (Object[] tela : telas) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> classe = (Class<? extends Activity>) tela[0];
            String nome = classe.getSimpleName();
            // Re-armed for each screen, so every screen has to clear its own flag.
            Shared.saveBooleanShared(app, (String) tela[3], true);

            // The lane guide is opened through its button on the understanding screen, so that
            // button's red dot is checked too.
            Activity activity = classe == QualLaneSeguirActivity.class
                    ? abrirQualLane() : Robolectric.buildActivity(classe).setup().get();

            assertEquals(nome, app.getString((Integer) tela[1]), titulo(activity));
            // instanceof also fails when the id is not found, since null is not an instance of
            // AdView.
            assertTrue(nome, activity.findViewById((Integer) tela[2]) instanceof AdView);
            List<String> textos = new ArrayList<>();
            // Collects the text of every TextView in the window, toolbar included, so each
            // expected string may sit anywhere in the layout.
            juntarTextos(activity.getWindow().getDecorView(), textos);
            for (int texto : (int[]) tela[4]) {
                // The failure message names the resource entry, which identifies the missing
                // string.
                assertTrue(nome + " shows " + app.getResources().getResourceEntryName(texto),
                        textos.contains(app.getString(texto)));
            }
            assertFalse(nome, Shared.getBooleanShared(app, (String) tela[3], true));
        }
    }

    @Test
    public void patchNotesLoadTheLanguagesPageOrToastWhenOffline() {
        // Each pair is a language code and the page file name expected for it.
        String[][] casos = {{"pt", "novidades-pt.html"}, {"es", "novidades-es.html"},
                {"en", "novidades-en.html"}};
        for (String[] caso : casos) {
            // setIdioma stores the choice; each abrirNovidades builds new activities, so the saved
            // value is read again every time.
            new CtrlIdioma(app).setIdioma(caso[0]);
            assertEquals(caso[0], caso[1], urlCarregada(abrirNovidades()));
        }

        // Nothing saved: the device language decides, and any other than pt or es gets English.
        app.getSharedPreferences("idioma", Context.MODE_PRIVATE).edit().clear().commit();
        // Locale.setDefault changes the whole JVM, so the old value is kept and restored in
        // finally for the tests that follow.
        Locale antes = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMAN);
            assertEquals("novidades-en.html", urlCarregada(abrirNovidades()));
        } finally {
            Locale.setDefault(antes);
        }

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Cleared, so the toast read below can only come from this opening.
        ShadowToast.reset();
        NovidadesActivity offline = abrirNovidades();
        // Null means the WebView was never asked to load any URL.
        assertNull(shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Please, check the internet connection.", ShadowToast.getTextOfLatestToast());
        // Repeats the check abrirNovidades already makes, here on the offline path.
        assertFalse(Shared.getBooleanShared(app, Var.REDBALL_NOVIDADES, true));
    }

    /**
     * Opens the lane guide from its button on "Understanding the game", whose red dot shows while
     * the flag is on and is gone when that screen resumes after the visit.
     */
    private Activity abrirQualLane() {
        // The controller is kept so that this screen can be paused and resumed after the lane
        // guide opens.
        ActivityController<EntendendoJogoActivity> entendendo =
                Robolectric.buildActivity(EntendendoJogoActivity.class).setup();
        View ponto = entendendo.get().findViewById(R.id.iv_redball_qual_lane);
        // The caller set the lane flag to true, so the dot must be visible before the visit.
        assertEquals(View.VISIBLE, ponto.getVisibility());
        assertTrue(entendendo.get().findViewById(R.id.bt_entendendo_qual_lane).performClick());
        // Robolectric only records the started intent and does not launch it, so the target
        // activity is built by hand from that intent.
        Intent aberta = shadowOf(entendendo.get()).getNextStartedActivity();
        assertEquals(QualLaneSeguirActivity.class.getName(), aberta.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(QualLaneSeguirActivity.class, aberta).setup().get();
        // Pausing and resuming runs onResume again, which is where the dot is expected to refresh;
        // ponto is still the same view object.
        entendendo.pause().resume();
        assertEquals(View.GONE, ponto.getVisibility());
        return activity;
    }

    /** Opens the patch notes from the main menu's drawer item. */
    private NovidadesActivity abrirNovidades() {
        // Re-armed on every call, so each opening has to clear the flag again.
        Shared.saveBooleanShared(app, Var.REDBALL_NOVIDADES, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's handler as if the user had tapped it.
        nav.getMenu().performIdentifierAction(R.id.nav_novidades, 0);
        Intent aberta = shadowOf(main).getNextStartedActivity();
        assertEquals(NovidadesActivity.class.getName(), aberta.getComponent().getClassName());
        NovidadesActivity activity =
                Robolectric.buildActivity(NovidadesActivity.class, aberta).setup().get();
        assertFalse(Shared.getBooleanShared(app, Var.REDBALL_NOVIDADES, true));
        return activity;
    }

    /** The page file name of the URL the patch notes WebView loaded, checking the path. */
    private static String urlCarregada(Activity activity) {
        String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        assertNotNull(url);
        // Checks the scheme and the path; only the last segment is returned for comparison.
        assertTrue(url, url.startsWith("http") && url.contains("/mobile_legends_guide/patch_note/"));
        // For example, a URL ending in "/patch_note/novidades-en.html" gives "novidades-en.html";
        // without a slash, lastIndexOf returns -1 and the whole string comes back.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static void idle() {
        // Runs only the tasks already due on the paused main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texto(View view) {
        // Throws NullPointerException when the view was not found and ClassCastException when it
        // is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static String titulo(Activity activity) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    /**
     * A pre-order walk: each view's own text is added before the text of its children.
     */
    private static void juntarTextos(View view, List<String> textos) {
        if (view instanceof TextView) {
            textos.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                juntarTextos(grupo.getChildAt(i), textos);
            }
        }
    }
}
