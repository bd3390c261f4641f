/*
 * Adapts a list of Wallpaper entries to a RecyclerView grid of thumbnails. Each holder's image is
 * loaded from the entry's URL by Glide, and taps are forwarded to a MyOnItemClickListener with the
 * holder's current position. The caller owns the list and looks up the Wallpaper from that
 * position.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.firebase.Wallpaper;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;

import java.util.List;

/**
 * Grid of wallpaper thumbnails loaded from their URLs; a tap reports the position.
 */
public class WallpaperRecyclerAdapter extends RecyclerView.Adapter<WallpaperRecyclerAdapter.ViewHolder> {

    /**
     * Used to inflate item views and as Glide's request context.
     */
    private Context mContext;
    /**
     * Referenced, not copied, so the caller's list decides getItemCount and what each position
     * loads.
     */
    private List<Wallpaper> mWallpaperList;
    /**
     * Receives the tapped view and the adapter position.
     */
    private MyOnItemClickListener mListener;

    public WallpaperRecyclerAdapter(Context mContext, List<Wallpaper> mWallpaperList, MyOnItemClickListener mListener) {
        this.mContext = mContext;
        this.mWallpaperList = mWallpaperList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        // The listener is attached once per created holder, not on every bind, so recycling does
        // not stack listeners.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because a holder is rebound to other positions
                // as it is recycled; during layout changes RecyclerView can report NO_POSITION
                // here.
                mListener.onItemClick(v, vh.getAdapterPosition());
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the URL asynchronously; loading into the same ImageView again on rebind
        // replaces the earlier request for that view.
        Glide.with(mContext)
                .load(mWallpaperList.get(position).getUrl())
                .into(holder.ivWallpaper);
    }

    @Override
    public int getItemCount() {
        // Follows the referenced list, so changes to it need a notify call before the RecyclerView
        // sees them.
        return mWallpaperList.size();
    }

    /**
     * Holds the thumbnail view, so a bind does no findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivWallpaper;

        public ViewHolder(View view) {
            super(view);
            ivWallpaper = view.findViewById(R.id.iv_wallpaper_item);
        }
    }
}
