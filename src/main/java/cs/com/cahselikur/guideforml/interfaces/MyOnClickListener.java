/*
 * Callback that hands over the clicked view along with a string payload.
 */
package cs.com.cahselikur.guideforml.interfaces;

import android.view.View;

public interface MyOnClickListener {
    void onClick(View view, String data);
}
