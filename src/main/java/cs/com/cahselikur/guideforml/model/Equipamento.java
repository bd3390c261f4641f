/*
 * Models one piece of equipment: id, image resource, name, passive text, cost, type and an ordered
 * list of stat attributes. Each attribute pairs an integer value with an attribute id from the
 * ITEM_ constants and carries unique and percent flags. getDescricao turns the attributes into
 * localized lines through getTexto and then appends the passive text. Estatistica.addValor
 * consumes the same Atributo objects to change a hero's stats. The other constant groups list item
 * ids and category values.
 */
package cs.com.cahselikur.guideforml.model;

import android.content.res.Resources;

import cs.com.cahselikur.guideforml.R;

import java.util.ArrayList;
import java.util.List;

public class Equipamento {


    /**
     * Attribute ids 0 to 19, stored in Atributo.idNome. Both getTexto here and
     * Estatistica.addValor switch on these values, so adding or renumbering one must be matched in
     * both switches.
     */
    public final static int ITEM_PODER_DA_MAGIA = 0;
    public final static int ITEM_VIDA = 1;
    public final static int ITEM_REDUCAO_DE_RECARGA = 2;
    public final static int ITEM_ATAQUE_FISICO = 3;
    public final static int ITEM_VELOC_ATAQUE = 4;
    public final static int ITEM_ARMADURA = 5;
    public final static int ITEM_PENETRACAO_FISICA = 6;
    public final static int ITEM_ROUBO_DE_VIDA = 7;
    public final static int ITEM_ACERTO_CRITICO = 8;
    public final static int ITEM_DANO_DE_ACERTO_CRITICO = 9;
    public final static int ITEM_MANA = 10;
    public final static int ITEM_VELOC_MOVIMENTO = 11;
    public final static int ITEM_RES_MAGICA = 12;
    public final static int ITEM_PENETRACAO_MAGICA = 13;
    public final static int ITEM_REGEN_DE_MANA = 14;
    public final static int ITEM_REGEN_DE_VIDA = 15;
    public final static int ITEM_SPELL_VAMP = 16;
    public final static int ITEM_CRIT_CHANCE_REDUCTION = 17;
    public final static int ITEM_DAMAGE_TO_MONSTERS = 18;
    public final static int ITEM_ABSORCAO_MAGICA = 19;

    /**
     * Negative, so it can never collide with the item ids below, which run from 0 upward.
     */
    public final static int LOCKED_EQUIPMENT = -2;

    /**
     * Item ids: each value from 0 through 56 is used exactly once, although the constants are not
     * declared in numeric order. A new id must not reuse an existing number.
     */
    public final static int METEORO_DA_ROSA_DE_OURO = 0;
    public final static int LAMINA_DA_MORTE = 2;
    public final static int LAMINAS_DO_DESESPERO = 11;
    public final static int LAMINA_DOS_7_MARES = 10;
    public final static int FURIA_BERSERKER = 6;
    public final static int ESPADA_DO_CACADOR_DE_DEMONIOS = 1;
    public final static int GARRAS_DE_HAAS = 5;
    public final static int VOZ_DO_VENTO = 8;
    public final static int CONFRONTO_SEM_FIM = 7;
    public final static int ATAQUE_DE_CACA = 12;
    public final static int RUIDO_MALEFICO = 4;
    public final static int EQUIP_DE_ENCANTAMENTO = 13;
    public final static int LAGRIMAS_DIABOLICA = 16;
    public final static int ASA_DE_PLUMA = 15;
    public final static int CRISTAL_MAGICO = 17;
    public final static int FORCA_REUNIDA = 18;
    public final static int CETRO_DO_INVERNO = 14;
    public final static int VARA_DA_RAINHA_DO_GELO = 19;
    public final static int VARINHA_BRILHANTE = 20;
    public final static int CEIFEIRO_DA_CALAMIDADE = 21;
    public final static int RELOGIO_DO_DESTINO = 22;
    public final static int ASAS_SANGRENTAS = 23;
    public final static int TEMPO_CORRIDO = 24;
    public final static int FANTASMA_ESCARLATE = 9;
    public final static int BARREIRA_DA_CORAGEM = 25;
    public final static int ARMADURA_DE_LAMINA = 26;
    public final static int ASAS_DA_RAINHA_DO_APOCALIPSE = 27;
    public final static int CAPACETE_AMALDICOADO = 28;
    public final static int REI_SANGUINARIO = 29;
    public final static int CHEGADA_REI_DIABOLICO = 30;
    public final static int ORACULO = 31;
    public final static int PROTETOR_DE_ATHENA = 32;
    public final static int CONTROLE_CRISTAL_GELO = 33;
    public final static int IMORTAL = 34;
    public final static int FOICE_DA_CORROSAO = 3;
    public final static int ARMADURA_DE_PEITO_BRUTA = 35;
    public final static int CORACAO_DE_FERRO = 36;
    public final static int BOTAS_DE_GUERREIRO = 37;
    public final static int BOTA_TENAZ = 38;
    public final static int PES_MAGICOS = 39;
    public final static int BOTAS_ARCANAS = 40;
    public final static int BOTA_AGIL = 41;
    public final static int SAPATOS_VLC_RELAMPAGO = 42;
    public final static int GUME_DE_ARCANO = 43;
    public final static int BESTA_ASSASSINA = 44;
    public final static int CIMITARRA_DE_AGUIA = 45;
    public final static int MACHADO_SANGUINARIO = 46;
    public final static int CETRO_DA_TRAGEDIA = 47;
    public final static int CINTURAO_DE_TROVAO = 48;
    public final static int COLAR_DO_CONFINAMENTO = 49;
    public final static int PORCAO_DE_ENERGIA = 50;
    public final static int PORCAO_MAGICA = 51;
    public final static int PORCAO_DE_PEDRA = 52;
    public final static int CETRO_RELAMPAGO = 53;
    public final static int ESTATUA_ANTIGA = 54;
    public final static int BOTAS_DO_BRUXO = 55;
    public final static int BOTAS_DA_TRANQUILIDADE = 56;



