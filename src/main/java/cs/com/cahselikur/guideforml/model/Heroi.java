/*
 * Holds one hero's catalogue data: a numeric id, text fields such as name and history, integer
 * ratings, double stat values, class codes, two prices and a link, plus ordered lists of skills
 * and combos. The static constants give the hero ids 0 to MAX_ID and the class codes 0 to 5, with
 * -1 for two sentinels. An instance starts with only its id, and setters fill everything else.
 * Skills and combos are appended one at a time, so list order is the order of the add calls.
 */
package cs.com.cahselikur.guideforml.model;

import java.util.ArrayList;
import java.util.List;

public class Heroi {
    /**
     * Both this and PADRAO are -1, which lies outside the class code and hero id ranges, so either
     * can mark a value that matches no code. Once stored, the two cannot be told apart.
     */
    public static final int SEM_MANA = -1;
    public static final int PADRAO = -1;
    /**
     * Class codes 0 to 5 share numbers with the hero ids below (TANK and AKAI are both 0), so an
     * int alone does not show which set it came from.
     */
    public static final int TANK = 0;
    public static final int SOLDADO = 1;
    public static final int ASSASSINO = 2;
    public static final int MAGO = 3;
    public static final int ATIRADOR = 4;
    public static final int SUPORTE = 5;
    /**
     * Hero ids run from 0 to 60 with no gaps, so a new hero needs the next free number and MAX_ID
     * moved to it.
     */
    public static final int AKAI = 0;
    public static final int ALICE = 1;
    public static final int ALPHA = 2;
    public static final int ALUCARD = 3;
    public static final int BALMOND = 4;
    public static final int BANE = 5;
    public static final int BRUNO = 6;
    public static final int CHOU = 7;
    public static final int EUDORA = 8;
    public static final int FANNY = 9;
    public static final int FRANCO = 10;
    public static final int FREYA = 11;
    public static final int GORD = 12;
    public static final int HAYABUSA = 13;
    public static final int KAGURA = 14;
    public static final int KARINA = 15;
    public static final int LAYLA = 16;
    public static final int LOLITA = 17;
    public static final int MINOTAUR = 18;
    public static final int MIYA = 19;
    public static final int NANA = 20;
    public static final int NATALIA = 21;
    public static final int RAFAELA = 22;
    public static final int RUBY = 23;
    public static final int SABER = 24;
    public static final int SUN = 25;
    public static final int ZILONG = 26;
    public static final int TIGREAL = 27;
    public static final int CLINT = 28;
    public static final int YI_SUN_SHIN = 29;
    public static final int MOSKOV = 30;
    public static final int JOHNSON = 31;
    public static final int CYCLOPS = 32;
    public static final int ESTES = 33;
    public static final int HILDA = 34;
    public static final int AURORA = 35;
    public static final int LAPU_LAPU = 36;
    public static final int VEXANA = 37;
    public static final int ROGER = 38;
    public static final int KARRIE = 39;
    public static final int GATOTKACA = 40;
    public static final int HARLEY = 41;
    public static final int IRITHEL = 42;
    public static final int GROCK = 43;
    public static final int ARGUS = 44;
    public static final int ODETTE = 45;
    public static final int LANCELOT = 46;
    public static final int DIGGIE = 47;
    public static final int HYLOS = 48;
    public static final int ZHASK = 49;
    public static final int HELCURT = 50;
    public static final int PHARSA = 51;
    public static final int LESLEY = 52;
    public static final int JAWHEAD = 53;
    public static final int ANGELA = 54;
    public static final int GOSSEN = 55;
    public static final int VALIR = 56;
    public static final int MARTIS = 57;
    public static final int HANABI = 58;
    public static final int URANUS = 59;
    public static final int CHANGE = 60;
    /**
     * Follows the highest id, so the valid range is 0 through MAX_ID inclusive, 61 ids in all. It
     * must point at whichever constant is last.
     */
    public static final int MAX_ID = CHANGE;
    private int id;
    private String nome;
    private String classeNome;
    private String especial;
    /**
     * These integer ratings stay 0 until their setters run, because the constructor sets only the
     * id.
     */
    private int defesa;
    private int ataque;
    private int habilidade;
    private int dificuldade;
    private String historia;
    private int idImagem;
    /**
     * Stats are doubles. Any unset stat reads as 0.0, which cannot be told apart from a real zero.
     */
    private double velocMovimento;
    private double ataqueFisico;
    private double poderMagia;
    private double armadura;
    private double resistenciaMagica;
    private double vida;
    private double mana;
    private double velocAtaque;
    private double regenVida;
    private double regenMana;
    private double acertoCritico;
    private double probHabilidade;
    /**
     * Stays null until setClasses is called, so getClasses can return null.
     */
    private int[] classes;
    private int valorBP;
    private int valorDiamante;
    private String link;
    /**
     * Both lists are created empty at construction, so their getters never return null. Entries
     * keep insertion order, and duplicates are kept.
     */
    private List<BuildHeroi.Combo> comboList = new ArrayList<>();
    private List<HabilidadeHeroi> habilidadeHeroiList = new ArrayList<>();

