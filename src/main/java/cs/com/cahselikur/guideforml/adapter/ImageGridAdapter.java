package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Equipamento;

import java.util.List;

/**
 * Grid of equipment images. Each cell is a rounded white container whose size depends on the
 * screen's smaller side.
 */
public class ImageGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<Equipamento> lista;

    public ImageGridAdapter(Context c, List<Equipamento> lista) {
        mContext = c;
        this.lista = lista;
    }

    public int getCount() {
        return lista.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout llPrincipal;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            llPrincipal = new LinearLayout(mContext);

            llPrincipal.setOrientation(LinearLayout.VERTICAL);
            llPrincipal.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.borda_redonda_branca));

            int largura = getLarguraParaImagem();

            // The cell is largura - 10 px square, and the image inside is largura - 2 px with 8 px
            // padding. For example, largura 108 gives a 98 px cell and a 106 px image.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(largura - 10, largura - 10);

            llPrincipal.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            llPrincipal.setLayoutParams(params);

            ImageView imageView = new ImageView(mContext);

            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(largura - 2, largura - 2);

            imageView.setLayoutParams(param);
            imageView.setImageResource(lista.get(position).getImagem());

            imageView.setPadding(8, 8, 8, 8);

            llPrincipal.addView(imageView);

        } else {
            llPrincipal = (LinearLayout) convertView;
            // Recycled view: update the image for the current position
            ((ImageView) llPrincipal.getChildAt(0)).setImageResource(lista.get(position).getImagem());
        }

        return llPrincipal;
    }

    // Retorna a largura que os cards de habilidades devem possuir para que o tamanho do
    // cards/imagens sejam consistentes com o tamanho da tela
    private int getLarguraParaImagem() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int menorLado = width > height ? height : width;
        Log.i("Script2", "width = " + width +
                "\theight =" + height);
        return (int) ((menorLado / 6) * 0.9); // 6 x 6 equipamentos - valor e 0.9f = 90% é o tamanho de ocupação de cada item
    }
}
