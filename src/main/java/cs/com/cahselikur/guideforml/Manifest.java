/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package cs.com.cahselikur.guideforml;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "cs.com.cahselikur.guideforml.permission.C2D_MESSAGE";
    }
}
