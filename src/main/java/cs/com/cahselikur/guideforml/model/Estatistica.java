/*
 * Computes a hero's stats with equipment applied. The constructor copies base values from a Heroi,
 * and each addValor call folds in one equipment attribute according to its attribute id. On most
 * stats a percent attribute multiplies the current value and a flat one adds to it, so the result
 * depends on the order attributes are applied. Stats not taken from the hero start at zero and
 * only grow by addition. The getters read back the running totals.
 */
package cs.com.cahselikur.guideforml.model;

public class Estatistica {

    /**
     * Running totals, changed in place by addValor with no reset, so each new set of items needs a
     * fresh instance built from the hero.
     */
    private double vida;
    private double mana;
    private double ataqueFisico;
    private double poderMagia;
    private double velocAtaque;
    private double velocMovimento;
    private double regenVida;
    private double regenMana;
    private double rouboVida;
    private double acertoCritico;
    private double penetracaoFisica;
    private double penetracaoMagica;
    private double armadura;
    private double resistenciaMagica;
    private double danoAcertoCritico;
    private double reducaoRecarga;
    private double absorcaoMagica;
    private double danoAoMonstro;

    public Estatistica(Heroi h){
        this.vida = h.getVida();
        this.mana = h.getMana();
        this.ataqueFisico = h.getAtaqueFisico();
        this.poderMagia = h.getPoderMagia();
        this.velocAtaque = h.getVelocAtaque();
        this.velocMovimento = h.getVelocMovimento();
        this.regenVida = h.getRegenVida();
        this.regenMana = h.getRegenMana();
        // rouboVida, penetracaoFisica, penetracaoMagica, danoAcertoCritico, reducaoRecarga,
        // absorcaoMagica and danoAoMonstro are not read from the hero and start at 0.
        this.rouboVida = 0;
        this.acertoCritico = h.getAcertoCritico();
        this.penetracaoFisica = 0;
        this.penetracaoMagica = 0;
        this.armadura = h.getArmadura();
        this.resistenciaMagica = h.getResistenciaMagica();
        this.danoAcertoCritico = 0;
        this.reducaoRecarga = 0;
        this.absorcaoMagica = 0;
        this.danoAoMonstro = 0;
    }

    /**
     * Dispatches on the attribute id to a private adder, passing the value and the percent flag.
     * ITEM_CRIT_CHANCE_REDUCTION has no case, and it and any other unmatched id leave every total
     * unchanged. The unique flag is not read here.
     */
    public void addValor(Equipamento.Atributo att){

        // The int value is widened to double when it is passed to the adders, so percent division
        // below is done in floating point.
        int id = att.getIdNome();
        int valor = att.getValor();
        boolean isPercent = att.isPercent();

        switch (id){
            case Equipamento.ITEM_VIDA:
                addVida(valor, isPercent);
                break;
            case Equipamento.ITEM_MANA:
                addMana(valor, isPercent);
                break;
            case Equipamento.ITEM_ATAQUE_FISICO:
                addAtaqueFisico(valor, isPercent);
                break;
            case Equipamento.ITEM_PODER_DA_MAGIA:
                addPoderMagia(valor, isPercent);
                break;
            case Equipamento.ITEM_VELOC_ATAQUE:
                addVelocAtaque(valor, isPercent);
                break;
            case Equipamento.ITEM_VELOC_MOVIMENTO:
                addVelocMovimento(valor, isPercent);
                break;
            case Equipamento.ITEM_REGEN_DE_VIDA:
                addRegenVida(valor, isPercent);
                break;
            case Equipamento.ITEM_REGEN_DE_MANA:
                addRegenMana(valor, isPercent);
                break;
            case Equipamento.ITEM_ROUBO_DE_VIDA:
                addRouboVida(valor, isPercent);
                break;
            case Equipamento.ITEM_ACERTO_CRITICO:
                addAcertoCritico(valor, isPercent);
                break;
            case Equipamento.ITEM_PENETRACAO_FISICA:
                addPenetracaoFisica(valor, isPercent);
                break;
            case Equipamento.ITEM_PENETRACAO_MAGICA:
                addPenetracaoMagica(valor, isPercent);
                break;
            case Equipamento.ITEM_ARMADURA:
                addArmadura(valor, isPercent);
                break;
            case Equipamento.ITEM_RES_MAGICA:
                addResistenciaMagica(valor, isPercent);
                break;
            case Equipamento.ITEM_DANO_DE_ACERTO_CRITICO:
                addDanoAcertoCritico(valor, isPercent);
                break;
            case Equipamento.ITEM_REDUCAO_DE_RECARGA:
                addReducaoRecarga(valor, isPercent);
                break;
            case Equipamento.ITEM_ABSORCAO_MAGICA:
                addAbsorcaoMagica(valor, isPercent);
                break;
            case Equipamento.ITEM_DAMAGE_TO_MONSTERS:
                addDanoAoMonstro(valor, isPercent);
                break;
            case Equipamento.ITEM_SPELL_VAMP:
                addAbsorcaoMagica(valor, isPercent);
                break;
        }
    }

    /**
     * A percent value scales the current total, not the hero's base. For example, vida 1000 with
     * +10% then +200 gives 1300, but +200 then +10% gives 1320.
     */
    private void addVida(double valor, boolean isPercent){

        if(isPercent){
            vida = vida * (1 + (valor/100d));
        }
        else{
            vida = vida + valor;
        }
    }

    /**
     * Same rule as addVida: mana 400 with +25% becomes 400 × 1.25 = 500, and a later flat +50
     * gives 550.
     */
    private void addMana(double valor, boolean isPercent){

        if(isPercent){
            mana = mana * (1 + (valor/100d));
        }
        else{
            mana = mana + valor;
        }
    }

