/*
 * Shows one grid cell per element of a mixed list, each with a caption and an image taken from
 * whichever of four model types the element is. On every getView call, the caption and image
 * arrays are rebuilt from the whole list. The entry at the requested position is then written into
 * a reused or newly inflated cell. The list is held by reference, so getCount follows its current
 * size. getItem and getItemId return fixed values, so callers must index the list themselves.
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

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private String[] nomes;
    private int[] imagens;
    private List<?> lista = null;


    public GridAdapter(Context c, List<?> lista) {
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

    public View getView(int position, View convertView, ViewGroup parent) {
        // Rebuilding both arrays on each call keeps them in step with the list's current contents,
        // at the cost of a full pass over the list for every cell drawn.
        atualizarNomeImagens();
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A cell is inflated only when the grid offers no recycled one. A recycled cell has its
        // caption and image overwritten below, so no earlier content stays visible.
        if (convertView == null) {

            grid = inflater.inflate(R.layout.item_equipamento, parent, false);

        } else {
            grid = convertView;
        }

        TextView tvTitulo = grid.findViewById(R.id.tv_equipamento_novo);
        ImageView imageView = grid.findViewById(R.id.iv_equipamento_novo);

        tvTitulo.setText(nomes[position]);

        imageView.setImageResource(imagens[position]);

        return grid;
    }

    // Atualiza o nome e imagem
    private void atualizarNomeImagens() {
        // Determina quantos itens possui no nome o imagem a partir do tamanho da lista passada no metodo construtor
        nomes = new String[lista.size()];
        imagens = new int[lista.size()];

        // Faz o possivel cast de acordo com a classe de cada item da lista
        for (int i = 0; i < lista.size(); i++) {
            // Types are tested in the order Equipamento, HabilidadeHeroi, Spell, Heroi. An element
            // of none of these types leaves a null caption and image id 0 at its index.
            if (lista.get(i) instanceof Equipamento) {
                Equipamento obj = (Equipamento) lista.get(i);
                nomes[i] = obj.getNome();
                imagens[i] = obj.getImagem();
            } else {
                if (lista.get(i) instanceof HabilidadeHeroi) {
                    HabilidadeHeroi obj = (HabilidadeHeroi) lista.get(i);
                    String hab = mContext.getResources().getString(R.string.heroi_habilidade_abreviado) + " ";
                    // The skill caption is the abbreviated skill label plus the mana cost cast to
                    // int, so a mana of 75.5 shows as the label followed by 75.
                    nomes[i] = hab + (int) obj.getMana();
                    imagens[i] = obj.getIdImagem();
                } else {
                    if (lista.get(i) instanceof Spell) {
                        Spell obj = (Spell) lista.get(i);
                        nomes[i] = obj.getNome();
                        imagens[i] = obj.getImagem();
                    } else {
                        if (lista.get(i) instanceof Heroi) {
                            Heroi obj = (Heroi) lista.get(i);
                            nomes[i] = obj.getNome();
                            imagens[i] = obj.getIdImagem();
                        }
                    }
                }
            }
        }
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
        // The integer division happens before the scaling. On a 1080x1920 screen, the shorter side
        // 1080 gives 1080 / 6 = 180, then 180 * 0.9 = 162.
        return (int) ((menorLado / 6) * 0.9); // 6 x 6 equipamentos - valor e 0.9f = 90% é o tamanho de ocupação de cada item
    }
}
