/*
 * Mutable data holder for one battle spell, with a getter and setter per field and no validation,
 * so each field keeps its Java default until it is set.
 */
package cs.com.cahselikur.guideforml.model;

/**
 * A battle spell: image, name, description and recharge time in seconds.
 */
public class Spell {

    private int id;
    private int imagem;
    private String nome;
    private String descricao;
    /**
     * Whole seconds only, since this is an int, unlike the double cooldown in HabilidadeHeroi.
     */
    private int tempoRecarga;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImagem() {
        return imagem;
    }

    public void setImagem(int imagem) {
        this.imagem = imagem;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getTempoRecarga() {
        return tempoRecarga;
    }

    public void setTempoRecarga(int tempoRecarga) {
        this.tempoRecarga = tempoRecarga;
    }
}
