/*
 * Lists videos as rows with a thumbnail, title, subtitle and formatted date. Text is set at once
 * from each Video, while the thumbnail is fetched asynchronously. The video's link goes as the id
 * in a YouTube Data API request sent through the shared request queue, the JSON reply is parsed
 * with Gson, and Glide loads the first item's medium thumbnail into that row's ImageView.
 */
package cs.com.cahselikur.guideforml.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.firebase.Video;
import cs.com.cahselikur.guideforml.util.MySingleton;
import cs.com.cahselikur.guideforml.youtube.YoutubeVideo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoAdapter extends BaseAdapter {
    private static final String API_KEY = "YOUR_API_KEY";

    private List<Video> videoList;
    private Context context;

    /**
     * Holds the link of the row most recently built by getView; the request itself uses the value
     * passed to it as a parameter.
     */
    private String link;

    public VideoAdapter(Context context, List<Video> listaVideo) {
        this.context = context;
        videoList = listaVideo;
    }

    @Override
    public int getCount() {
        return videoList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, so each asynchronous reply writes into an ImageView
        // that belongs only to its own row.
        View v = LayoutInflater.from(context).inflate(R.layout.item_video, null);

        final ImageView imagem = v.findViewById(R.id.item_imagem);
        TextView tvTitulo = v.findViewById(R.id.item_video_titulo);
        TextView tvSubtitulo = v.findViewById(R.id.item_video_subtitulo);
        TextView tvData = v.findViewById(R.id.item_video_data);

        Video video = videoList.get(position);
        link = video.getLink();
        carregarImagemDoLink(link, imagem);

        tvTitulo.setText(video.getTitle());
        tvSubtitulo.setText(video.getSubTitle());
        tvData.setText( formatarData(video.getDate()) );
        return v;
    }

    private void carregarImagemDoLink(String linkYoutube, final ImageView img) {
        // The stored link is sent as the id query parameter, so it is expected to be a video id;
        // of the parts requested, only the snippet thumbnails are read.
        String link = "https://www.googleapis.com/youtube/v3/videos?id=" + linkYoutube + "&key=" + API_KEY + "&part=snippet,contentDetails,statistics,status";

        StringRequest request = new StringRequest(link, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                YoutubeVideo yv = gson.fromJson(response, YoutubeVideo.class);

                // The medium thumbnail of the first item is used. A removed or private video has
                // no items and keeps no thumbnail.
                if (yv.getItems().isEmpty()) {
                    return;
                }
                final String linkDaFoto = yv.getItems().get(0).getSnippet().getThumbnails().getMedium().getUrl();

                Glide.with(context).load( linkDaFoto ).into(img);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // Nothing is drawn here; the thumbnail only appears once the queued request returns, after
        // the row's text is already shown.
        MySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * getDateInstance uses the default style and the device's default locale, and prints only the
     * date with no time, so the same date reads differently across locales.
     */
    private String formatarData(Date date) {
        DateFormat df = SimpleDateFormat.getDateInstance();
        return df.format(date);
    }
}
