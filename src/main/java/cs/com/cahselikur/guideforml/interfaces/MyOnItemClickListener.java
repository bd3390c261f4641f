/*
 * Callback that reports the clicked view and its list position.
 */
package cs.com.cahselikur.guideforml.interfaces;

import android.view.View;

public interface MyOnItemClickListener {
    void onItemClick(View view, int position);
}
