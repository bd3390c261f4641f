/*
 * Data holder for one suggested build. Its property names match the fields of the Builds records,
 * such as heroId, names, date and role, and each field has a getter and setter pair.
 */
package cs.com.cahselikur.guideforml.firebase;

import java.util.Date;
import java.util.List;

/**
 * A suggested build as stored in the Builds table. names holds English at 0 and Portuguese at 1.
 */
public class Build {
    /**
     * Hero id. The suggestions list drops records whose id matches no hero known to the app.
     */
    private int heroId;
    private List<String> names;
    private String link;
    /**
     * Publication date. The suggestions list shows newer builds first.
     */
    private Date date;
    private List<Integer> items;
    private List<Integer> spells;
    /**
     * Role index of the build. Records with role 0 appear under the first role tab.
     */
    private int role;
    private String key;

    public int getHeroId() {
        return heroId;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public List<Integer> getSpells() {
        return spells;
    }

    public void setSpells(List<Integer> spells) {
        this.spells = spells;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
