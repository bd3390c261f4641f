/*
 * Feeds a RecyclerView with one row per Build, showing the hero's image, the build's name in the
 * current language and its date. Each holder's row is inflated once in onCreateViewHolder, where a
 * click listener is attached that reports the holder's position to the supplied listener.
 * onBindViewHolder then fills that holder's views from the Build at the bound position. The list
 * is held by reference, so its current contents and size drive both binding and getItemCount.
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
import cs.com.cahselikur.guideforml.controller.CtrlHeroi;
import cs.com.cahselikur.guideforml.controller.CtrlIdioma;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BuildRecyclerViewAdapter extends RecyclerView.Adapter<BuildRecyclerViewAdapter.ViewHolder> {

    private List<Build> buildList;
    private Context context;
    private MyOnItemClickListener listener;

    public BuildRecyclerViewAdapter(Context context, List<Build> buildList, MyOnItemClickListener listener) {
        this.context = context;
        this.buildList = buildList;
        this.listener = listener;
    }

    @Override
    public BuildRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_heroi, parent, false);

        final BuildRecyclerViewAdapter.ViewHolder vh = new BuildRecyclerViewAdapter.ViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created,
                // because one holder is reused for many positions.
                listener.onItemClick(v, vh.getAdapterPosition());
            }
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(BuildRecyclerViewAdapter.ViewHolder holder, int position) {
        Build build = buildList.get(position);

        CtrlHeroi ctrl = new CtrlHeroi(context);
        // The build's hero id is turned into a drawable resource id. Glide loads it into the
        // holder's ImageView, replacing what an earlier bind left there.
        int idDaImagemDoHeroi = ctrl.getHeroiById(build.getHeroId()).getIdImagem();
        Glide.with(context).load(idDaImagemDoHeroi).into(holder.imageView);

        // The names list holds one entry per language: index 1 is shown when the current language
        // is Portuguese, and index 0 otherwise.
        if (new CtrlIdioma(context).getIdioma().equals(CtrlIdioma.PORTUGUES)) {
            holder.tvNome.setText(build.getNames().get(1));
        } else {
            holder.tvNome.setText(build.getNames().get(0));
        }

        holder.tvData.setText(formatarData(build.getDate()));
    }

    private String formatarData(Date date) {
        // getDateInstance uses the default locale's default date style, so the same Date prints
        // differently depending on the device locale.
        DateFormat df = SimpleDateFormat.getDateInstance();
        return df.format(date);
    }

    @Override
    public int getItemCount() {
        return buildList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvNome;
        public TextView tvData;

        public ViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.img_heroi);
            tvNome = view.findViewById(R.id.nome_heroi);
            tvData = view.findViewById(R.id.item_heroi_data);
        }
    }
}
