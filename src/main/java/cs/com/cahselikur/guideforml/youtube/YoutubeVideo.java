package cs.com.cahselikur.guideforml.youtube;

import java.util.List;

import cs.com.cahselikur.guideforml.youtube.auxs.Items;

/**
 * The part of the YouTube Data API videos answer that is read (Gson).
 */
public class YoutubeVideo {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
