/*
 * Feeds a RecyclerView with one row per Build, showing the build's name in the current language,
 * how long ago it was made, and up to six equipment images. The click listener is attached once
 * per holder in onCreateViewHolder and reports the holder's adapter position at click time.
 * onBindViewHolder refills every view of a holder, because holders are reused across positions. A
 * Build with no date is drawn as locked: its name is blank and its date is hidden, but its
 * equipment is still shown.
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
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Equipamento;
import cs.com.cahselikur.guideforml.util.MyDataUtils;

import java.util.ArrayList;
import java.util.List;

public class HeroBuildRecyclerAdapter extends RecyclerView.Adapter<HeroBuildRecyclerAdapter.ViewHolder> {

    private List<Build> mBuildList;
    private Context mContext;
    private MyOnItemClickListener mListener;

    public HeroBuildRecyclerAdapter(Context mContext, List<Build> mBuildList, MyOnItemClickListener mListener) {
        this.mContext = mContext;
        this.mBuildList = mBuildList;
        this.mListener = mListener;
    }

    @Override
    public HeroBuildRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_hero_build, parent, false);
        final HeroBuildRecyclerAdapter.ViewHolder vh = new HeroBuildRecyclerAdapter.ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, vh.getAdapterPosition());
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(HeroBuildRecyclerAdapter.ViewHolder holder, int position) {
        CtrlEquipamento ctrl = new CtrlEquipamento(mContext);
        Build build = mBuildList.get(position);

        boolean unlockedBuild = true;
        // A build without a date counts as locked. Its name is cleared and its date view is
        // hidden.
        if (build.getDate() == null) {
            // Builds without a date are treated as locked
            unlockedBuild = false;
        }

        // Display name and date if unlocked
        if (unlockedBuild) {
            // Set build name
            if (!new CtrlIdioma(mContext).getIdioma().equals(CtrlIdioma.PORTUGUES)) {
                holder.tvName.setText(build.getNames().get(0));
            } else {
                holder.tvName.setText(build.getNames().get(1));
            }

            // MyDataUtils.getTimeAgo turns the date into relative text. The date view is made
            // visible again here because a holder last bound to a locked build left it GONE.
            holder.tvDate.setText(MyDataUtils.getTimeAgo(mContext, build.getDate()));
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            // The name is cleared for the same reason. Without this, a recycled holder would keep
            // showing the previous build's name.
            holder.tvName.setText("");
            holder.tvDate.setVisibility(View.GONE);
        }

        // Set equipment images, after clearing those a recycled holder still shows
        for (ImageView iv : holder.ivEquipmentList) {
            // Clearing first empties the slots this build has no item for. For example, a build
            // with 4 items leaves slots 5 and 6 blank instead of showing another build's images.
            Glide.with(mContext).clear(iv);
        }
        // Item i goes into slot i of the holder's slots. An id for which getEquipamento returns
        // null leaves its slot empty after the clear above.
        for (int i = 0; i < build.getItems().size(); i++) {
            int id = build.getItems().get(i);
            Equipamento equipamento = ctrl.getEquipamento(id);

            if (equipamento != null) {
                Glide.with(mContext)
                        .load(equipamento.getImagem())
                        .into(holder.ivEquipmentList.get(i));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBuildList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDate;
        public List<ImageView> ivEquipmentList;

        public ViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_hero_build_name);
            tvDate = view.findViewById(R.id.tv_hero_build_date);

            // The six equipment ImageViews are kept in slot order, so binding can address them by
            // item index.
            ivEquipmentList = new ArrayList<>();
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_1));
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_2));
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_3));
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_4));
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_5));
            ivEquipmentList.add(view.findViewById(R.id.iv_hero_build_6));
        }
    }
}
