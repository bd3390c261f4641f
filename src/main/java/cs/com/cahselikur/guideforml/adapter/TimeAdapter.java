/*
 * Adapts an array of hero ids to square portrait cells for a grid. Each cell's image comes from
 * building the hero through CtrlHeroi, and recycled cells are reused.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.util.SquaredImageView;

/**
 * The team's portraits, one square cell per hero id; -1 shows the empty slot's image.
 */
public class TimeAdapter extends BaseAdapter {
    /**
     * Used to create new cells.
     */
    private Context context;
    /**
     * The ids to show, in grid order; the array is referenced, not copied, so later writes to it
     * show up on the next redraw.
     */
    private int[] heroIds;
    /**
     * Built once per adapter and reused for every cell lookup.
     */
    private CtrlHeroi ctrlHeroi;

    public TimeAdapter(Context context, int[] heroIds) {
        this.context = context;
        this.heroIds = heroIds;
        ctrlHeroi = new CtrlHeroi(context);
    }

    @Override
    public int getCount() {
        // One cell per array slot, empty ones included.
        return heroIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the hero id boxed as an Integer, not a Heroi.
        return heroIds[position];
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so duplicate hero ids in the array still get distinct
        // item ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid offers one; the cast holds because every view
        // this adapter returns is a SquaredImageView.
        SquaredImageView iv = convertView == null ? new SquaredImageView(context) : (SquaredImageView) convertView;
        // Builds the full hero only to read its image; -1 or any id without a case in getHeroiById
        // falls through to the placeholder drawable.
        iv.setImageResource(ctrlHeroi.getHeroiById(heroIds[position]).getIdImagem());
        return iv;
    }
}
