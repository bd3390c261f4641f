/*
 * Supplies equipment data to SelecaoDialog: five tabs of item types, each filled by
 * getEquipamentoPorClasse with the tab position as the type. A tap reports the chosen
 * Equipamento's getId().
 */
package cs.com.cahselikur.guideforml;

import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Equipamento;

import java.util.List;

/**
 * Picks an item, with a tab per item type (Equipamento.ATAQUE..SELVA). The listener gets the
 * item id.
 */
public class ItensSelectionDialog extends SelecaoDialog {

    /**
     * tipo picks the tab that starts selected; iniciar stores it in the fragment arguments
     * together with the listener.
     */
    public static ItensSelectionDialog newInstance(MyOnItemClickListener listener, int tipo) {
        return iniciar(new ItensSelectionDialog(), listener, tipo);
    }

    @Override
    protected int[] getAbas() {
        // Built anew on each call; the position of each title is the type code passed to getLista,
        // so reordering these titles changes which items each tab lists.
        return new int[]{R.string.selecao_ataque, R.string.selecao_mana, R.string.selecao_defesa,
                R.string.selecao_mover, R.string.selecao_selva};
    }

    @Override
    protected List<?> getLista(int tipo) {
        // A new CtrlEquipamento on each tab selection; tab 0 asks for type 0.
        return new CtrlEquipamento(getContext()).getEquipamentoPorClasse(tipo);
    }

    @Override
    protected int getIdDoItem(Object item) {
        // The cast holds because getLista only returns Equipamento lists.
        return ((Equipamento) item).getId();
    }
}
