package cs.com.cahselikur.guideforml.firebase;

/**
 * A wallpaper of the Wallpapers table; key is set from the snapshot.
 */
public class Wallpaper {
    private String url;
    private String key;
    private int heroId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getHeroId() {
        return heroId;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }
}
