/*
 * Holds the names of the top-level database nodes that the hero fragments query by hero.
 */
package cs.com.cahselikur.guideforml.firebase;

public class FB_Database {
    public static String TABLE_USERS = "Users";
    public static String TABLE_BUILDS = "Builds";
    public static String TABLE_VIDEOS = "Videos";
    public static String TABLE_WALLPAPERS = "Wallpapers";
}
