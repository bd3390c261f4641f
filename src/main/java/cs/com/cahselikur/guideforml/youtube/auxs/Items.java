/*
 * Gson mapping of one element of the items array. Only its snippet is read.
 */
package cs.com.cahselikur.guideforml.youtube.auxs;

public class Items {
    private Snippet snippet;

    public Snippet getSnippet() {
        return snippet;
    }
}