    /**
     * Category values 0 to 4, all distinct. The declaration order differs from the numeric order:
     * MANA is 1 and DEFESA is 2.
     */
    public final static int ATAQUE = 0;
    public final static int DEFESA = 2;
    public final static int MANA = 1;
    public final static int MOVER = 3;
    public final static int SELVA = 4;

    private int id;
    /**
     * Holds an int, which the setter stores without checking.
     */
    private int imagem;
    private String nome;
    /**
     * Free text that getDescricao appends after the attribute lines and getPassivas returns
     * unchanged.
     */
    private String descricao;
    /**
     * Insertion order sets both the line order in getDescricao and the index that getAtributoAt
     * uses.
     */
    private List<Atributo> atributoList = new ArrayList<>();
    private int custo;
    private int tipo;

    public int getId(){
        return this.id;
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

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getCusto() {
        return custo;
    }

    public void setCusto(int custo) {
        this.custo = custo;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    /**
     * Builds the full description: one line per attribute in list order, each ending in a newline,
     * then one more newline and the passive text. For example, a flat 30 of ITEM_ATAQUE_FISICO
     * followed by a percent 10 of ITEM_VELOC_ATAQUE gives "+30 <attack name>", then "+10% <speed
     * name>", then a blank line and descricao.
     */
    public String getDescricao(Resources res) {
        String texto = "";
        for(Atributo a: atributoList){
            // Unique attributes start with an extra newline, the localized unique label and a
            // space. The previous line already ends in a newline, so the extra one leaves a blank
            // line before each unique entry.
            if(a.isUnique())
                texto += "\n" + res.getString(R.string.item_unico) + " " + getTexto(res,a.valor, a.getIdNome(), a.isPercent());
            else
                texto += getTexto(res,a.valor,a.getIdNome(),a.isPercent());
        }
        // Appended after the loop, so the passive text follows a newline even when the attribute
        // list is empty.
        texto += "\n" + this.descricao;
        return texto;
    }

    /**
     * Returns only the passive text, without the attribute lines that getDescricao adds.
     */
    public String getPassivas(){
        return this.descricao;
    }

    /**
     * Shortcut for a flat attribute that is not unique; both flags are false.
     */
    public void addAtributo(int valor, int id_nome){
        addAtributo(valor, id_nome, false, false);
    }

    /**
     * The same attribute id may be added more than once, and each call is kept as a separate entry
     * that getDescricao prints separately.
     */
    public void addAtributo(int valor, int id_nome, boolean unique, boolean percent){
        Atributo a = new Atributo();
        a.setValor(valor);
        a.setIdNome(id_nome);
        a.setUnique(unique);
        a.setPercent(percent);
        atributoList.add(a);
    }

    /**
     * Linear search by attribute id that returns the first match in insertion order. When no
     * attribute has that id it returns null, so callers must check.
     */
    public Atributo getAtributo(int atributo){

        for(Atributo a : atributoList){
            if(a.getIdNome() == atributo)
                return a;
        }

        return null;
    }

    /**
     * Index-based access, paired with getQtdAtributos for loops. An index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public Atributo getAtributoAt(int i){
        return atributoList.get(i);
    }

    public int getQtdAtributos(){
        return atributoList.size();
    }

    /**
     * Formats one attribute as "+", the value, a separator, the localized stat name and a newline.
     * For example, valor 15 with isPercent true gives "+15% " followed by the name. An id with no
     * case, such as ITEM_ABSORCAO_MAGICA, leaves ret empty and so adds nothing to the description.
     */
    private String getTexto(Resources res, int valor, int id, boolean isPercent){
        // Stays a single space for flat values and becomes "% " for percentages, so the name is
        // always separated from the number.
        String percent = " ";
        String ret = "";

        if(isPercent)
            percent = "% ";

        // Every case builds the same pattern; only the string resource differs, so a new attribute
        // id needs just one more case here.
        switch (id){
            case ITEM_ACERTO_CRITICO:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_acerto_critico) + "\n";
                break;
            case ITEM_ARMADURA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_armadura) + "\n";
                break;
            case ITEM_ATAQUE_FISICO:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_ataque_fisico) + "\n";
                break;
            case ITEM_DANO_DE_ACERTO_CRITICO:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_dano_critico) + "\n";
                break;
            case ITEM_MANA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_mana)+ "\n";
                break;
            case ITEM_PODER_DA_MAGIA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_poder_da_magia)+ "\n";
                break;
            case ITEM_REDUCAO_DE_RECARGA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_reducao_de_recarga)+ "\n";
                break;
            case ITEM_REGEN_DE_MANA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_regen_de_mana)+ "\n";
                break;
            case ITEM_REGEN_DE_VIDA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_regen_de_vida)+ "\n";
                break;
            case ITEM_RES_MAGICA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_resistencia_magica)+ "\n";
                break;
            case ITEM_ROUBO_DE_VIDA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_roubo_de_vida)+ "\n";
                break;
            case ITEM_VELOC_ATAQUE:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_velocidade_de_ataque)+ "\n";
                break;
            case ITEM_VELOC_MOVIMENTO:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_velocidade_de_movimento)+ "\n";
                break;
            case ITEM_VIDA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_vida) + "\n";
                break;
            case ITEM_PENETRACAO_FISICA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_penetracao_de_armadura) + "\n";
                break;
            case ITEM_PENETRACAO_MAGICA:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_penetracao_de_magia) + "\n";
                break;
            case ITEM_CRIT_CHANCE_REDUCTION:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_crit_chance_reduction) + "\n";
                break;
            case ITEM_DAMAGE_TO_MONSTERS:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_damage_to_monsters)+ "\n";
                break;
            case ITEM_SPELL_VAMP:
                ret = "+" + String.valueOf(valor) + percent + res.getString(R.string.item_spell_vamp) + "\n";
                break;
        }

        return ret;
    }

    /**
     * Inner, non-static class, so each instance is created through an Equipamento instance, as
     * addAtributo does. The flags default to false, which matches the two-argument addAtributo.
     */
    public class Atributo{
        private int valor;
        /**
         * An attribute id from the ITEM_ constants; getTexto and Estatistica.addValor both
         * dispatch on it.
         */
        private int idNome;
        private boolean unique = false;
        private boolean percent = false;

        public int getValor() {
            return valor;
        }

        public void setValor(int valor) {
            this.valor = valor;
        }

        public int getIdNome() {
            return idNome;
        }

        public void setIdNome(int idNome) {
            this.idNome = idNome;
        }

        public boolean isUnique() {
            return unique;
        }

        public void setUnique(boolean unique) {
            this.unique = unique;
        }

        public boolean isPercent() {
            return percent;
        }

        public void setPercent(boolean percent) {
            this.percent = percent;
        }
    }
}
