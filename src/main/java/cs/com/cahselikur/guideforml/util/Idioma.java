/*
 * Language codes exist only for English and Portuguese.
 */
package cs.com.cahselikur.guideforml.util;

public class Idioma {

    public static final int ENGLISH = 0;
    public static final int PORTUGUESE = 1;

}
