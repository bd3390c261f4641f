/*
 * Robolectric tests for the team screen: filling the five slots, sharing, saving a screenshot, the
 * storage permission flow, the first-visit help dialog and the gallery menu item. formar fills
 * slots through the screen's own selection dialog, tapping a slot, choosing the class tab and
 * clicking a hero by name, as a user would. Taps are followed by idling the main looper so dialogs
 * and fragments are attached before they are looked up.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.Shared;

import java.io.File;
import java.io.FileInputStream;

/** Issue 7: team formation (TimeDosSonhosActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamTest {

    /**
     * Per-slot view ids, index 0 to 4, for the name text, the class text and the lane spinner.
     */
    private static final int[] NOMES = {R.id.tv_time_nome_h1, R.id.tv_time_nome_h2, R.id.tv_time_nome_h3,
            R.id.tv_time_nome_h4, R.id.tv_time_nome_h5};
    private static final int[] CLASSES = {R.id.tv_time_classe_h1, R.id.tv_time_classe_h2,
            R.id.tv_time_classe_h3, R.id.tv_time_classe_h4, R.id.tv_time_classe_h5};
    private static final int[] LANES = {R.id.sp_time_lane_h1, R.id.sp_time_lane_h2, R.id.sp_time_lane_h3,
            R.id.sp_time_lane_h4, R.id.sp_time_lane_h5};

    // Tab of the selection dialog (the hero's class), hero name, hero id and the class text shown.
    private static final int[] ABAS = {Heroi.TANK, Heroi.SOLDADO, Heroi.MAGO, Heroi.ATIRADOR, Heroi.SUPORTE};
    /**
     * Slot i is filled with HEROIS[i] from tab ABAS[i]; IDS[i] is that hero's id and
     * CLASSES_TEXTO[i] the class text the slot must then show.
     */
    private static final String[] HEROIS = {"Tigreal", "Alucard", "Alice", "Layla", "Rafaela"};
    private static final int[] IDS = {Heroi.TIGREAL, Heroi.ALUCARD, Heroi.ALICE, Heroi.LAYLA, Heroi.RAFAELA};
    private static final String[] CLASSES_TEXTO = {"Tank", "Fighter / Assassin", "Mage", "Marksman", "Support"};

    @Test
    public void fiveHeroesPickedFromSeveralClassesFillTheirOwnSlots() {
        TimeDosSonhosActivity tela = Robolectric.buildActivity(TimeDosSonhosActivity.class).setup().get();
        // Lane spinner positions before any pick: slots 0 and 1 share position 0, and slots 3 and
        // 4 share position 3.
        int[] lanes = {0, 0, 2, 3, 3};
        for (int i = 0; i < 5; i++) {
            // Unfilled slots show "- - -" for both name and class.
            assertEquals("- - -", texto(tela, NOMES[i]));
            assertEquals("- - -", texto(tela, CLASSES[i]));
            assertEquals(lanes[i], ((Spinner) tela.findViewById(LANES[i])).getSelectedItemPosition());
        }

        formar(tela, 5);

        GridView gv = (GridView) tela.findViewById(R.id.gv_time_top);
        for (int i = 0; i < 5; i++) {
            assertEquals(HEROIS[i], texto(tela, NOMES[i]));
            assertEquals(CLASSES_TEXTO[i], texto(tela, CLASSES[i]));
            // The top grid's adapter items are hero ids in slot order, so each pick landed in its
            // own slot.
            assertEquals(IDS[i], gv.getAdapter().getItem(i));
        }
    }

    @Test
    public void withOneSlotEmptyShareShowsTheToastAndSharesNothing() {
        TimeDosSonhosActivity tela = Robolectric.buildActivity(TimeDosSonhosActivity.class).setup().get();
        // The permission is granted first, so the only reason left to refuse sharing is the empty
        // slot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Four picks leave the fifth slot empty.
        formar(tela, 4);

        shadowOf(tela).clickMenuItem(R.id.action_time_share);
        assertEquals(tela.getString(R.string.time_forme_o_time), ShadowToast.getTextOfLatestToast());
        // No chooser starts while the team is incomplete.
        assertNull(shadowOf(tela).getNextStartedActivity());
    }

    @Test
    public void withPermissionScreenshotWritesAnImageAndShareStartsTheChooserWithIt() throws Exception {
        TimeDosSonhosActivity tela = Robolectric.buildActivity(TimeDosSonhosActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        formar(tela, 5);
        // The public pictures directory, where the screenshot is expected as a .jpg.
        File fotos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        shadowOf(tela).clickMenuItem(R.id.action_time_screenshot);
        File[] salvas = fotos.listFiles((d, nome) -> nome.endsWith(".jpg"));
        assertNotNull(salvas);
        assertEquals(1, salvas.length);
        // The saved file must decode to a non-empty bitmap, not merely exist.
        Bitmap imagem = imagem(salvas[0]);
        assertTrue(imagem.getWidth() > 0 && imagem.getHeight() > 0);
        assertEquals(tela.getString(R.string.arquivo_imagem_salva), ShadowToast.getTextOfLatestToast());

        shadowOf(tela).clickMenuItem(R.id.action_time_share);
        Intent chooser = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("http://bit.ly/2JxQGz9"));
        // The share intent's stream is a file Uri, and its path must decode as an image.
        File anexo = new File(((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertNotNull(imagem(anexo));
        // The latest dialog is the progress shown while sharing, which must be closed by now.
        assertFalse("the progress dialog closes", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRationaleClosesTheProgressAndItsOkAsksForTheChosenDownload() {
        String escrita = "android.permission.WRITE_EXTERNAL_STORAGE";
        TimeDosSonhosActivity tela = Robolectric.buildActivity(TimeDosSonhosActivity.class).setup().get();
        formar(tela, 5);
        // Without the permission and with the rationale flag set, the screenshot tap shows the
        // explanation dialog instead of saving.
        shadowOf(tela.getPackageManager()).setShouldShowRequestPermissionRationale(escrita, true);

        shadowOf(tela).clickMenuItem(R.id.action_time_screenshot);
        idle();
        AlertDialog justificativa = (AlertDialog) ShadowDialog.getLatestDialog();
        // The progress dialog opened by the screenshot tap must be closed once the rationale is
        // up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse("the progress closes", d instanceof ProgressDialog && d.isShowing());
        }
        // OK on the rationale makes the permission request.
        justificativa.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The request code is read back so the grant below reaches the same handler.
        int codigo = shadowOf(tela).getLastRequestedPermission().requestCode;
        shadowOf(tela).getNextStartedActivity(); // the system's permission request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(escrita);
        // Granting with that code resumes the action that was chosen, the screenshot download, and
        // not sharing.
        tela.onRequestPermissionsResult(codigo, new String[]{escrita}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(tela.getString(R.string.arquivo_imagem_salva), ShadowToast.getTextOfLatestToast());
        assertNull("nothing shared", shadowOf(tela).getNextStartedActivity());

        // An interrupted request: no crash, and asking again stays possible.
        tela.onRequestPermissionsResult(1, new String[0], new int[0]);
        // The empty arrays of the call above model a cancelled request: the denied toast shows,
        // and the never-again preference stays false, so the app may ask again.
        assertEquals(tela.getString(R.string.wallpaper_permissao_negada), ShadowToast.getTextOfLatestToast());
        assertFalse(Shared.getBooleanShared(tela, "MLG_write_storage_permission_never_show_again", false));
    }

    @Test
    public void howItWorksShowsByItselfOnTheFirstVisitOnlyAndTheGalleryItemOpensTheGallery() {
        // On the first visit the help dialog shows by itself during setup.
        Robolectric.buildActivity(TimeDosSonhosActivity.class).setup();
        Dialog primeira = ShadowDialog.getLatestDialog();
        assertTrue(primeira.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.time_como_funciona),
                ((TextView) primeira.findViewById(android.R.id.message)).getText().toString());
        primeira.dismiss();

        TimeDosSonhosActivity tela = Robolectric.buildActivity(TimeDosSonhosActivity.class).setup().get();
        idle();
        // The latest dialog is still the first one, so building the screen again opened no dialog.
        assertSame("no dialog on the second visit", primeira, ShadowDialog.getLatestDialog());

        formar(tela, 5);
        // The gallery item opens the system image viewer on external media, not a screen of the
        // app.
        shadowOf(tela).clickMenuItem(R.id.action_time_abrir_galeria);
        Intent galeria = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, galeria.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galeria.getData());
    }


    /**
     * Runs every task queued on the main looper, including dialog and fragment transactions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the first n slots by tapping each and picking its hero in HeroesSelectionDialog. */
    private static void formar(TimeDosSonhosActivity tela, int n) {
        // For each slot: click the top grid item, idle so the fragment tagged "Heroes selection"
        // attaches, select the class tab from ABAS and pick HEROIS by name; n above 5 would run
        // past the arrays.
        for (int slot = 0; slot < n; slot++) {
            GridView time = (GridView) tela.findViewById(R.id.gv_time_top);
            // The item view comes from the adapter, not from the grid's children, so the click
            // needs no layout; position and id are both the slot index.
            time.performItemClick(time.getAdapter().getView(slot, null, time), slot, slot);
            idle();
            View dialogo = ((DialogFragment) tela.getSupportFragmentManager()
                    .findFragmentByTag("Heroes selection")).getView();
            ((TabLayout) dialogo.findViewById(R.id.tl_selecao)).getTabAt(ABAS[slot]).select();
            clicar((GridView) dialogo.findViewById(R.id.gv_selecao), HEROIS[slot]);
        }
    }

    /**
     * Scans every adapter item by its name text, clicks the first match and idles; if nothing
     * matches, for example a hero missing from the selected tab, the test fails.
     */
    private static void clicar(GridView gv, String nome) {
        ListAdapter adapter = gv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, gv);
            if (nome.equals(((TextView) item.findViewById(R.id.tv_item_nome)).getText().toString())) {
                gv.performItemClick(item, i, i);
                idle();
                return;
            }
        }
        fail(nome + " is not in the dialog's tab");
    }

    /**
     * BitmapFactory gives null rather than throwing when the file is not an image.
     */
    private static Bitmap imagem(File arquivo) throws Exception {
        try (FileInputStream in = new FileInputStream(arquivo)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Reads the text of a slot's TextView as a String.
     */
    private static String texto(TimeDosSonhosActivity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }
}
