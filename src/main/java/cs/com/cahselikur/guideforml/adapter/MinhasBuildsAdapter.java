/*
 * Binds a list of saved builds to a RecyclerView, each row showing the build name, its hero
 * portrait and six item icons. Row clicks go to the listener passed in, together with the row's
 * position. On every bind, the ids stored in the build are turned into drawable resource ids
 * through the hero and equipment controllers, and Glide loads those resources into the holder's
 * views.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.MinhaBuild;
import cs.com.cahselikur.guideforml.util.SquaredImageView;

import java.util.List;

public class MinhasBuildsAdapter extends RecyclerView.Adapter<MinhasBuildsAdapter.ViewHolder> {
    private List<MinhaBuild> buildList;
    private MyOnItemClickListener listener;
    private Context context;

    private CtrlHeroi ctrlHeroi;
    private CtrlEquipamento ctrlEquip;

    public MinhasBuildsAdapter(Context context, MyOnItemClickListener listener, List<MinhaBuild> buildList) {
        this.context = context;
        this.listener = listener;
        this.buildList = buildList;

        // Both controllers are built once from the same context and shared by every call to
        // onBindViewHolder.
        ctrlHeroi = new CtrlHeroi(context);
        ctrlEquip = new CtrlEquipamento(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minha_build, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        // The click listener is attached once per created holder, not per bind; it reads the
        // holder's position when the click happens, so a recycled row reports the item it
        // currently shows rather than the one it was created for.
        view.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, vh.getPosition());
            }
        } );
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each of the seven lookups must find a matching hero or equipment entry, because
        // getIdImagem and getImagem are called directly on the result.
        MinhaBuild build = buildList.get(position);
        int idFotoHeroi = ctrlHeroi.getHeroiById( build.getIdHeroi() ).getIdImagem();
        int idFotoItem1 = ctrlEquip.getEquipamento( build.getIdItem1() ).getImagem();
        int idFotoItem2 = ctrlEquip.getEquipamento( build.getIdItem2() ).getImagem();
        int idFotoItem3 = ctrlEquip.getEquipamento( build.getIdItem3() ).getImagem();
        int idFotoItem4 = ctrlEquip.getEquipamento( build.getIdItem4() ).getImagem();
        int idFotoItem5 = ctrlEquip.getEquipamento( build.getIdItem5() ).getImagem();
        int idFotoItem6 = ctrlEquip.getEquipamento( build.getIdItem6() ).getImagem();

        // Every bind sets all eight views, so nothing shown for a previous item survives when the
        // holder is recycled.
        holder.textView.setText(build.getNome());
        Glide.with(context).load( idFotoHeroi ).into( holder.ivHeroi );
        Glide.with(context).load( idFotoItem1 ).into( holder.ivItem1 );
        Glide.with(context).load( idFotoItem2 ).into( holder.ivItem2 );
        Glide.with(context).load( idFotoItem3 ).into( holder.ivItem3 );
        Glide.with(context).load( idFotoItem4 ).into( holder.ivItem4 );
        Glide.with(context).load( idFotoItem5 ).into( holder.ivItem5 );
        Glide.with(context).load( idFotoItem6 ).into( holder.ivItem6 );
    }


    @Override
    public int getItemCount() {
        return buildList.size();
    }

    /**
     * Looks up the row's views once per inflated layout; the ids must exist in item_minha_build
     * and the six item slots must be SquaredImageView instances.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView ivHeroi;
        public SquaredImageView ivItem1, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6;

        public ViewHolder(View v) {
            super(v);

            textView = v.findViewById(R.id.tv_minha_build_nome);
            ivHeroi = v.findViewById(R.id.iv_minha_build_heroi);

            ivItem1 = v.findViewById(R.id.iv_build_item_1);
            ivItem2 = v.findViewById(R.id.iv_build_item_2);
            ivItem3 = v.findViewById(R.id.iv_build_item_3);
            ivItem4 = v.findViewById(R.id.iv_build_item_4);
            ivItem5 = v.findViewById(R.id.iv_build_item_5);
            ivItem6 = v.findViewById(R.id.iv_build_item_6);
        }
    }
}
