/*
 * Runs the launch path under Robolectric: it builds the splash screen and polls, sleeping and
 * idling the main looper, until the splash starts an activity. It then builds MainActivity from
 * that intent. For each screen, mostrar prints the visible texts and writes a PNG drawn from the
 * decor view.
 */
package cs.com.cahselikur.guideforml;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): launches SplashScreenActivity as Android does, waits until it starts
 * MainActivity, starts that, and prints each screen's texts and writes its screenshot under
 * target/screens/. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        mostrar(splash, "splash");
        Intent proxima = null;
        // Up to 100 rounds of 100 ms, about ten seconds; each round runs the tasks posted to the
        // main looper, so a delayed start is seen.
        for (int i = 0; i < 100 && proxima == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            proxima = shadowOf(splash).getNextStartedActivity();
        }
        if (proxima == null) {
            throw new AssertionError("The splash screen started no activity");
        }
        // Building from the captured intent gives MainActivity the same extras the splash sent.
        Activity main = Robolectric.buildActivity(MainActivity.class, proxima).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        mostrar(main, "main");
    }

    private static void mostrar(Activity activity, String nome) throws Exception {
        View raiz = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + activity.getTitle());
        imprimirTextos(raiz);
        // The bitmap takes the laid-out decor size, about 720x1280 px for 360x640 dp at xhdpi;
        // drawing real pixels needs the native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(bitmap));
        File arquivo = new File("target/screens/" + nome + ".png");
        // Creates target/screens on first use; the result is ignored because an existing directory
        // also returns false.
        arquivo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(arquivo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + arquivo.getAbsolutePath());
    }

    private static void imprimirTextos(View view) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                imprimirTextos(grupo.getChildAt(i));
            }
        }
    }
}
