/*
 * Holds one hero build: its own id, the owning hero id, two names, a video link and three ordered
 * lists of equipment, spells and combos. parseJSON fills a build from a JSON response. It reads
 * the first element of the "result" array and turns each equipment and spell number into an object
 * through the equipment and ability controllers. The add methods append in call order, so list
 * positions follow insertion order. Combo is a growable array of ability numbers.
 */
package cs.com.cahselikur.guideforml.model;

import android.content.Context;

import cs.com.cahselikur.guideforml.controller.CtrlEquipamento;
import cs.com.cahselikur.guideforml.controller.CtrlHabilidades;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildHeroi {

    private int id;
    private int idHeroi;
    /**
     * Filled in insertion order; parseJSON appends six entries, equipamento1 through equipamento6.
     */
    private List<Equipamento> buildList;
    private List<Spell> spellList;
    private List<Combo> comboList;
    private String nome_pt;
    private String linkVideo;
    private String nome_en;

    /**
     * Only the hero id is fixed at construction. The three lists start empty so the add methods
     * can append straight away.
     */
    public BuildHeroi(int idHeroi){
        this.idHeroi = idHeroi;
        this.buildList = new ArrayList<>();
        this.spellList = new ArrayList<>();
        this.comboList = new ArrayList<>();
    }

    public String getLinkVideo() {
        return linkVideo;
    }

    public void setLinkVideo(String linkVideo) {
        this.linkVideo = linkVideo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void addSpell(Spell spell){
        this.spellList.add(spell);
    }

    public void addCombo(Combo combo){
        this.comboList.add(combo);
    }

    public void addItemBuild(Equipamento equipamento){
        this.buildList.add(equipamento);
    }

    public int getIdHeroi() {
        return idHeroi;
    }

    public String getNome_pt() {
        return nome_pt;
    }

    public void setNome_pt(String nome_pt) {
        this.nome_pt = nome_pt;
    }

    public String getNome_en() {
        return nome_en;
    }

    public void setNome_en(String nome_en) {
        this.nome_en = nome_en;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this build.
     */
    public List<Equipamento> getBuildList() {
        return buildList;
    }

    public List<Spell> getSpellList() {
        return spellList;
    }

    public List<Combo> getComboList() {
        return comboList;
    }

    /**
     * Both controllers are built from the context before parsing starts, even if the JSON later
     * fails.
     */
    public static BuildHeroi parseJSON(Context context, String jsonString){
        // This placeholder is what is returned if the text is not valid JSON or "result" has no
        // first element: idHeroi -1, id 0 and empty lists.
        BuildHeroi build = new BuildHeroi(-1);
        CtrlEquipamento ctrlEquip = new CtrlEquipamento(context);
        CtrlHabilidades ctrlSpell = new CtrlHabilidades(context);

        try {
            JSONObject json = new JSONObject(jsonString);
            // Only the first element of "result" is used; any further elements are ignored.
            JSONObject jo = json.getJSONArray("result").getJSONObject(0);
            // Replaces the placeholder, because idHeroi can only be set through the constructor.
            build = new BuildHeroi(jo.getInt("idHeroi"));

            build.setId(jo.getInt("id"));
            build.setNome_pt(jo.getString("nome_pt"));
            build.setNome_en(jo.getString("nome_en"));

            // Items are added in slot order 1 to 6, so buildList index 0 holds equipamento1.
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento1")));
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento2")));
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento3")));
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento4")));
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento5")));
            build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento6")));
            // spell1 then spell2, which gives spellList indexes 0 and 1.
            build.addSpell(ctrlSpell.getSpell(jo.getInt("spell1")));
            build.addSpell(ctrlSpell.getSpell(jo.getInt("spell2")));
            build.setLinkVideo(jo.getString("link"));


        } catch (JSONException e) {}

        // If a JSONException is thrown partway through, the returned build keeps everything set
        // before the failing key. For example, a missing "spell2" yields six items, one spell and
        // a null video link.
        return build;
    }


    /**
     * Ordered sequence of ability numbers. It starts as a zero-length array, so getNumeroDeHabs
     * returns 0 rather than failing on a new Combo.
     */
    public static class Combo{
        private int[] combo = new int[]{};

        public Combo() {}

        /**
         * Varargs lets callers list numbers inline, for example new Combo(2, 1, 3). An explicitly
         * passed array is kept as is, not copied.
         */
        public Combo(int ... combo) {
            this.combo = combo;
        }

        public int getNumeroDeHabs(){
            return combo.length;
        }

        /**
         * pos must lie in 0..getNumeroDeHabs()-1; otherwise the array access throws
         * ArrayIndexOutOfBoundsException.
         */
        public int getHabilidade(int pos){
            return combo[pos];
        }

        /**
         * Grows the array by one slot: the current contents go into aux, a new array one element
         * longer is allocated, they are copied back and hab takes the last slot. For example,
         * [3,1] plus 2 becomes [3,1,2].
         */
        public void addHab(int hab){
            int[] aux = new int[combo.length];

            for(int i=0; i<combo.length; i++)
                aux[i] = combo[i];

            combo = new int[aux.length+1];

            for(int i=0; i<aux.length; i++)
                combo[i] = aux[i];
            combo[aux.length] = hab;
        }

        /**
         * Returns the internal array, so writing to it changes this combo directly.
         */
        public int[] getCombo() {
            return combo;
        }

        public void setCombo(int[] combo) {
            this.combo = combo;
        }
    }

}