    /**
     * A flat value adds; a percent value multiplies by 1 + valor/100. For example, 100 with +20%
     * gives 120.
     */
    private void addAtaqueFisico(double valor, boolean isPercent){

        if(isPercent){
            ataqueFisico = ataqueFisico * (1 + (valor/100d));
        }
        else{
            ataqueFisico = ataqueFisico + valor;
        }
    }

    /**
     * Percent scales whatever earlier attributes already added: 50 plus a flat 50 is 100, and a
     * further +10% makes 110.
     */
    private void addPoderMagia(double valor, boolean isPercent){

        if(isPercent){
            poderMagia = poderMagia * (1 + (valor/100d));
        }
        else{
            poderMagia = poderMagia + valor;
        }
    }

    /**
     * Percent multiplies the running value; 0.8 with +25% gives 1.0.
     */
    private void addVelocAtaque(double valor, boolean isPercent){

        if(isPercent){
            velocAtaque = velocAtaque * (1 + (valor/100d));
        }
        else{
            velocAtaque = velocAtaque + valor;
        }
    }

    /**
     * Two percent bonuses compound: 250 with +10% twice gives 250 × 1.1 × 1.1 = 302.5, not 300.
     */
    private void addVelocMovimento(double valor, boolean isPercent){

        if(isPercent){
            velocMovimento = velocMovimento * (1 + (valor/100d));
        }
        else{
            velocMovimento = velocMovimento + valor;
        }
    }

    /**
     * Same flat-or-multiply rule; if the hero's base is 0, a percent bonus leaves it at 0 until a
     * flat value is added.
     */
    private void addRegenVida(double valor, boolean isPercent){

        if(isPercent){
            regenVida = regenVida * (1 + (valor/100d));
        }
        else{
            regenVida = regenVida + valor;
        }
    }

    /**
     * As addRegenVida, a percent bonus only affects whatever value is present at the time of the
     * call.
     */
    private void addRegenMana(double valor, boolean isPercent){

        if(isPercent){
            regenMana = regenMana * (1 + (valor/100d));
        }
        else{
            regenMana = regenMana + valor;
        }
    }

    /**
     * Always additive: isPercent is not read, so a value of 10 adds 10 whether or not it is
     * flagged as a percentage.
     */
    private void addRouboVida(double valor, boolean isPercent){

        rouboVida = rouboVida + valor;

    }

    /**
     * Additive only and starts from the hero's value; isPercent is not read.
     */
    private void addAcertoCritico(double valor, boolean isPercent){

        acertoCritico = acertoCritico + valor;

    }

    /**
     * Additive only from a start of 0; isPercent is not read.
     */
    private void addPenetracaoFisica(double valor, boolean isPercent){

        penetracaoFisica = penetracaoFisica + valor;

    }

    /**
     * Additive only from a start of 0, so the order of calls does not affect the total.
     */
    private void addPenetracaoMagica(double valor, boolean isPercent){

        penetracaoMagica = penetracaoMagica + valor;

    }

    /**
     * Armour follows the flat-or-multiply rule; 20 with +50% gives 30.
     */
    private void addArmadura(double valor, boolean isPercent){

        if(isPercent){
            armadura = armadura * (1 + (valor/100d));
        }
        else{
            armadura = armadura + valor;
        }
    }

    /**
     * Follows the flat-or-multiply rule, so it is sensitive to call order like the other scaled
     * stats.
     */
    private void addResistenciaMagica(double valor, boolean isPercent){

        if(isPercent){
            resistenciaMagica = resistenciaMagica * (1 + (valor/100d));
        }
        else{
            resistenciaMagica = resistenciaMagica + valor;
        }
    }

    /**
     * Additive only from a start of 0; isPercent is not read.
     */
    private void addDanoAcertoCritico(double valor, boolean isPercent){

        danoAcertoCritico = danoAcertoCritico + valor;

    }

    /**
     * Sums values with no upper limit; isPercent is not read.
     */
    private void addReducaoRecarga(double valor, boolean isPercent){

        reducaoRecarga = reducaoRecarga + valor;

    }

    /**
     * Called for both ITEM_ABSORCAO_MAGICA and ITEM_SPELL_VAMP, so their values accumulate in one
     * total.
     */
    private void addAbsorcaoMagica(double valor, boolean isPercent){

        absorcaoMagica = absorcaoMagica + valor;

    }

    /**
     * Additive only from a start of 0; isPercent is not read.
     */
    private void addDanoAoMonstro(double valor, boolean isPercent){

        danoAoMonstro = danoAoMonstro + valor;

    }

    public double getVida() {
        return vida;
    }

    public double getMana() {
        return mana;
    }

    public double getAtaqueFisico() {
        return ataqueFisico;
    }

    public double getPoderMagia() {
        return poderMagia;
    }

    public double getVelocAtaque() {
        return velocAtaque;
    }

    public double getVelocMovimento() {
        return velocMovimento;
    }

    public double getRegenVida() {
        return regenVida;
    }

    public double getRegenMana() {
        return regenMana;
    }

    public double getRouboVida() {
        return rouboVida;
    }

    public double getAcertoCritico() {
        return acertoCritico;
    }

    public double getPenetracaoFisica() {
        return penetracaoFisica;
    }

    public double getPenetracaoMagica() {
        return penetracaoMagica;
    }

    public double getArmadura() {
        return armadura;
    }

    public double getResistenciaMagica() {
        return resistenciaMagica;
    }

    public double getDanoAcertoCritico() {
        return danoAcertoCritico;
    }

    public double getReducaoRecarga() {
        return reducaoRecarga;
    }

    public double getAbsorcaoMagica() {
        return absorcaoMagica;
    }

    public double getDanoAoMonstro() {
        return danoAoMonstro;
    }
}
