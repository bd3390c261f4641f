/*
 * Gson mapping of a video snippet, keeping only its thumbnails object.
 */
package cs.com.cahselikur.guideforml.youtube.auxs;

public class Snippet {
    private Thumbnails thumbnails;

    public Thumbnails getThumbnails() {
        return thumbnails;
    }
}
