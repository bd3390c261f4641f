/*
 * Immutable value for one hero ability. Every field is set once in the constructor and only
 * getters follow, so changing an ability means building a new instance.
 */
package cs.com.cahselikur.guideforml.model;

/**
 * One hero ability. Mana and tempoRecarga are -1 when the ability has none.
 */
public class HabilidadeHeroi {
    private String nome;
    private String descricao;
    private int idImagem;
    private boolean passiva;
    /**
     * These are doubles, so fractional values fit. Check for the -1 sentinel before showing them.
     */
    private double mana;
    private double tempoRecarga;

    public HabilidadeHeroi(String nome, String descricao, int idImagem, boolean passiva, double mana,
                           double tempoRecarga) {
        this.nome = nome;
        this.descricao = descricao;
        this.idImagem = idImagem;
        this.passiva = passiva;
        this.mana = mana;
        this.tempoRecarga = tempoRecarga;
    }

    public String getNome() {
        return nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getIdImagem() {
        return idImagem;
    }

    public boolean isPassiva() {
        return passiva;
    }

    public double getMana() {
        return mana;
    }

    public double getTempoRecarga() {
        return tempoRecarga;
    }
}
