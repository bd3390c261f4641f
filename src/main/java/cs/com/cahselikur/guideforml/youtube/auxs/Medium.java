/*
 * Gson mapping of one thumbnail size. Only its url field is kept.
 */
package cs.com.cahselikur.guideforml.youtube.auxs;

public class Medium {
    private String url;

    public String getUrl() {
        return url;
    }
}
