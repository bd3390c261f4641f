/*
 * Gson mapping of the thumbnails object. Only the medium size is read.
 */
package cs.com.cahselikur.guideforml.youtube.auxs;

public class Thumbnails {
    private Medium medium;

    public Medium getMedium() {
        return medium;
    }
}
