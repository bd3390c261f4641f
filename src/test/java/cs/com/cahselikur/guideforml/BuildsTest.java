/*
 * Robolectric tests that drive the builds screens through their real views and check what a user
 * would see: which activity each button starts, what list rows show, what the calculator computes
 * and what the local database keeps. Suggested builds come from a data source that the
 * firebase.database.file system property can point at a file, and a path to a missing file makes
 * reads fail. Helpers near the end idle the main looper, lay lists out so their rows exist, open
 * the selection dialog and pick entries by their visible name.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlMinhasBuilds;
import cs.com.cahselikur.guideforml.dialogs.EquipamentoDialog;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.model.Estatistica;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.model.MinhaBuild;
import cs.com.cahselikur.guideforml.util.Shared;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Issue 5: builds menu, my builds, the build calculator, suggested builds and a build's screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuildsTest {

    /**
     * JUnit gives each test a fresh folder for the JSON files the data source property points at,
     * and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    /**
     * Runs after every test, failed ones included, so a redirected data source never carries over
     * into the next test.
     */
    @After
    public void limpar() {
        System.clearProperty("firebase.database.file");
    }


    /**
     * The suggestions button starts nothing until idling the main looper delivers the pending
     * read, while my builds opens at once.
     */
    @Test
    public void menuOpensMyBuildsAndOpensSuggestionsOnceTheDatabaseAnswers() {
        BuildsMenuActivity menu = Robolectric.buildActivity(BuildsMenuActivity.class).setup().get();

        menu.findViewById(R.id.bt_builds_menu_minhas_builds).performClick();
        assertAbre(MinhasBuildsActivity.class, shadowOf(menu).getNextStartedActivity());

        menu.findViewById(R.id.bt_builds_menu_sugestoes).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after it.
        assertNull("waits for the database", shadowOf(menu).getNextStartedActivity());
        idle();
        assertAbre(BuildListActivity.class, shadowOf(menu).getNextStartedActivity());

        // The list leaves the database connected: the menu's next read still answers.
        Robolectric.buildActivity(BuildListActivity.class).setup().pause().stop().destroy();
        // The second read happens after the list activity has gone through its whole lifecycle,
        // and it must still arrive after idling.
        menu.findViewById(R.id.bt_builds_menu_sugestoes).performClick();
        idle();
        assertAbre(BuildListActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    /**
     * The saved idioma preference overrides the device locale. Each screen is built under English
     * qualifiers yet must contain the Portuguese text.
     */
    @Test
    public void screensInflateTheirLayoutInTheChosenLanguage() {
        Object[][] telas = {
                {MinhasBuildsActivity.class, R.string.minhas_builds_explicacao},
                {BuildsMenuActivity.class, R.string.builds_menu_sugestoes},
                {HabilidadesActivity.class, R.string.habilidade_recarga},
                {CalculadoraDeBuildsActivity.class, R.string.calc_custo_total}};
        // Written once for the whole loop, since every screen reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("idioma", Context.MODE_PRIVATE)
                .edit().putString("idioma", "pt").commit();
        for (Object[] t : telas) {
            // Set to English on every pass, so a Portuguese text can only come from the saved
            // preference.
            RuntimeEnvironment.setQualifiers("en");
            @SuppressWarnings("unchecked")
            Activity tela = Robolectric.buildActivity((Class<? extends Activity>) t[0]).setup().get();
            // Resolved through the activity itself, so it is in the language the screen applied.
            // The window's text tree must then contain it.
            String pt = tela.getString((Integer) t[1]);
            assertTrue(pt, textos(tela.getWindow().getDecorView()).contains(pt));
        }
    }

    /**
     * A long press on an item slot must open only the item's detail dialog. An empty permission
     * result must toast a denial without setting the never-ask flag.
     */
    @Test
    public void longPressOnASlotShowsItsItemOnlyAndAnInterruptedPermissionRequestIsNoRefusal() {
        CalculadoraDeBuildsActivity calc = Robolectric.buildActivity(CalculadoraDeBuildsActivity.class).setup().get();
        HeroesTest.layout(calc);
        View slot = calc.findViewById(R.id.iv_build_item_1);
        long t = SystemClock.uptimeMillis();
        // Press and release are sent as separate events. Between them the looper runs past the
        // long-press timeout plus a 100 ms margin, so the long click fires before ACTION_UP
        // arrives.
        slot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        slot.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EquipamentoDialog);
        // This is the tag the selection dialog is added under. Null means the short-click picker
        // did not open as well.
        assertNull("no picker", calc.getSupportFragmentManager().findFragmentByTag("Heroes selection"));

        // Empty permission and result arrays stand for a request that ended without any answer.
        calc.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(calc.getString(R.string.wallpaper_permissao_negada), ShadowToast.getTextOfLatestToast());
        // Reading the default false means the key was never written, so a later request may still
        // ask the user.
        assertFalse(Shared.getBooleanShared(calc, "MLG_write_storage_permission_never_show_again", false));
    }

    /**
     * The red dot must survive a failed read and hide only after the list screen has loaded and
     * the menu resumes.
     */
    @Test
    public void suggestionsFailureShowsToastAndRedDotStaysUntilTheListIsOpened() {
        ActivityController<BuildsMenuActivity> c = Robolectric.buildActivity(BuildsMenuActivity.class).setup();
        BuildsMenuActivity menu = c.get();
        View redDot = menu.findViewById(R.id.iv_redball_sugestoes_builds);
        assertEquals(View.VISIBLE, redDot.getVisibility());

        // A path to a file that does not exist makes the next read fail.
        System.setProperty("firebase.database.file", new File(pasta.getRoot(), "absent.json").getPath());
        menu.findViewById(R.id.bt_builds_menu_sugestoes).performClick();
        idle();
        assertEquals(menu.getString(R.string.dialog_erro_conexao), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The latest dialog is the progress dialog shown while waiting, and it must be dismissed
        // on failure too.
        assertFalse("the progress dialog closes", ShadowDialog.getLatestDialog().isShowing());
        // Cleared before the list opens, so the list loads the default data and can succeed.
        System.clearProperty("firebase.database.file");

        Robolectric.buildActivity(BuildListActivity.class).setup();
        idle();
        // Pausing then resuming makes the menu check the dot again, as coming back from the list
        // would.
        c.pause().resume();
        assertEquals(View.GONE, redDot.getVisibility());
    }


    /**
     * Insert order decides display order: the second insert is shown first.
     */
    @Test
    public void myBuildsListsNewestFirstAndATapOpensTheCalculatorOnThatBuild() {
        CtrlMinhasBuilds ctrl = new CtrlMinhasBuilds(RuntimeEnvironment.getApplication());
        ctrl.insert(build("Older", Heroi.TIGREAL, 38));
        ctrl.insert(build("Newer", Heroi.LAYLA, 41));
        // findBuilds returns the same newest-first order as the screen, so index 1 is Older.
        int idOlder = ctrl.findBuilds().get(1).getId();

        MinhasBuildsActivity tela = Robolectric.buildActivity(MinhasBuildsActivity.class).setup().get();
        // The explanation panel is hidden once at least one build exists.
        assertEquals(View.GONE, tela.findViewById(R.id.ll_minhas_builds_explicacao).getVisibility());
        // lista measures and lays the list out at 720 by 2400 px, so its rows exist as children.
        RecyclerView rv = lista(tela.findViewById(R.id.rv_minhas_builds));
        assertEquals(2, rv.getChildCount());
        assertEquals("Newer", texto(rv.getChildAt(0), R.id.tv_minha_build_nome));
        assertEquals("Older", texto(rv.getChildAt(1), R.id.tv_minha_build_nome));

        // Tapping the second row must put that row's id, name, hero and items into the intent,
        // checked here up to item 6.
        rv.getChildAt(1).performClick();
        Intent i = shadowOf(tela).getNextStartedActivity();
        assertAbre(CalculadoraDeBuildsActivity.class, i);
        assertEquals(idOlder, i.getIntExtra("KEY_CALC_ID", -1));
        assertEquals("Older", i.getStringExtra("KEY_CALC_NOME"));
        assertEquals(Heroi.TIGREAL, i.getIntExtra("KEY_CALC_ID_HEROI", -1));
        assertEquals(38, i.getIntExtra("KEY_CALC_ID_ITEM_6", -1));
    }


    /**
     * One build goes through its whole life: it is created in the calculator, named, calculated,
     * shared and saved, then reopened from the list, changed, saved over itself and deleted.
     */
    @Test
    public void calculatorBuildIsCalculatedSharedSavedListedReopenedChangedAndDeleted() {
        // Granted up front, so share and save can write images without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<MinhasBuildsActivity> lc = Robolectric.buildActivity(MinhasBuildsActivity.class).setup();
        MinhasBuildsActivity lista = lc.get();
        // With an empty database the panel explaining my builds is visible.
        assertEquals(View.VISIBLE, lista.findViewById(R.id.ll_minhas_builds_explicacao).getVisibility());
        lista.findViewById(R.id.fab_minhas_builds).performClick();
        CalculadoraDeBuildsActivity calc = abrir(shadowOf(lista).getNextStartedActivity());

        // Hero: the dialog opens on Akai's class (Tank); Layla is a Marksman.
        calc.findViewById(R.id.iv_build_heroi).performClick();
        // The hero picker opens on a class tab, so escolher must switch to the ATIRADOR tab to
        // find Layla.
        assertEquals(Heroi.TANK, abaAberta(calc));
        escolher(calc, Heroi.ATIRADOR, "Layla");
        // Tab -1 keeps whatever tab the item picker opens on, and the first three picks rely on
        // that default.
        escolherItem(calc, 0, -1, "Haas's Claws");
        escolherItem(calc, 1, -1, "Haas's Claws");
        escolherItem(calc, 2, -1, "Blade of the Seven Seas");
        // From slot 4 on, each pick names its tab explicitly: MOVER, then DEFESA, then ATAQUE.
        escolherItem(calc, 3, Equipamento.MOVER, "Swift Boots");
        escolherItem(calc, 4, Equipamento.DEFESA, "Iron Heart");
        escolherItem(calc, 5, Equipamento.ATAQUE, "Berserker's Fury");

        // The edit icon opens the naming dialog as a fragment tagged dialog, and campoDeTexto
        // finds its text field by walking the window's views.
        calc.findViewById(R.id.iv_editar).performClick();
        idle();
        AlertDialog nome = (AlertDialog) ((DialogFragment) calc.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getDialog();
        campoDeTexto(nome.getWindow().getDecorView()).setText("Layla crit");
        nome.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        shadowOf(calc).clickMenuItem(R.id.action_compartilhar);
        // Sharing needs a calculated result first, so the toast appears and no chooser starts.
        assertEquals(calc.getString(R.string.calculadora_deve_calcular_antes), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calc).getNextStartedActivity());

        // Each stat reads base -> with items, so 127 -> 407 means the six items add 280 physical
        // attack in all.
        shadowOf(calc).clickMenuItem(R.id.action_calcular);
        // Two Haas's Claws: attack counted twice, their unique 20% lifesteal once.
        assertEquals("127 -> 407", texto(calc, R.id.tv_calc_ataque_fisico));
        assertEquals("0 -> 20%", texto(calc, R.id.tv_calc_roubo_de_vida));
        // English output uses grouping commas, as in 2,360. Here the items add 1,180 health.
        assertEquals("2,360 -> 3,540", texto(calc, R.id.tv_calc_vida));
        // 0.9 -> 1.035 equals 0.9 * 1.15, a 15% rise on the base attack speed.
        assertEquals("0.9 -> 1.035", texto(calc, R.id.tv_calc_veloc_ataque));
        // Movement goes from 247 to 287, which is +40. After the swap to Rapid Boots it becomes
        // 297, which is +50.
        assertEquals("247 -> 287", texto(calc, R.id.tv_calc_veloc_movimento));
        assertEquals("0 -> 25%", texto(calc, R.id.tv_calc_acerto_critico));
        assertEquals("10,740", texto(calc, R.id.tv_valor_total));

        shadowOf(calc).clickMenuItem(R.id.action_compartilhar);
        // The started activity is a chooser. Its EXTRA_INTENT is the real ACTION_SEND, whose
        // EXTRA_STREAM file must hold data.
        Intent envio = shadowOf(calc).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        File imagem = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(imagem.length() > 0);

        // Saving also finishes the calculator, so the list has to resume before it shows the new
        // row.
        shadowOf(calc).clickMenuItem(R.id.action_salvar);
        assertEquals(calc.getString(R.string.calculadora_build_foi_salva), ShadowToast.getTextOfLatestToast());
        assertTrue(calc.isFinishing());

        // Listed, reopened with its result, one item changed and saved again (replacing it).
        calc = reabrir(lc, "Layla crit");
        assertEquals("Layla crit", texto(calc, R.id.tv_calc_nome));
        assertEquals("10,740", texto(calc, R.id.tv_valor_total));
        // The reopened build shows its stored result. Tapping slot 4 opens the picker on that
        // item's tab, and a new pick resets the total to ? until it is calculated again.
        calc.findViewById(R.id.iv_build_item_4).performClick();
        assertEquals(Equipamento.MOVER, abaAberta(calc));
        escolher(calc, -1, "Rapid Boots");
        assertEquals("?", texto(calc, R.id.tv_valor_total));
        // Saving a reopened build replaces its row rather than adding one, which the single row
        // checked next confirms.
        shadowOf(calc).clickMenuItem(R.id.action_salvar);

        calc = reabrir(lc, "Layla crit");
        assertEquals(1, lista(lista.findViewById(R.id.rv_minhas_builds)).getChildCount());
        assertEquals("247 -> 297", texto(calc, R.id.tv_calc_veloc_movimento));
        // The build is calculated on reopening. Rapid Boots cost 80 less than Swift Boots, so
        // 10,740 - 80 = 10,660.
        assertEquals("10,660", texto(calc, R.id.tv_valor_total));

        shadowOf(calc).clickMenuItem(R.id.action_deletar);
        // Delete asks first, and the calculator stays open until the positive button confirms.
        assertFalse(calc.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(calc.getString(R.string.calculadora_build_deletada), ShadowToast.getTextOfLatestToast());
        assertTrue(calc.isFinishing());
        // Resuming reloads the list, and with no rows left the explanation panel returns.
        lc.pause().resume();
        assertEquals(View.VISIBLE, lista.findViewById(R.id.ll_minhas_builds_explicacao).getVisibility());
    }


    /**
     * Expected row names for each of the six role tabs, newest first, from the default data.
     */
    @Test
    public void eachRoleTabListsItsBuildsNewestFirstAndATapOpensTheBuild() {
        String[][] esperado = {
                {"Roaming Guard", "Hook Master", "Unbreakable Wall"},
                {"Spinning Fury", "Blade Rush"},
                {"Sword Rain", "Jungle Cables"},
                {"Blood Tank Mage", "Thunder Burst", "Endless Drain"},
                {"Rapid Fire", "Long Range"},
                {"Moon Healer", "Holy Support"}};
        BuildListActivity tela = Robolectric.buildActivity(BuildListActivity.class).setup().get();
        idle();
        // abaDeBuilds selects each tab in turn and finds its fragment by the pager's tag.
        for (int aba = 0; aba < 6; aba++) {
            RecyclerView rv = abaDeBuilds(tela, aba);
            assertEquals("tab " + aba, esperado[aba].length, rv.getChildCount());
            for (int j = 0; j < esperado[aba].length; j++) {
                assertEquals(esperado[aba][j], texto(rv.getChildAt(j), R.id.nome_heroi));
            }
        }

        // The first build on tab 3 must pass both names, the video id, and eight ids: six items,
        // then two spells.
        abaDeBuilds(tela, 3).getChildAt(0).performClick();
        Intent i = shadowOf(tela).getNextStartedActivity();
        assertAbre(BuildActivity.class, i);
        assertEquals(Heroi.ALICE, i.getIntExtra("idHeroi", -1));
        assertEquals("Blood Tank Mage", i.getStringExtra("nome_en"));
        assertEquals("Maga Tanque de Sangue", i.getStringExtra("nome_pt"));
        assertEquals("kr0cStY4qWB", i.getStringExtra("linkVideo"));
        // Each id is followed by a space, so one string compares all eight in order. A missing
        // extra would show as -1.
        String extras = "";
        for (String chave : new String[]{"equipamento1", "equipamento2", "equipamento3", "equipamento4",
                "equipamento5", "equipamento6", "spell1", "spell2"}) {
            extras += i.getIntExtra(chave, -1) + " ";
        }
        assertEquals("39 22 36 20 29 34 3 6 ", extras);
    }

    /**
     * Writes a minimal Builds file with two role 0 records. Only hero 27 is known to the app, so
     * only its record may be listed.
     */
    @Test
    public void suggestionsDropUnknownHeroesNeedAConnectionAndExplainThemselves() throws Exception {
        File db = pasta.newFile("db.json");
        try (FileWriter w = new FileWriter(db)) {
            w.write("{\"Builds\":{"
                    + "\"-A1\":{\"heroId\":27,\"names\":[\"Known\",\"Conhecida\"],\"date\":1768046400000,\"role\":0},"
                    + "\"-A2\":{\"heroId\":61,\"names\":[\"Future\",\"Futura\"],\"date\":1770120000000,\"role\":0}}}");
        }
        System.setProperty("firebase.database.file", db.getPath());
        BuildListActivity tela = Robolectric.buildActivity(BuildListActivity.class).setup().get();
        idle();
        RecyclerView rv = abaDeBuilds(tela, 0);
        assertEquals(1, rv.getChildCount());
        assertEquals("Known", texto(rv.getChildAt(0), R.id.nome_heroi));

        ConnectivityManager cm = (ConnectivityManager) tela.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes CtrlInternet report offline, so the tap only shows a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        rv.getChildAt(0).performClick();
        assertEquals(tela.getString(R.string.problema_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tela).getNextStartedActivity());

        // The info menu item shows an alert with the info_builds message and leaves the screen
        // open.
        shadowOf(tela).clickMenuItem(R.id.menu_info_builds);
        assertEquals(tela.getString(R.string.info_builds),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(tela.isFinishing());
    }


    /**
     * BuildActivity receives the same extras the list sends. Each slot tap opens that item's
     * dialog, and the video button opens a YouTube watch address built from the video id.
     */
    @Test
    public void buildScreenShowsHeroNameItemsSpellsAndOpensTheVideo() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BuildActivity.class)
                .putExtra("idHeroi", Heroi.ALICE).putExtra("nome_pt", "Maga Tanque de Sangue")
                .putExtra("nome_en", "Blood Tank Mage").putExtra("linkVideo", "kr0cStY4qWB")
                .putExtra("data", "Jan 5, 2027").putExtra("spell1", 3).putExtra("spell2", 6);
        // Slot k takes extra equipamento(k+1), so 39 goes to slot 1 and must open Magic Shoes.
        int[] itens = {39, 22, 36, 20, 29, 34};
        String[] nomes = {"Magic Shoes", "Clock of Destiny", "Iron Heart", "Glowing Wand", "Bloody King", "Immortality"};
        for (int k = 0; k < 6; k++) {
            i.putExtra("equipamento" + (k + 1), itens[k]);
        }
        BuildActivity tela = Robolectric.buildActivity(BuildActivity.class, i).setup().get();
        assertEquals("Alice", texto(tela, R.id.tv_build_nome_heroi));
        assertEquals("Blood Tank Mage", texto(tela, R.id.tv_build_nome));
        assertEquals("Jan 5, 2027", texto(tela, R.id.tv_build_data));
        assertEquals("Sprint", texto(tela, R.id.tv_build_spell_1));
        assertEquals("Petrify", texto(tela, R.id.tv_build_spell_2));
        int[] slots = {R.id.iv_build_item_1, R.id.iv_build_item_2, R.id.iv_build_item_3,
                R.id.iv_build_item_4, R.id.iv_build_item_5, R.id.iv_build_item_6};
        for (int k = 0; k < 6; k++) {
            tela.findViewById(slots[k]).performClick();
            // Each tap shows a new dialog, so the name is read from the latest one.
            assertEquals(nomes[k], texto(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    R.id.tv_dialog_equip_nome));
        }
        tela.findViewById(R.id.bt_build_video).performClick();
        Intent video = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=kr0cStY4qWB", video.getDataString());

        // With idioma set to pt, a new instance must show nome_pt instead of nome_en.
        RuntimeEnvironment.getApplication().getSharedPreferences("idioma", Context.MODE_PRIVATE)
                .edit().putString("idioma", "pt").commit();
        tela = Robolectric.buildActivity(BuildActivity.class, i).setup().get();
        assertEquals("Maga Tanque de Sangue", texto(tela, R.id.tv_build_nome));
    }


    /**
     * A percent applies to the total reached so far. 10% first then +200 gives 2360 * 1.1 + 200 =
     * 2796, while +200 first gives 2560 * 1.1 = 2816.
     */
    @Test
    public void estatisticaAppliesPercentToTheRunningTotalInOrderAndSomeStatsOnlyAdd() {
        Heroi layla = new CtrlHeroi(RuntimeEnvironment.getApplication()).getHeroiById(Heroi.LAYLA);
        Equipamento porcentoDepoisFixo = new Equipamento();
        // The two booleans mark unique and percent, in that order, as the description test shows
        // with Unique +40%.
        porcentoDepoisFixo.addAtributo(10, Equipamento.ITEM_VIDA, false, true);
        porcentoDepoisFixo.addAtributo(200, Equipamento.ITEM_VIDA);
        Equipamento fixoDepoisPorcento = new Equipamento();
        fixoDepoisPorcento.addAtributo(200, Equipamento.ITEM_VIDA);
        fixoDepoisPorcento.addAtributo(10, Equipamento.ITEM_VIDA, false, true);
        fixoDepoisPorcento.addAtributo(25, Equipamento.ITEM_ACERTO_CRITICO, false, true);
        fixoDepoisPorcento.addAtributo(12, Equipamento.ITEM_SPELL_VAMP, true, true);

        // Compared within 1e-9 because 1.1 is not exact in binary floating point.
        assertEquals(2360 * 1.1 + 200, aplicar(layla, porcentoDepoisFixo).getVida(), 1e-9);
        Estatistica e = aplicar(layla, fixoDepoisPorcento);
        assertEquals((2360 + 200) * 1.1, e.getVida(), 1e-9);
        assertEquals("a percent crit chance adds its points", 25, e.getAcertoCritico(), 1e-9);
        assertEquals("spell vamp counts as magic lifesteal", 12, e.getAbsorcaoMagica(), 1e-9);
    }

    /**
     * Fixed attributes print as +value name, unique ones gain the Unique prefix and percent ones a
     * % sign. Blank lines separate the entries, and the passive text comes last.
     */
    @Test
    public void descricaoPutsEachUniqueAttributeOnItsOwnLabelledLineBeforeThePassive() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Equipamento e = new Equipamento();
        e.addAtributo(60, Equipamento.ITEM_ATAQUE_FISICO);
        e.addAtributo(40, Equipamento.ITEM_PENETRACAO_FISICA, true, true);
        e.setDescricao("Passive");
        assertEquals("+60 Physical Attack\n\nUnique +40% Physical Penetration\n\nPassive", e.getDescricao(res));
    }

    @Test
    public void equipmentIdsMatchTheirItemsAndUnknownOrLockedIdsGivePlaceholders() {
        CtrlEquipamento ctrl = new CtrlEquipamento(RuntimeEnvironment.getApplication());
        // LOCKED_EQUIPMENT gives id -2 with the lock image. -1 and 57 are not item ids and give id
        // -1 with the round image.
        Equipamento fechado = ctrl.getEquipamento(Equipamento.LOCKED_EQUIPMENT);
        assertEquals(-2, fechado.getId());
        assertEquals(R.drawable.bw_lock, fechado.getImagem());
        for (int desconhecido : new int[]{-1, 57}) {
            assertEquals(-1, ctrl.getEquipamento(desconhecido).getId());
            assertEquals(R.drawable.bw_redondo, ctrl.getEquipamento(desconhecido).getImagem());
        }
        Set<Integer> ids = new HashSet<>();
        // Walks every class from ATAQUE to SELVA. Each item must report its own class, appear only
        // once across all classes, and be found again by id with the same name.
        for (int tipo = Equipamento.ATAQUE; tipo <= Equipamento.SELVA; tipo++) {
            for (Equipamento e : ctrl.getEquipamentoPorClasse(tipo)) {
                assertEquals(e.getNome(), tipo, e.getTipo());
                assertTrue("listed once: " + e.getId(), ids.add(e.getId()));
                Equipamento porId = ctrl.getEquipamento(e.getId());
                assertEquals(e.getId(), porId.getId());
                assertEquals(e.getNome(), porId.getNome());
            }
        }
        // The set counts distinct ids only, since any duplicate would already have failed above.
        assertEquals(57, ids.size());
    }

    @Test
    public void minhasBuildsInsertFindByIdAndDeleteTouchOnlyTheirRow() {
        CtrlMinhasBuilds ctrl = new CtrlMinhasBuilds(RuntimeEnvironment.getApplication());
        ctrl.insert(build("A", Heroi.ALICE, 11));
        ctrl.insert(build("B", Heroi.MIYA, 12));
        List<MinhaBuild> todas = ctrl.findBuilds();
        // findBuilds is newest first, so A, inserted first, sits at index 1.
        int idA = todas.get(1).getId();
        int idB = todas.get(0).getId();

        MinhaBuild a = ctrl.findById(idA);
        // build fills items 1 to 5 with 1 to 5 and item 6 with the given id, so A reads 1 2 3 4 5
        // 11.
        assertEquals("A " + Heroi.ALICE + " 1 2 3 4 5 11", a.getNome() + " " + a.getIdHeroi() + " " + a.getIdItem1()
                + " " + a.getIdItem2() + " " + a.getIdItem3() + " " + a.getIdItem4() + " " + a.getIdItem5()
                + " " + a.getIdItem6());
        // An id 100 past B matches no row here. Deleting it must leave both rows untouched.
        assertNull(ctrl.findById(idB + 100));

        ctrl.delete(idA);
        ctrl.delete(idB + 100);
        assertNull(ctrl.findById(idA));
        assertEquals("B", ctrl.findById(idB).getNome());
        assertEquals(1, ctrl.findBuilds().size());
    }


    /**
     * Runs every task now due on the main looper. Database answers and dialog fragments appear
     * only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds an unsaved MinhaBuild, leaving its id at 0.
     */
    private static MinhaBuild build(String nome, int heroi, int item6) {
        MinhaBuild b = new MinhaBuild();
        b.setNome(nome);
        b.setIdHeroi(heroi);
        b.setIdItem1(1);
        b.setIdItem2(2);
        b.setIdItem3(3);
        b.setIdItem4(4);
        b.setIdItem5(5);
        b.setIdItem6(item6);
        return b;
    }

    /**
     * Feeds each attribute to the statistics in the item's own order, which the percent test
     * depends on.
     */
    private static Estatistica aplicar(Heroi h, Equipamento e) {
        Estatistica est = new Estatistica(h);
        for (int i = 0; i < e.getQtdAtributos(); i++) {
            est.addValor(e.getAtributoAt(i));
        }
        return est;
    }

    /**
     * Checks that a start happened and that it targeted exactly that activity class.
     */
    private static void assertAbre(Class<? extends Activity> tela, Intent intent) {
        assertNotNull(intent);
        assertEquals(tela.getName(), intent.getComponent().getClassName());
    }

    /**
     * Builds the calculator from the real intent, so its extras are read as in the app, then idles
     * for pending work.
     */
    private static CalculadoraDeBuildsActivity abrir(Intent intent) {
        assertAbre(CalculadoraDeBuildsActivity.class, intent);
        CalculadoraDeBuildsActivity calc = Robolectric.buildActivity(CalculadoraDeBuildsActivity.class, intent)
                .setup().get();
        idle();
        return calc;
    }

    /** Back on my builds: the only row has the name and a tap opens the calculator on it. */
    private static CalculadoraDeBuildsActivity reabrir(ActivityController<MinhasBuildsActivity> lc, String nome) {
        // Pausing and resuming makes the list read the database again.
        lc.pause().resume();
        RecyclerView rv = lista(lc.get().findViewById(R.id.rv_minhas_builds));
        assertEquals(nome, texto(rv.getChildAt(0), R.id.tv_minha_build_nome));
        rv.getChildAt(0).performClick();
        return abrir(shadowOf(lc.get()).getNextStartedActivity());
    }

    /**
     * A RecyclerView creates row views only during layout. A 720 by 2400 px pass gives room for
     * every row these tests add.
     */
    private static RecyclerView lista(View v) {
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2400);
        return rv;
    }

    /**
     * The tab's fragment is found by the FragmentPagerAdapter tag android:switcher:<pager
     * id>:<position>.
     */
    private static RecyclerView abaDeBuilds(BuildListActivity tela, int aba) {
        ((TabLayout) tela.findViewById(R.id.tabs)).getTabAt(aba).select();
        idle();
        android.support.v4.app.Fragment f = tela.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + aba);
        return lista(f.getView().findViewById(R.id.rv_builds));
    }

    /**
     * Idles first because the selection dialog is a fragment whose view appears only after pending
     * work runs.
     */
    private static View selecao(AppCompatActivity a) {
        idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Heroes selection")).getView();
    }

    private static int abaAberta(AppCompatActivity a) {
        return ((TabLayout) selecao(a).findViewById(R.id.tl_selecao)).getSelectedTabPosition();
    }

    private static void escolherItem(AppCompatActivity a, int slot, int aba, String nome) {
        int[] slots = {R.id.iv_build_item_1, R.id.iv_build_item_2, R.id.iv_build_item_3,
                R.id.iv_build_item_4, R.id.iv_build_item_5, R.id.iv_build_item_6};
        a.findViewById(slots[slot]).performClick();
        escolher(a, aba, nome);
    }

    /** Picks the tab (unless -1) of the open selection dialog and clicks the grid entry named nome. */
    private static void escolher(AppCompatActivity a, int aba, String nome) {
        View dialogo = selecao(a);
        if (aba >= 0) {
            ((TabLayout) dialogo.findViewById(R.id.tl_selecao)).getTabAt(aba).select();
        }
        GridView gv = (GridView) dialogo.findViewById(R.id.gv_selecao);
        ListAdapter adapter = gv.getAdapter();
        // Views come from the adapter rather than the grid, since a grid holds only its visible
        // children. The click is then sent with that view and its position.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, gv);
            if (nome.equals(texto(item, R.id.tv_item_nome))) {
                gv.performItemClick(item, i, i);
                idle();
                return;
            }
        }
        // Reached only when no entry in the current tab has that name.
        fail(nome + " is not in the dialog's tab");
    }

    /**
     * Collects every TextView's text under v depth-first, with the view itself before its
     * children.
     */
    private static List<String> textos(View v) {
        List<String> t = new ArrayList<>();
        if (v instanceof TextView) {
            t.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            t.addAll(textos(((ViewGroup) v).getChildAt(i)));
        }
        return t;
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first EditText found depth-first, checking children before v itself, or null if
     * there is none.
     */
    private static EditText campoDeTexto(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText t = campoDeTexto(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return v instanceof EditText ? (EditText) v : null;
    }
}
