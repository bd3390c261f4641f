/*
 * Offers a static clipboard helper plus instance methods that render a view into a bitmap and
 * write bitmaps under the public pictures folder. The share picture always goes to the same
 * temporary file name, so each call overwrites the previous one, and deleteTempFile removes it.
 * Saved pictures get their own names and are handed to the media scanner afterwards.
 */
package cs.com.cahselikur.guideforml.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cs.com.cahselikur.guideforml.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Clipboard and image files: the temporary share picture and images saved in the pictures folder.
 */
public class Arquivo {

    public static void copiarTexto(Context context, String texto) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves as both the label and the content of the plain-text clip, which replaces
        // whatever the clipboard held.
        cm.setPrimaryClip(ClipData.newPlainText(texto, texto));
    }

    public Bitmap viewToBitmap(View view) {
        // Uses the view's current laid-out size. A view not yet laid out has a width or height of
        // 0, and createBitmap throws for a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private File getPasta() {
        File pasta = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored. It is false when the folder already exists, which is
        // the usual case.
        pasta.mkdirs();
        return pasta;
    }

    private File getTempFile() {
        return new File(getPasta(), Var.TEMP_PICTURE_FILE_NAME + ".png");
    }

    /** Writes the bitmap to the temporary PNG file; null when it cannot be written. */
    public Uri getLocalBitmapUri(Bitmap bitmap) {
        File file = getTempFile();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    public void deleteTempFile() {
        getTempFile().delete();
    }

    /** Saves the bitmap as nome.jpg in the pictures folder and asks the media scanner to index it. */
    public void saveImage(Context context, Bitmap bitmap, String nome) {
        File file = new File(getPasta(), nome + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            return;
        }
        // Reached only after a successful write, because the catch returns early, so the toast
        // never reports a file that failed.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Toast.makeText(context, context.getString(R.string.arquivo_imagem_salva), Toast.LENGTH_SHORT).show();
    }

    public void saveImageWithTime(Context context, Bitmap bitmap) {
        // The millisecond timestamp gives each call a new file name instead of replacing an
        // earlier save.
        saveImage(context, bitmap, context.getString(R.string.app_name) + "_" + System.currentTimeMillis());
    }
}
