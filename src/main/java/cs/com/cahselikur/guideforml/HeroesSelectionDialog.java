/*
 * Supplies hero data to SelecaoDialog. The tab titles are the class names, and each tab's grid is
 * getHeroisPorClasse with the tab position as the class code. A tap reports the chosen Heroi's
 * getId().
 */
package cs.com.cahselikur.guideforml;

import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;

import java.util.List;

/**
 * Picks a hero, with a tab per class. The listener gets the hero id.
 */
public class HeroesSelectionDialog extends SelecaoDialog {

    /**
     * classe picks the tab that starts selected; iniciar stores it in the fragment arguments
     * together with the listener.
     */
    public static HeroesSelectionDialog newInstance(MyOnItemClickListener listener, int classe) {
        return iniciar(new HeroesSelectionDialog(), listener, classe);
    }

    @Override
    protected int[] getAbas() {
        // The shared class-name array, so tab i here and class code i in getHeroisPorClasse refer
        // to the same class.
        return CtrlHeroi.NOMES_DAS_CLASSES;
    }

    @Override
    protected List<?> getLista(int classe) {
        // Creates a CtrlHeroi on every tab selection, so each switch rebuilds every hero to filter
        // them.
        return new CtrlHeroi(getContext()).getHeroisPorClasse(classe);
    }

    @Override
    protected int getIdDoItem(Object item) {
        // The cast holds because getLista only returns Heroi lists.
        return ((Heroi) item).getId();
    }
}
