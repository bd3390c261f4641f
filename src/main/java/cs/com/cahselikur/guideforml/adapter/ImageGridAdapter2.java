/*
 * Supplies a grid with one square image per equipment item, building each cell in code instead of
 * from a layout. Each cell is a vertical LinearLayout with a rounded white background holding a
 * single ImageView sized from the shorter screen side, so cells keep the same size in portrait and
 * landscape. Recycled cells keep their structure and only have their image resource replaced.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Equipamento;

import java.util.List;

public class ImageGridAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<Equipamento> lista;

    public ImageGridAdapter2(Context c, List<Equipamento> listaItems) {
        mContext=c;
        lista = listaItems;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout llPrincipal;
        // A cell is built only when there is no view to reuse; the ImageView is always child 0,
        // which the recycling branch relies on when it casts getChildAt(0).
        if (convertView == null) {
            llPrincipal = new LinearLayout(mContext);
            llPrincipal.setOrientation(LinearLayout.VERTICAL);
            llPrincipal.setBackgroundDrawable(mContext.getResources().getDrawable( R.drawable.borda_redonda_branca ) );
            int largura = getLarguraParaImagem();
            LinearLayout.LayoutParams paramsLLPrincipal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsLLPrincipal.gravity = Gravity.CENTER;
            llPrincipal.setLayoutParams(paramsLLPrincipal);

            ImageView imageView = new ImageView(mContext);
            // Two pixels smaller than the computed width in each direction; with a width of 144
            // the image box is 142 by 142, and the 8-pixel padding set below is taken from inside
            // that box.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(largura -2, largura -2);

            params2.gravity = Gravity.CENTER;

            imageView.setLayoutParams(params2);

            imageView.setImageResource(lista.get(position).getImagem());
            imageView.setPadding(8,8,8,8);


            llPrincipal.addView(imageView);

        } else {
            llPrincipal = (LinearLayout) convertView;
            // Recycled view: update the image for the current position
            ((ImageView) llPrincipal.getChildAt(0)).setImageResource(lista.get(position).getImagem());
        }

        return llPrincipal;
    }

    /**
     * Returns 80 percent of one sixth of the shorter screen side in pixels. For a 1080 by 1920
     * display, menor is 1080, integer division gives 180, times 0.8 is 144.0, cast to 144. The
     * division happens before the multiplication, so a shorter side of 1085 still gives 144.
     */
    private int getLarguraParaImagem() {
        final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int menor = width > height ? height : width;

        Log.i("Script2", "width = " + width + "\theight =" + height);

        return (int)( ( (menor/6) * 0.8 ) );
    }
}
