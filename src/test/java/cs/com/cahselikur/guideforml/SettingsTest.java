/*
 * Robolectric tests that drive the settings screen, the language picker, the privacy-policy page,
 * the feedback form and the relative-time text through real views. Each test builds an activity,
 * finds views by text or type with the depth-first search procurar, and clicks them. It then takes
 * the intent the activity started with proxima and builds that screen with abrir. Language and
 * notification choices are read back by activities built later in the same test, so each step
 * depends on the previous one having stored its value.
 */
package cs.com.cahselikur.guideforml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.function.Predicate;

import cs.com.cahselikur.guideforml.util.MyDataUtils;
import cs.com.cahselikur.guideforml.util.Shared;
import cs.com.cahselikur.guideforml.util.Var;

/**
 * Issue 9: settings, language, privacy policy and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The Robolectric application, used to resolve string resources and to read shared preferences
     * directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choosingALanguageTranslatesSettingsAndTheMainMenu() {
        // A fresh settings screen is in English, so on the first round the language picker must
        // show radio_ingles checked.
        ConfiguracaoActivity config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        assertEquals("Settings", titulo(config));

        // Each row holds the radio button's id name, then the settings title, the notification
        // switch label and the main menu title expected after picking that language.
        String[][] escolhas = {
                {"radio_portugues", "Configurações", "Notificações", "Guia para ML"},
                {"radio_espanhol", "Ajustes", "Notificaciones", "Guía para ML"}};
        // Holds the id expected to be checked when the picker opens; each round sets it to the
        // language just chosen, so the Spanish round also checks that Portuguese was saved.
        int marcado = R.id.radio_ingles;
        for (String[] escolha : escolhas) {
            // Settings' language row opens the language screen, with the saved language checked.
            clicarTexto(config, app.getString(R.string.title_activity_idioma));
            IdiomaActivity idioma = abrir(IdiomaActivity.class, proxima(config));
            assertTrue(((RadioButton) idioma.findViewById(marcado)).isChecked());

            // Resolves the radio id from its name at run time, e.g. "radio_espanhol" to
            // R.id.radio_espanhol.
            marcado = app.getResources().getIdentifier(escolha[0], "id", app.getPackageName());
            idioma.findViewById(marcado).performClick();
            // botao finds the screen's only plain Button, which here is the save button.
            botao(idioma).performClick();
            assertTrue(idioma.isFinishing());

            // Saving starts a new settings screen instead of returning to the old one, so the
            // translated texts are read from the newly built activity.
            config = abrir(ConfiguracaoActivity.class, proxima(idioma));
            assertEquals(escolha[1], titulo(config));
            assertEquals(escolha[2],
                    ((Switch) config.findViewById(R.id.sw_config_nofification)).getText().toString());

            // Back from settings starts a MainActivity, whose title must also be in the chosen
            // language.
            config.onBackPressed();
            MainActivity main = abrir(MainActivity.class, proxima(config));
            assertEquals(escolha[3], titulo(main));
        }
    }

    @Test
    public void notificationSwitchSurvivesARestartAndExplainsOnlyTheFirstChange() {
        ConfiguracaoActivity config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        Switch sw = (Switch) config.findViewById(R.id.sw_config_nofification);
        assertTrue(sw.isChecked());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Turning the switch off the first time shows the explanation dialog and stores false
        // under NOTIFICACAO_ATIVADA.
        sw.performClick();
        AlertDialog explicacao = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(explicacao);
        assertEquals(app.getString(R.string.config_notificacoes_alet),
                shadowOf(explicacao).getMessage().toString());
        explicacao.dismiss();
        // The read's default is true, so this passes only if false was actually written.
        assertFalse(Shared.getBooleanShared(app, Var.NOTIFICACAO_ATIVADA, true));

        // A new activity reads the stored value, so its switch starts off.
        config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        sw = (Switch) config.findViewById(R.id.sw_config_nofification);
        assertFalse(sw.isChecked());
        sw.performClick();
        // The latest dialog is still the first one, so the second change showed no explanation.
        assertSame(explicacao, ShadowAlertDialog.getLatestAlertDialog());

        // The click before this turned notifications back on, and a third instance shows that
        // state.
        config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        assertTrue(((Switch) config.findViewById(R.id.sw_config_nofification)).isChecked());
    }

    @Test
    public void backFromSettingsOpensANewMainMenu() {
        ConfiguracaoActivity config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        config.onBackPressed();
        // proxima already fails if nothing was started; here the started component must be
        // MainActivity.
        assertEquals(MainActivity.class.getName(), proxima(config).getComponent().getClassName());
        assertTrue(config.isFinishing());
    }

    @Test
    public void privacyPolicyRowShowsTheBundledPage() {
        ConfiguracaoActivity config = Robolectric.buildActivity(ConfiguracaoActivity.class).setup().get();
        clicarTexto(config, app.getString(R.string.title_activity_politica_privacidade));
        Activity politica = abrir(PoliticaPrivacidadeActivity.class, proxima(config));
        // The policy is loaded from the app's bundled assets, not from a remote address.
        assertEquals("file:///android_asset/politica_privacidade.html",
                shadowOf((WebView) politica.findViewById(R.id.wv_politica)).getLastLoadedUrl());
        // Opening the policy keeps settings alive, unlike going back.
        assertFalse(config.isFinishing());
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndMailsAFilledOne() {
        MensagemActivity mensagem = Robolectric.buildActivity(MensagemActivity.class).setup().get();
        ((EditText) mensagem.findViewById(R.id.et_msg_pais)).setText("Brazil");
        // Only the country is filled and the message is empty, so sending is refused with the
        // toast.
        botao(mensagem).performClick();
        assertEquals(app.getString(R.string.msg_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mensagem).getNextStartedActivity());
        assertFalse(mensagem.isFinishing());

        ((EditText) mensagem.findViewById(R.id.et_msg_texto)).setText("Hi");
        botao(mensagem).performClick();
        Intent email = email(mensagem);
        // With a country the body is a fixed header, the country line, a blank line and then the
        // message.
        assertEquals("Mobile Legends Guide. \nCountry: Brazil\n\nHi",
                email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mensagem.isFinishing());

        // Without a country the message goes alone.
        mensagem = Robolectric.buildActivity(MensagemActivity.class).setup().get();
        ((EditText) mensagem.findViewById(R.id.et_msg_texto)).setText("Hi");
        botao(mensagem).performClick();
        assertEquals("Hi", email(mensagem).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void timeAgoBands() {
        // Every case is offset from this single clock reading.
        long agora = System.currentTimeMillis();
        long minuto = 60 * 1000L;
        long hora = 60 * minuto;
        long dia = 24 * hora;
        assertEquals("just now", haQuanto(agora - 30 * 1000L));
        assertEquals("a minute ago", haQuanto(agora - 90 * 1000L));
        // 45 minutes and 30 seconds earlier reads "45 minutes ago", so the half minute is dropped.
        assertEquals("45 minutes ago", haQuanto(agora - 45 * minuto - 30 * 1000L));
        assertEquals("an hour ago", haQuanto(agora - 70 * minuto));
        assertEquals("5 hours ago", haQuanto(agora - 5 * hora - 10 * minuto));
        assertEquals("3 days ago", haQuanto(agora - 3 * dia - hora));
        assertEquals("89 days ago", haQuanto(agora - 89 * dia - hora));
        // 89 days still counts in days; 90 days and more gives the fixed text "months ago".
        assertEquals("months ago", haQuanto(agora - 90 * dia - hora));
        // A time in seconds is read as seconds; a future one is "now"; none at all has no text.
        assertEquals("5 hours ago", haQuanto((agora - 5 * hora - 10 * minuto) / 1000));
        assertEquals("just now", haQuanto(agora + hora));
        // Zero means no time and gives null rather than text.
        assertNull(haQuanto(0));
    }

    /**
     * Wraps the milliseconds in a Date so each case in timeAgoBands reads as one call.
     */
    private String haQuanto(long millis) {
        return MyDataUtils.getTimeAgo(app, new Date(millis));
    }

    /**
     * Checks that feedback went out as a chooser wrapping an ACTION_SENDTO mail intent to the
     * fixed address, and returns the inner intent for the body and subject checks.
     */
    private static Intent email(Activity activity) {
        Intent chooser = proxima(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@mail.example", email.getDataString());
        return email;
    }

    /**
     * Takes the next started intent off the activity's shadow; each call consumes one, so two
     * calls for a single start fail.
     */
    private static Intent proxima(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started from " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    /**
     * Checks that the intent targets classe before building it, then idles the main looper so work
     * posted during start-up runs before the caller asserts.
     */
    private static <T extends Activity> T abrir(Class<T> classe, Intent intent) {
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(classe, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * String.valueOf turns a null title into "null", so a comparison fails with a readable
     * message.
     */
    private static String titulo(AppCompatActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    /** Clicks the one view of the screen's layout whose text is texto. */
    private static void clicarTexto(Activity activity, final String texto) {
        // The search starts at the content root, so only the layout's views are matched; the first
        // match in depth-first order wins.
        View view = procurar(activity.findViewById(android.R.id.content), new Predicate<View>() {
            @Override
            public boolean test(View v) {
                return v instanceof TextView && texto.equals(((TextView) v).getText().toString());
            }
        });
        assertNotNull("no view reads " + texto, view);
        // performClick returns false when the view has no click listener, so a label that is not
        // wired fails here.
        assertTrue(view.performClick());
    }

    /** The screen's one plain Button (the save and send buttons have no id). */
    private static Button botao(Activity activity) {
        // Excluding CompoundButton skips switches and radio buttons, which extend Button.
        View view = procurar(activity.findViewById(android.R.id.content), new Predicate<View>() {
            @Override
            public boolean test(View v) {
                return v instanceof Button && !(v instanceof CompoundButton);
            }
        });
        assertNotNull(view);
        return (Button) view;
    }

    /**
     * Pre-order depth-first: a view is tested before its children, and children in index order;
     * null when nothing matches.
     */
    private static View procurar(View view, Predicate<View> condicao) {
        if (condicao.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                View achado = procurar(grupo.getChildAt(i), condicao);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
