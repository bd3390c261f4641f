package cs.com.cahselikur.guideforml.util;

import android.graphics.Bitmap;
import android.view.View;

public class Screenshot {
    /** Draws the view as it is now into a new bitmap. */
    public static Bitmap getScreenShot(View view) {
        return new Arquivo().viewToBitmap(view);
    }
}
