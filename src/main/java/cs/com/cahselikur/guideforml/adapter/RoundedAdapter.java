/*
 * Shows a grid of rounded tiles, each with an image and a caption, for a list that may hold
 * equipment, hero skills, spells or heroes. getView first rebuilds parallel name and image arrays
 * from the whole list, choosing the fields by each element's runtime type. It then inflates
 * item_rounded_grid and fills it from the entry at the requested position. A fresh tile is
 * inflated on each call.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.model.HabilidadeHeroi;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.model.Spell;

import java.util.List;

public class RoundedAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May mix element types; only Equipamento, HabilidadeHeroi, Spell and Heroi contribute a name
     * and an image.
     */
    private List<?> lista = null;
    private String [] nomes;
    private int[] imagens;

    public RoundedAdapter(Context mContext, List<?> lista) {
        this.mContext = mContext;
        this.lista = lista;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rebuilding on every call keeps the arrays matched to the current size and contents of
        // the list, at the cost of a full pass over it for each tile.
        atualizarNomeImagens();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid = inflater.inflate(R.layout.item_rounded_grid, parent, false);

        TextView tvTitulo = grid.findViewById(R.id.tv_item_nome);
        tvTitulo.setText(nomes[position]);

        ImageView imageView = grid.findViewById(R.id.iv_item_rounded);
        imageView.setImageResource(imagens[position]);

        return grid;
    }

    private void atualizarNomeImagens() {
        nomes = new String[lista.size()];
        imagens = new int[lista.size()];

        // An element of any other type leaves a null name and image 0 in its slot.
        for(int i=0; i<lista.size(); i++) {
            if( lista.get(i) instanceof Equipamento) {
                Equipamento equipamento = (Equipamento) lista.get(i);
                nomes[i] = equipamento.getNome();
                imagens[i] = equipamento.getImagem();
            }
            else if( lista.get(i) instanceof HabilidadeHeroi ) {
                HabilidadeHeroi habilidade = (HabilidadeHeroi) lista.get(i);
                // A skill's caption is this localized abbreviation, a space, then the mana
                // truncated toward zero, so a mana of 75.9 shows as 75.
                String hab = mContext.getResources().getString(R.string.heroi_habilidade_abreviado) + " ";
                nomes[i] = hab + ( (int)habilidade.getMana() );
                imagens[i] = habilidade.getIdImagem();
            }
            else if(lista.get(i) instanceof Spell ) {
                Spell spell = (Spell) lista.get(i);
                nomes[i] = spell.getNome();
                imagens[i] = spell.getImagem();
            }
            else if( lista.get(i) instanceof Heroi ) {
                Heroi h = (Heroi) lista.get(i);
                nomes[i] = h.getNome();
                imagens[i] = h.getIdImagem();
            }
        }
    }

    private int getLarguraParaImagem() {
        final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int menor = width > height ? height : width;

        Log.i("Script2", "width = " + width + "\theight =" + height);

        // Same sizing rule as the other grid adapter but at 90 percent: a shorter side of 720
        // gives 720/6 = 120, then 108.
        return (int)( ( (menor/6) * 0.9 ) );
    }
}
