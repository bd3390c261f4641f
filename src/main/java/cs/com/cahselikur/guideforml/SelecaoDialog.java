package cs.com.cahselikur.guideforml;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import cs.com.cahselikur.guideforml.adapter.RoundedAdapter;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;

import java.util.List;

/**
 * Base of the hero and item pickers: a tab per group over a grid of that group. A tap passes the
 * chosen entry's id to the listener and closes the dialog.
 */
public abstract class SelecaoDialog extends DialogFragment {

    private MyOnItemClickListener listener;
    private List<?> lista;

    /** String ids of the tab titles; tab i shows getLista(i). */
    protected abstract int[] getAbas();

    protected abstract List<?> getLista(int aba);

    protected abstract int getIdDoItem(Object item);

    /** Sets the listener and the tab to open on. */
    protected static <T extends SelecaoDialog> T iniciar(T dialog, MyOnItemClickListener listener, int aba) {
        ((SelecaoDialog) dialog).listener = listener;
        Bundle args = new Bundle();
        args.putInt("aba", aba);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selecao, container, false);
        final GridView gridView = view.findViewById(R.id.gv_selecao);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                listener.onItemClick(v, getIdDoItem(lista.get(position)));
                dismiss();
            }
        });

        TabLayout tabs = view.findViewById(R.id.tl_selecao);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                lista = getLista(tab.getPosition());
                gridView.setAdapter(new RoundedAdapter(getContext(), lista));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int aba = getArguments().getInt("aba");
        int[] abas = getAbas();
        for (int i = 0; i < abas.length; i++) {
            tabs.addTab(tabs.newTab().setText(abas[i]), i == aba);
        }
        return view;
    }
}
