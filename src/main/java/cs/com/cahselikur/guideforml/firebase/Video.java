/*
 * Data holder for one entry of the Videos table, with a getter and setter pair for each field.
 * link holds only the video id, so any playable address has to be built around it.
 */
package cs.com.cahselikur.guideforml.firebase;

import java.util.Date;

/**
 * A video of the Videos table. link is a bare YouTube video id.
 */
public class Video {
    private String link;
    private String title;
    private String subTitle;
    private Date date;
    /**
     * Category as a bare int with no range check. Like heroId, it stays 0 until a setter runs.
     */
    private int category;
    private int heroId;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getHeroId() {
        return heroId;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }
}
