/*
 * Builds the rating prompt from the dialog_avaliar layout and wires its three buttons. Rating now
 * and refusing both write the never-ask flag through the editor handed in by the caller, then
 * close the dialog, so the prompt does not come back. Rating now then also opens the store page
 * for this app's own package. Later only closes the dialog and writes nothing.
 */
package cs.com.cahselikur.guideforml.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.controller.CtrlAvaliar;

/**
 * Rating prompt opened by CtrlAvaliar: rate now, later, or never ask again.
 */
public class AvaliarDialog extends Dialog {

    public AvaliarDialog(final Context context, final SharedPreferences.Editor editor) {
        super(context);
        setTitle(R.string.app_nome_completo);
        setContentView(R.layout.dialog_avaliar);
        findViewById(R.id.bt_avaliar_agora).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is committed and the dialog closed before the app hands off to the
                // store.
                naoMostrarMais(editor);
                String pacote = context.getPackageName();
                // The market scheme needs an installed store app; without one, startActivity
                // throws ActivityNotFoundException and the same page is opened over https in a
                // browser instead.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pacote)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pacote)));
                }
            }
        });
        // Later: the launch counter in CtrlAvaliar asks again.
        findViewById(R.id.bt_avaliar_depois).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bt_avaliar_nao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                naoMostrarMais(editor);
            }
        });
    }

    /**
     * Shared by rate-now and never. commit writes synchronously, so the flag is stored before the
     * dialog goes away.
     */
    private void naoMostrarMais(SharedPreferences.Editor editor) {
        editor.putBoolean(CtrlAvaliar.KEY_DONT_SHOW_AGAIN, true);
        editor.commit();
        dismiss();
    }
}