    /**
     * Only the id is set here. Every other field keeps its Java default (null, 0 or 0.0) until a
     * setter runs.
     */
    public Heroi(int id) {
        this.id = id;
    }

    public void addHabilidade(HabilidadeHeroi h) {
        this.habilidadeHeroiList.add(h);
    }

    /**
     * Returns the field itself, so changes made through this list alter this hero's skills.
     */
    public List<HabilidadeHeroi> getHabilidadeHeroiList() {
        return this.habilidadeHeroiList;
    }

    /**
     * Looks up by zero-based position in add order; for example, position 0 is the first skill
     * passed to addHabilidade. A position outside 0 to size-1 makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public HabilidadeHeroi getHabilidadeDoHeroi(int posicao) {
        return habilidadeHeroiList.get(posicao);
    }

    public int getId() {
        return id;
    }

    /**
     * Replaces the id given at construction. Any int is accepted, including values outside the id
     * constants.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getClasseNome() {
        return classeNome;
    }

    public void setClasseNome(String classeNome) {
        this.classeNome = classeNome;
    }

    public String getEspecial() {
        return especial;
    }

    public void setEspecial(String especial) {
        this.especial = especial;
    }

    public int getDefesa() {
        return defesa;
    }

    public void setDefesa(int defesa) {
        this.defesa = defesa;
    }

    public int getAtaque() {
        return ataque;
    }

    public void setAtaque(int ataque) {
        this.ataque = ataque;
    }

    public int getHabilidade() {
        return habilidade;
    }

    public void setHabilidade(int habilidade) {
        this.habilidade = habilidade;
    }

    public int getDificuldade() {
        return dificuldade;
    }

    public void setDificuldade(int dificuldade) {
        this.dificuldade = dificuldade;
    }

    public String getHistoria() {
        return historia;
    }

    public void setHistoria(String historia) {
        this.historia = historia;
    }

    public int getIdImagem() {
        return idImagem;
    }

    public void setIdImagem(int idImagem) {
        this.idImagem = idImagem;
    }

    public double getVelocMovimento() {
        return velocMovimento;
    }

    public void setVelocMovimento(double velocMovimento) {
        this.velocMovimento = velocMovimento;
    }

    public double getAtaqueFisico() {
        return ataqueFisico;
    }

    public void setAtaqueFisico(double ataqueFisico) {
        this.ataqueFisico = ataqueFisico;
    }

    public double getPoderMagia() {
        return poderMagia;
    }

    public void setPoderMagia(double poderMagia) {
        this.poderMagia = poderMagia;
    }

    public double getArmadura() {
        return armadura;
    }

    public void setArmadura(double armadura) {
        this.armadura = armadura;
    }

    public double getResistenciaMagica() {
        return resistenciaMagica;
    }

    public void setResistenciaMagica(double resistenciaMagica) {
        this.resistenciaMagica = resistenciaMagica;
    }

    public double getVida() {
        return vida;
    }

    public void setVida(double vida) {
        this.vida = vida;
    }

    public double getMana() {
        return mana;
    }

    public void setMana(double mana) {
        this.mana = mana;
    }

    public double getVelocAtaque() {
        return velocAtaque;
    }

    public void setVelocAtaque(double velocAtaque) {
        this.velocAtaque = velocAtaque;
    }

    public double getRegenVida() {
        return regenVida;
    }

    public void setRegenVida(double regenVida) {
        this.regenVida = regenVida;
    }

    public double getRegenMana() {
        return regenMana;
    }

    public void setRegenMana(double regenMana) {
        this.regenMana = regenMana;
    }

    public double getAcertoCritico() {
        return acertoCritico;
    }

    public void setAcertoCritico(double acertoCritico) {
        this.acertoCritico = acertoCritico;
    }

    public double getProbHabilidade() {
        return probHabilidade;
    }

    public void setProbHabilidade(double probHabilidade) {
        this.probHabilidade = probHabilidade;
    }

    /**
     * Returns the stored array itself, so writing into it changes this hero's classes.
     */
    public int[] getClasses() {
        return classes;
    }

    /**
     * A call like setClasses(MAGO, SUPORTE) makes Java build a new two-element array. If a caller
     * passes an existing int[], that same array is stored, and later writes to it show here.
     */
    public void setClasses(int... classes) {
        this.classes = classes;
    }

    public int getValorBP() {
        return valorBP;
    }

    public void setValorBP(int valorBP) {
        this.valorBP = valorBP;
    }

    public int getValorDiamante() {
        return valorDiamante;
    }

    public void setValorDiamante(int valorDiamante) {
        this.valorDiamante = valorDiamante;
    }

    /**
     * Like the skills list, this returns the live list that addCombo appends to.
     */
    public List<BuildHeroi.Combo> getComboList() {
        return comboList;
    }

    public void addCombo(BuildHeroi.Combo combo) {
        comboList.add(combo);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
