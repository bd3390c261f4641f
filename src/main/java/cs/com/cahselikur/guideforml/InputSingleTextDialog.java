/*
 * Asks for one line of text in an AlertDialog and hands the result to a caller-supplied listener.
 * The text and listener are set by newInstance on the instance, and onCreateDialog reads both, so
 * this factory is the expected way to create the dialog. The only button is OK.
 */
package cs.com.cahselikur.guideforml;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import cs.com.cahselikur.guideforml.interfaces.MyOnClickListener;

/**
 * Asks for one line of text, prefilled with the current one. OK passes the text to the listener.
 */
public class InputSingleTextDialog extends DialogFragment {

    /**
     * The text shown on open; when it is null the field starts empty.
     */
    private String texto;
    /**
     * Receives the EditText and its text when OK is pressed.
     */
    private MyOnClickListener listener;

    /**
     * Stores both values as fields, not as arguments, so they exist only on this instance.
     */
    public static InputSingleTextDialog newInstance(String texto, MyOnClickListener listener) {
        InputSingleTextDialog dialog = new InputSingleTextDialog();
        dialog.texto = texto;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText editText = new EditText(getContext());
        // Keeps the input to one line, so the Enter key does not put line breaks into the name.
        editText.setSingleLine();
        // Prefills the current text, so OK without edits passes the same text back.
        editText.setText(texto);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.input_nome)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The EditText goes in as the view and its current contents as the text;
                        // with no negative button, dismissing by back or outside tap calls
                        // nothing.
                        listener.onClick(editText, editText.getText().toString());
                    }
                })
                .create();
    }
}
