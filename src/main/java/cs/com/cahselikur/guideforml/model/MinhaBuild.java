/*
 * Mutable row object for the user's builds. Its nine fields match, in name and order, the nine
 * columns of the local Build table, with id standing for _id.
 */
package cs.com.cahselikur.guideforml.model;

/**
 * A build saved by the user in the local database: a name, a hero and six item ids.
 */
public class MinhaBuild {

    /**
     * Stays 0 until set. Builds read back from the database carry the row key here, which findById
     * and delete take, and which the calculator receives as KEY_CALC_ID.
     */
    private int id;
    private String nome;
    private int idHeroi;
    /**
     * There are six separate fields instead of an array, one per slot. idItem6 is slot 6, the
     * value the calculator gets as KEY_CALC_ID_ITEM_6.
     */
    private int idItem1;
    private int idItem2;
    private int idItem3;
    private int idItem4;
    private int idItem5;
    private int idItem6;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getIdHeroi() {
        return idHeroi;
    }

    public void setIdHeroi(int idHeroi) {
        this.idHeroi = idHeroi;
    }

    public int getIdItem1() {
        return idItem1;
    }

    public void setIdItem1(int idItem1) {
        this.idItem1 = idItem1;
    }

    public int getIdItem2() {
        return idItem2;
    }

    public void setIdItem2(int idItem2) {
        this.idItem2 = idItem2;
    }

    public int getIdItem3() {
        return idItem3;
    }

    public void setIdItem3(int idItem3) {
        this.idItem3 = idItem3;
    }

    public int getIdItem4() {
        return idItem4;
    }

    public void setIdItem4(int idItem4) {
        this.idItem4 = idItem4;
    }

    public int getIdItem5() {
        return idItem5;
    }

    public void setIdItem5(int idItem5) {
        this.idItem5 = idItem5;
    }

    public int getIdItem6() {
        return idItem6;
    }

    public void setIdItem6(int idItem6) {
        this.idItem6 = idItem6;
    }
}
