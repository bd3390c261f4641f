/*
 * Builds the guide's equipment catalogue as Equipamento objects, with names and descriptions read
 * from Android string resources and images given as drawable resource ids. Every builder creates a
 * new object on each call; nothing is cached. getEquipamento maps an id constant to its builder
 * and falls back to a placeholder for ids it does not know. The category methods assemble
 * hand-ordered lists from the same builders, and getTodosEquipamento concatenates those lists. A
 * new item needs its own builder, a case in the lookup switch and an entry in exactly one category
 * list.
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Equipamento;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no item data between calls; its only state is the context. Category membership comes from
 * the hand-written lists below, not from each item's tipo. Moving an item to another class
 * therefore means changing its setTipo call and also moving its entry between lists.
 */
public class CtrlEquipamento {

    /**
     * Used only to reach getResources().getString for item names and descriptions, so text follows
     * the locale in effect at each call. Every item builder dereferences it twice. The two
     * placeholder builders never touch it.
     */
    private Context context;

    /**
     * Stores the reference as given, with no null check. A null context is not caught here; it
     * fails later with a NullPointerException in the first item builder that runs, while
     * getEquipamentoPadrao and getEquipamentoFechado still work.
     */
    public CtrlEquipamento(Context context) {
        this.context = context;
    }

    /**
     * Fallback item returned by the lookup's default branch, so an id with no case yields this
     * object instead of null. It has id -1, cost 0, tipo ATAQUE and no attributes. It belongs to
     * no category list, so it shows up only through getEquipamento.
     */
    public Equipamento getEquipamentoPadrao() {

        Equipamento equip = new Equipamento();
        equip.setId(-1);
        equip.setImagem(R.drawable.bw_redondo);
        // Name and description are hardcoded Portuguese literals, not resources, so this text
        // stays the same in every locale and needs no context.
        equip.setNome("Novo ítem");
        equip.setDescricao("Para ver os detalhes deste ítem, você deve atualizar o seu guia.");
        equip.setCusto(0);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Placeholder for a locked slot. It uses the LOCKED_EQUIPMENT id, so passing that id back into
     * getEquipamento rebuilds this same placeholder. It has the lock drawable, cost 0 and tipo
     * ATAQUE.
     */
    public Equipamento getEquipamentoFechado() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.LOCKED_EQUIPMENT);
        equip.setImagem(R.drawable.bw_lock);
        // Name and description are empty strings, not null, so code that displays or measures them
        // gets a zero-length value rather than a NullPointerException.
        equip.setNome("");
        equip.setDescricao("");
        equip.setCusto(0);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Returns a freshly built item for the given id. Two calls with the same id give objects with
     * the same content but different identity, so callers comparing with == will see them as
     * different. Every id handled here, except LOCKED_EQUIPMENT, also appears in exactly one
     * category list, 57 in all.
     */
    public Equipamento getEquipamento(int equipamento) {

        Equipamento equip;

        // Java requires distinct compile-time constant case labels. This switch compiling
        // therefore shows that every Equipamento id constant used here has its own value. Case
        // order has no effect on which builder runs.
        switch (equipamento) {

            // The locked id maps to the lock placeholder, which no category list contains.
            case Equipamento.LOCKED_EQUIPMENT:
                equip = getEquipamentoFechado();
                break;
            // The numeric suffixes on builder names are only part of the names. The id stored in
            // each item is the Equipamento constant passed to setId inside that builder.
            case Equipamento.METEORO_DA_ROSA_DE_OURO:
                equip = getMeteoroDaRosaDeOuro();
                break;
            case Equipamento.ESPADA_DO_CACADOR_DE_DEMONIOS:
                equip = getEspadaDoCacadorDeDemonio2();
                break;
            case Equipamento.LAMINA_DA_MORTE:
                equip = getLaminaMorte3();
                break;
            case Equipamento.FOICE_DA_CORROSAO:
                equip = getFoiceDaCorrosao4();
                break;
            case Equipamento.RUIDO_MALEFICO:
                equip = getRuidoMalefico5();
                break;
            case Equipamento.GARRAS_DE_HAAS:
                equip = getGarrasDeHaas6();
                break;
            case Equipamento.FURIA_BERSERKER:
                equip = getFuriaBerserker7();
                break;
            case Equipamento.CONFRONTO_SEM_FIM:
                equip = getConfrontoSemFim8();
                break;
            case Equipamento.VOZ_DO_VENTO:
                equip = getVozDoVento9();
                break;
            case Equipamento.FANTASMA_ESCARLATE:
                equip = getFantasmaEscarlate10();
                break;
            case Equipamento.LAMINA_DOS_7_MARES:
                equip = getLaminaDos7mares11();
                break;
            case Equipamento.LAMINAS_DO_DESESPERO:
                equip = getLaminaDesespero12();
                break;
            case Equipamento.ATAQUE_DE_CACA:
                equip = getAtaqueCaca13();
                break;
            case Equipamento.EQUIP_DE_ENCANTAMENTO:
                equip = getEquipEncantamento14();
                break;
            case Equipamento.CETRO_DO_INVERNO:
                equip = getCetroInverno15();
                break;
            case Equipamento.ASA_DE_PLUMA:
                equip = getAsaDePluma16();
                break;
            case Equipamento.LAGRIMAS_DIABOLICA:
                equip = getLagrimasDiabolica17();
                break;
            case Equipamento.CRISTAL_MAGICO:
                equip = getCristalMagico18();
                break;
            case Equipamento.FORCA_REUNIDA:
                equip = getForcaReunida19();
                break;
            case Equipamento.VARA_DA_RAINHA_DO_GELO:
                equip = getVaraDaRainhaDoGelo20();
                break;
            case Equipamento.VARINHA_BRILHANTE:
                equip = getVarinhaBrilhante21();
                break;
            case Equipamento.CEIFEIRO_DA_CALAMIDADE:
                equip = getCeifeiroDaCalamidade22();
                break;
            case Equipamento.RELOGIO_DO_DESTINO:
                equip = getRelogioDoDestino23();
                break;
            case Equipamento.ASAS_SANGRENTAS:
                equip = getAsasSangrentas24();
                break;
            case Equipamento.TEMPO_CORRIDO:
                equip = getTempoCorrido25();
                break;
            case Equipamento.BARREIRA_DA_CORAGEM:
                equip = getBarreiraDaCoragem26();
                break;
            case Equipamento.ARMADURA_DE_LAMINA:
                equip = getArmaduraDeLamina27();
                break;
            case Equipamento.ASAS_DA_RAINHA_DO_APOCALIPSE:
                equip = getAsasDaRainhaDoApocalipse28();
                break;
            case Equipamento.CAPACETE_AMALDICOADO:
                equip = getCapaceteAmaldicoado29();
                break;
            case Equipamento.REI_SANGUINARIO:
                equip = getReiSanguinario30();
                break;
            case Equipamento.CHEGADA_REI_DIABOLICO:
                equip = getChegadaReiDiabolico31();
                break;
            case Equipamento.ORACULO:
                equip = getOraculo32();
                break;
            case Equipamento.PROTETOR_DE_ATHENA:
                equip = getProtetorDeAthena33();
                break;
            case Equipamento.CONTROLE_CRISTAL_GELO:
                equip = getControleCristalGelo34();
                break;
            case Equipamento.IMORTAL:
                equip = getImortal35();
                break;
            case Equipamento.ARMADURA_DE_PEITO_BRUTA:
                equip = getArmaduraDePeitoBruta36();
                break;
            case Equipamento.CORACAO_DE_FERRO:
                equip = getCoracaoDeFerro37();
                break;
            case Equipamento.BOTAS_DE_GUERREIRO:
                equip = getBotasDeGuerreiro38();
                break;
            case Equipamento.BOTA_TENAZ:
                equip = getBotaTenaz39();
                break;
            case Equipamento.PES_MAGICOS:
                equip = getPesMagicos40();
                break;
            case Equipamento.BOTAS_ARCANAS:
                equip = getBotasArcanas41();
                break;
            case Equipamento.BOTA_AGIL:
                equip = getBotaAgil42();
                break;
            case Equipamento.SAPATOS_VLC_RELAMPAGO:
                equip = getSapatosVlcRelampago43();
                break;
            case Equipamento.GUME_DE_ARCANO:
                equip = getGumeDeArcano44();
                break;
            case Equipamento.BESTA_ASSASSINA:
                equip = getBestaAssassina45();
                break;
            case Equipamento.CIMITARRA_DE_AGUIA:
                equip = getCimitarraDeAguia46();
                break;
            case Equipamento.MACHADO_SANGUINARIO:
                equip = getMachadoSanguinario47();
                break;
            case Equipamento.CETRO_DA_TRAGEDIA:
                equip = getCetroDaTragedia48();
                break;
            case Equipamento.CINTURAO_DE_TROVAO:
                equip = getCinturaoDeTrovao49();
                break;
            case Equipamento.COLAR_DO_CONFINAMENTO:
                equip = getColarDoConfinamento50();
                break;
            // Items from here on have builders without numeric suffixes but are dispatched in the
            // same way. Each still needs its case, or the lookup returns the placeholder.
            case Equipamento.PORCAO_DE_ENERGIA:
                equip = getPorcaoDeEnergia();
                break;
            case Equipamento.PORCAO_MAGICA:
                equip = getPorcaoMagica();
                break;
            case Equipamento.PORCAO_DE_PEDRA:
                equip = getPorcaoDePedra();
                break;
            case Equipamento.CETRO_RELAMPAGO:
                equip = getCetroRelampago();
                break;
            case Equipamento.ESTATUA_ANTIGA:
                equip = getEstatuaAntiga();
                break;
            case Equipamento.BOTAS_DO_BRUXO:
                equip = getBotasDoBruxo();
                break;
            case Equipamento.BOTAS_DA_TRANQUILIDADE:
                equip = getBotasDaTranquilidade();
                break;
            // Any id without a case lands here, for example a newly added constant whose case was
            // not written yet. The result is the "Novo ítem" placeholder rather than an exception.
            default:
                equip = getEquipamentoPadrao();
                break;
        }

        return equip;
    }

    /**
     * Builds 15 attack items in display order, indices 0 to 14, and creates every object again on
     * each call. The list includes the energy portion, which has no attributes.
     */
    public List<Equipamento> getEquipamentosAtaque() {

        List<Equipamento> equipamentos = new ArrayList<>();

        equipamentos.add(getEspadaDoCacadorDeDemonio2());
        equipamentos.add(getLaminaMorte3());
        equipamentos.add(getFoiceDaCorrosao4());
        equipamentos.add(getRuidoMalefico5());
        equipamentos.add(getGarrasDeHaas6());
        equipamentos.add(getFuriaBerserker7());
        equipamentos.add(getConfrontoSemFim8());
        equipamentos.add(getVozDoVento9());
        equipamentos.add(getFantasmaEscarlate10());
        equipamentos.add(getLaminaDos7mares11());
        equipamentos.add(getLaminaDesespero12());
        equipamentos.add(getAtaqueCaca13());
        // The last three entries are not in suffix order: Machado sits at index 12, Meteoro at 13
        // and the energy portion at 14. Callers see list position, so reordering these lines
        // changes what the UI shows.
        equipamentos.add(getMachadoSanguinario47());
        equipamentos.add(getMeteoroDaRosaDeOuro());
        equipamentos.add(getPorcaoDeEnergia());

        return equipamentos;
    }

    /**
     * Builds 16 mana items, indices 0 to 15. Cetro da Tragédia and Colar are placed at indices 3
     * and 4, between Asa de Pluma and Lágrimas, even though their suffixes are 48 and 50.
     */
    public List<Equipamento> getEquipamentosMana() {

        List<Equipamento> equipamentos = new ArrayList<>();

        equipamentos.add(getEquipEncantamento14());
        equipamentos.add(getCetroInverno15());
        equipamentos.add(getAsaDePluma16());
        // Inserted mid-list, so everything from Lágrimas onward shifts two places. For example,
        // Lágrimas is at index 5 rather than 3.
        equipamentos.add(getCetroDaTragedia48());
        equipamentos.add(getColarDoConfinamento50());
        equipamentos.add(getLagrimasDiabolica17());
        equipamentos.add(getCristalMagico18());
        equipamentos.add(getForcaReunida19());
        equipamentos.add(getVaraDaRainhaDoGelo20());
        equipamentos.add(getVarinhaBrilhante21());
        equipamentos.add(getCeifeiroDaCalamidade22());
        equipamentos.add(getRelogioDoDestino23());
        equipamentos.add(getAsasSangrentas24());
        equipamentos.add(getTempoCorrido25());
        equipamentos.add(getCetroRelampago());
        equipamentos.add(getPorcaoMagica());

        return equipamentos;
    }

    /**
     * Builds 15 defense items, indices 0 to 14. Cinturão de Trovão is placed at index 3, and the
     * ancient statue and stone portion come last at 13 and 14.
     */
    public List<Equipamento> getEquipamentosDefesa() {

        List<Equipamento> equipamentos = new ArrayList<>();

        equipamentos.add(getBarreiraDaCoragem26());
        equipamentos.add(getArmaduraDeLamina27());
        equipamentos.add(getAsasDaRainhaDoApocalipse28());
        equipamentos.add(getCinturaoDeTrovao49());
        equipamentos.add(getCapaceteAmaldicoado29());
        equipamentos.add(getReiSanguinario30());
        equipamentos.add(getChegadaReiDiabolico31());
        equipamentos.add(getOraculo32());
        equipamentos.add(getProtetorDeAthena33());
        equipamentos.add(getControleCristalGelo34());
        equipamentos.add(getImortal35());
        equipamentos.add(getArmaduraDePeitoBruta36());
        equipamentos.add(getCoracaoDeFerro37());
        equipamentos.add(getEstatuaAntiga());
        equipamentos.add(getPorcaoDePedra());

        return equipamentos;
    }

    /**
     * Builds 8 movement items, indices 0 to 7. The two builders without suffixes come last.
     */
    public List<Equipamento> getEquipamentosMover() {

        List<Equipamento> equipamentos = new ArrayList<>();

        equipamentos.add(getBotasDeGuerreiro38());
        equipamentos.add(getBotaTenaz39());
        equipamentos.add(getPesMagicos40());
        equipamentos.add(getBotasArcanas41());
        equipamentos.add(getBotaAgil42());
        equipamentos.add(getSapatosVlcRelampago43());
        equipamentos.add(getBotasDoBruxo());
        equipamentos.add(getBotasDaTranquilidade());

        return equipamentos;
    }

    /**
     * Builds the three jungle items, the smallest category.
     */
    public List<Equipamento> getEquipamentosSelva() {

        List<Equipamento> equipamentos = new ArrayList<>();

        equipamentos.add(getGumeDeArcano44());
        equipamentos.add(getBestaAssassina45());
        equipamentos.add(getCimitarraDeAguia46());

        return equipamentos;
    }

    /**
     * Concatenates the five category lists in a fixed order, 15 + 16 + 15 + 8 + 3 = 57 items. Each
     * category starts at a fixed offset: attack 0, mana 15, defense 31, movement 46 and jungle 54.
     * Adding an item to any list shifts every later offset by one.
     */
    public List<Equipamento> getTodosEquipamento() {

        List<Equipamento> equipamentos = new ArrayList<>();

        // Each call below rebuilds its own list. Building the full catalogue runs all 57 builders
        // and makes 110 resource lookups, two per item except the three portions, which make one
        // each.
        equipamentos.addAll(getEquipamentosAtaque());
        equipamentos.addAll(getEquipamentosMana());
        equipamentos.addAll(getEquipamentosDefesa());
        equipamentos.addAll(getEquipamentosMover());
        equipamentos.addAll(getEquipamentosSelva());

        return equipamentos;
    }

    /**
     * Returns the list for a class constant. As with the item lookup, the case labels compiling
     * shows the five class constants are distinct.
     */
    public List<Equipamento> getEquipamentoPorClasse(int classe) {

        List<Equipamento> equipamentos;

        switch (classe) {

            case Equipamento.ATAQUE:
                equipamentos = getEquipamentosAtaque();
                break;
            case Equipamento.MANA:
                equipamentos = getEquipamentosMana();
                break;
            case Equipamento.DEFESA:
                equipamentos = getEquipamentosDefesa();
                break;
            case Equipamento.MOVER:
                equipamentos = getEquipamentosMover();
                break;
            case Equipamento.SELVA:
                equipamentos = getEquipamentosSelva();
                break;
            // Unknown classes get the attack list rather than an empty list or null. For example,
            // classe 99 returns the same 15 items as Equipamento.ATAQUE.
            default:
                equipamentos = getEquipamentosAtaque();
                break;
        }


        return equipamentos;
    }

    /**
     * Builders for real items follow the same steps: create the object, set the id constant,
     * drawable, resource name, attribute entries, resource description, cost and tipo. The order
     * of setter calls differs between builders.
     */
    public Equipamento getEspadaDoCacadorDeDemonio2() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ESPADA_DO_CACADOR_DE_DEMONIOS);
        equip.setImagem(R.drawable.equip_ataque_espada_do_cacador_de_demonios);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_espada_do_cacador_de_demonios));
        // Each addAtributo call passes a value, an attribute kind constant and two boolean flags.
        // The flags are chosen per entry rather than per kind, as later builders show for roubo de
        // vida and penetração.
        equip.addAtributo(35, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(25, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_espada_do_cacador_de_demonios_txt));
        // Cost is an int literal, not derived from the attribute values, so changing an attribute
        // never changes the price.
        equip.setCusto(2180);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Two attribute entries, 60 physical attack and 15 attack speed. Attack speed is passed as
     * false,true here, as in the other attack builders.
     */
    public Equipamento getLaminaMorte3() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.LAMINA_DA_MORTE);
        equip.setImagem(R.drawable.equip_ataque_lamina_morte);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_lamina_morte));
        equip.addAtributo(60, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(15, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_lamina_morte_txt));
        equip.setCusto(1950);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Adds 400 vida alongside attack stats. The item still lands in the attack category because
     * the tipo is set explicitly and not inferred from the attributes.
     */
    public Equipamento getFoiceDaCorrosao4() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.FOICE_DA_CORROSAO);
        equip.setImagem(R.drawable.equip_ataque_foice_da_corrosao);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_foice_da_corrosao));
        equip.addAtributo(50, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(400, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(15, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_foice_da_corrosao_txt));
        equip.setCusto(2250);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Penetração física is passed as true,true here, while Cimitarra de Águia passes false,true
     * for the same kind. Copying an entry between items should keep that item's own flags.
     */
    public Equipamento getRuidoMalefico5() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.RUIDO_MALEFICO);
        equip.setImagem(R.drawable.equip_ataque_ruido_malefico);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_ruido_malefico));
        equip.addAtributo(60, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(40, Equipamento.ITEM_PENETRACAO_FISICA, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_ruido_malefico_txt));
        equip.setCusto(2060);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Roubo de vida uses true,true here, while Confronto Sem Fim and Meteoro pass false,true for
     * the same kind.
     */
    public Equipamento getGarrasDeHaas6() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.GARRAS_DE_HAAS);
        equip.setImagem(R.drawable.equip_ataque_garras_de_haas);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_garras_de_haas));
        equip.addAtributo(70, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(20, Equipamento.ITEM_ROUBO_DE_VIDA, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_garras_de_haas_txt));
        equip.setCusto(1810);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * The two critical kinds carry different first flags: acerto crítico false,true, dano de
     * acerto crítico true,true.
     */
    public Equipamento getFuriaBerserker7() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.FURIA_BERSERKER);
        equip.setImagem(R.drawable.equip_ataque_furia_berserker);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_furia_berserker));
        equip.addAtributo(65, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(25, Equipamento.ITEM_ACERTO_CRITICO, false, true);
        equip.addAtributo(40, Equipamento.ITEM_DANO_DE_ACERTO_CRITICO, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_furia_berserker_txt));
        equip.setCusto(2200);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Six attribute entries, the most of any builder in this class, mixing physical attack, magic
     * power, vida, cooldown, movement and life steal.
     */
    public Equipamento getConfrontoSemFim8() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CONFRONTO_SEM_FIM);
        equip.setImagem(R.drawable.equip_ataque_confronto_sem_fim);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_confronto_sem_fim));
        equip.addAtributo(65, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(25, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(250, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        // Movement speed is passed as false,true here, unlike the boots, which pass true,false.
        equip.addAtributo(5, Equipamento.ITEM_VELOC_MOVIMENTO, false, true);
        equip.addAtributo(15, Equipamento.ITEM_ROUBO_DE_VIDA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_confronto_sem_fim_txt));
        equip.setCusto(2470);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Has no physical attack entry, unlike most attack items. Its three entries are attack speed,
     * movement speed and critical chance.
     */
    public Equipamento getVozDoVento9() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.VOZ_DO_VENTO);
        equip.setImagem(R.drawable.equip_ataque_voz_do_vento);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_voz_do_vento));
        equip.addAtributo(25, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        // Movement speed uses false,false here, the third flag pairing for this same kind in the
        // file.
        equip.addAtributo(20, Equipamento.ITEM_VELOC_MOVIMENTO, false, false);
        equip.addAtributo(20, Equipamento.ITEM_ACERTO_CRITICO, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_voz_do_vento_txt));
        equip.setCusto(1920);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Three entries, with attack speed at 40, the highest attack-speed value of any item here.
     */
    public Equipamento getFantasmaEscarlate10() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.FANTASMA_ESCARLATE);
        equip.setImagem(R.drawable.equip_ataque_fantasma_escarlate);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_fantasma_escarlate));
        equip.addAtributo(30, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.addAtributo(10, Equipamento.ITEM_ACERTO_CRITICO, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_fantasma_escarlate_txt));
        equip.setCusto(2120);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Both entries pass false,false, so this item has only entries with both flags false.
     */
    public Equipamento getLaminaDos7mares11() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.LAMINA_DOS_7_MARES);
        equip.setImagem(R.drawable.equip_ataque_lamina_dos_7_mares);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_lamina_dos_7_mares));
        equip.addAtributo(75, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(300, Equipamento.ITEM_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_lamina_dos_7_mares_txt));
        equip.setCusto(1950);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Costs 3010, the highest price in the whole catalogue, for 170 physical attack, also the
     * highest physical attack value.
     */
    public Equipamento getLaminaDesespero12() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.LAMINAS_DO_DESESPERO);
        equip.setImagem(R.drawable.equip_ataque_laminas_desespero);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_laminas_desespero));
        equip.addAtributo(170, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(10, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_laminas_desespero_txt));
        equip.setCusto(3010);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Two entries, 100 physical attack and 10 cooldown reduction. This builder returns without the
     * blank line the others use.
     */
    public Equipamento getAtaqueCaca13() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ATAQUE_DE_CACA);
        equip.setImagem(R.drawable.equip_ataque_ataque_caca);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_ataque_caca));
        equip.addAtributo(100, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_ataque_caca_txt));
        equip.setCusto(2010);
        equip.setTipo(Equipamento.ATAQUE);
        return equip;
    }

    /**
     * Numbered 47 but grouped with the attack builders. It sits at index 12 of the attack list.
     */
    public Equipamento getMachadoSanguinario47() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.MACHADO_SANGUINARIO);
        equip.setImagem(R.drawable.equip_ataque_machado_sanguinario);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_machado_sanguinario));
        equip.addAtributo(70, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        // Spell vamp uses true,true here, the same pairing Força Reunida uses.
        equip.addAtributo(20, Equipamento.ITEM_SPELL_VAMP, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_machado_sanguinario_txt));
        equip.setCusto(1970);
        equip.setTipo(Equipamento.ATAQUE);

        return equip;
    }

    /**
     * Sets tipo right after the id, while most builders set it last. Either placement puts ATAQUE
     * into the returned object.
     */
    public Equipamento getMeteoroDaRosaDeOuro() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.METEORO_DA_ROSA_DE_OURO);
        equip.setTipo(Equipamento.ATAQUE);
        equip.setImagem(R.drawable.equip_ataque_meteoro_da_rosa_de_ouro);
        equip.setNome(context.getResources().getString(R.string.equip_ataque_meteoro_da_rosa_de_ouro));
        equip.addAtributo(60, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        // Adds magic resistance to an attack item. The category still comes only from setTipo and
        // from the list this builder appears in.
        equip.addAtributo(30, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_ROUBO_DE_VIDA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_ataque_meteoro_da_rosa_de_ouro_txt));
        equip.setCusto(2270);

        return equip;
    }

    // Mana

    public Equipamento getEquipEncantamento14() {

        // First builder for the mana class: 50 magic power, 250 vida and 20 cooldown reduction,
        // with the cooldown entry passed as false,true.
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.EQUIP_DE_ENCANTAMENTO);
        equip.setImagem(R.drawable.equip_mana_equip_encantamento);
        equip.setNome(context.getResources().getString(R.string.equip_mana_equip_encantamento));
        equip.addAtributo(50, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(250, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(20, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_equip_encantamento_txt));
        equip.setCusto(1870);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Carries armadura on a mana item. Membership in the mana list comes from getEquipamentosMana,
     * not from which stats are added.
     */
    public Equipamento getCetroInverno15() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CETRO_DO_INVERNO);
        equip.setImagem(R.drawable.equip_mana_cetro_inverno);
        equip.setNome(context.getResources().getString(R.string.equip_mana_cetro_inverno));
        equip.addAtributo(60, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(50, Equipamento.ITEM_ARMADURA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_cetro_inverno_txt));
        equip.setCusto(1910);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Attack speed at 30, passed as false,true like the attack items, even though the tipo is
     * MANA.
     */
    public Equipamento getAsaDePluma16() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ASA_DE_PLUMA);
        equip.setImagem(R.drawable.equip_mana_asa_pluma);
        equip.setNome(context.getResources().getString(R.string.equip_mana_asa_pluma));
        equip.addAtributo(65, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_asa_pluma_txt));
        equip.setCusto(2230);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Numbered 48, but placed at index 3 of the mana list.
     */
    public Equipamento getCetroDaTragedia48() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CETRO_DA_TRAGEDIA);
        equip.setImagem(R.drawable.equip_mana_cetro_da_tragedia);
        equip.setNome(context.getResources().getString(R.string.equip_mana_cetro_da_tragedia));
        equip.addAtributo(60, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(50, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_cetro_da_tragedia_txt));
        equip.setCusto(2060);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Sets tipo first, then the id. Numbered 50 and placed at index 4 of the mana list.
     */
    public Equipamento getColarDoConfinamento50() {

        Equipamento equip = new Equipamento();
        equip.setTipo(Equipamento.MANA);
        equip.setId(Equipamento.COLAR_DO_CONFINAMENTO);
        equip.setImagem(R.drawable.equip_mana_colar_do_confinamento);
        equip.setNome(context.getResources().getString(R.string.equip_mana_colar_do_confinamento));
        equip.addAtributo(65, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(300, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_colar_do_confinamento_txt));
        equip.setCusto(2060);
        return equip;
    }

    public Equipamento getLagrimasDiabolica17() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.LAGRIMAS_DIABOLICA);
        equip.setImagem(R.drawable.equip_mana_lagrimas_diabolica);
        equip.setNome(context.getResources().getString(R.string.equip_mana_lagrimas_diabolica));
        equip.addAtributo(65, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        // Penetração mágica uses true,true here but false,false in Varinha Brilhante and Botas
        // Arcanas.
        equip.addAtributo(40, Equipamento.ITEM_PENETRACAO_MAGICA, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_lagrimas_diabolica_txt));
        equip.setCusto(1970);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * The only builder here that adds the same kind twice: magic power 90 with false,false, then
     * 25 with true,true. The two entries are passed as separate calls with different flags.
     */
    public Equipamento getCristalMagico18() {

        Equipamento equip = new Equipamento();
        equip.setTipo(Equipamento.MANA);
        equip.setId(Equipamento.CRISTAL_MAGICO);
        equip.setImagem(R.drawable.equip_mana_cristal_magico);
        equip.setNome(context.getResources().getString(R.string.equip_mana_cristal_magico));
        equip.addAtributo(90, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        // Second magic-power entry. Removing it would leave only the flat 90 and drop the entry
        // with flags true,true.
        equip.addAtributo(25, Equipamento.ITEM_PODER_DA_MAGIA, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_cristal_magico_txt));
        equip.setCusto(2180);
        return equip;
    }

    /**
     * 700 vida, the largest vida on any mana item, plus spell vamp with true,true.
     */
    public Equipamento getForcaReunida19() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.FORCA_REUNIDA);
        equip.setImagem(R.drawable.equip_mana_forca_reunida);
        equip.setNome(context.getResources().getString(R.string.equip_mana_forca_reunida));
        equip.addAtributo(70, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(700, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_SPELL_VAMP, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_forca_reunida_txt));
        equip.setCusto(2020);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Regeneração de mana uses false,false, and movement speed uses false,true with value 7.
     */
    public Equipamento getVaraDaRainhaDoGelo20() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.VARA_DA_RAINHA_DO_GELO);
        equip.setImagem(R.drawable.equip_mana_vara_da_rainha_do_gelo);
        equip.setNome(context.getResources().getString(R.string.equip_mana_vara_da_rainha_do_gelo));
        equip.addAtributo(75, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(15, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.addAtributo(7, Equipamento.ITEM_VELOC_MOVIMENTO, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_vara_da_rainha_do_gelo_txt));
        equip.setCusto(1940);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Penetração mágica uses false,false here, unlike Lágrimas Diabólica.
     */
    public Equipamento getVarinhaBrilhante21() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.VARINHA_BRILHANTE);
        equip.setImagem(R.drawable.equip_mana_varinha_brilhante);
        equip.setNome(context.getResources().getString(R.string.equip_mana_varinha_brilhante));
        equip.addAtributo(75, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_VELOC_MOVIMENTO, false, true);
        equip.addAtributo(15, Equipamento.ITEM_PENETRACAO_MAGICA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_varinha_brilhante_txt));
        equip.setCusto(2120);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Adds 400 mana alongside magic power and cooldown reduction.
     */
    public Equipamento getCeifeiroDaCalamidade22() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CEIFEIRO_DA_CALAMIDADE);
        equip.setImagem(R.drawable.equip_mana_ceifeiro_da_calamidade);
        equip.setNome(context.getResources().getString(R.string.equip_mana_ceifeiro_da_calamidade));
        equip.addAtributo(70, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(400, Equipamento.ITEM_MANA, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_ceifeiro_da_calamidade_txt));
        equip.setCusto(1950);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Carries both large pools: vida 615 and mana 600.
     */
    public Equipamento getRelogioDoDestino23() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.RELOGIO_DO_DESTINO);
        equip.setImagem(R.drawable.equip_mana_relogio_do_destino);
        equip.setNome(context.getResources().getString(R.string.equip_mana_relogio_do_destino));
        equip.addAtributo(60, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(615, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(600, Equipamento.ITEM_MANA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_relogio_do_destino_txt));
        equip.setCusto(1950);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * The drawable is named asas_sangrentas but the string resources are asas_sangrenta and
     * asas_sangrenta_txt. Each exact name must exist in R for this class to compile.
     */
    public Equipamento getAsasSangrentas24() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ASAS_SANGRENTAS);
        equip.setImagem(R.drawable.equip_mana_asas_sangrentas);
        equip.setNome(context.getResources().getString(R.string.equip_mana_asas_sangrenta));
        // The 150 magic power is the largest magic-power value in the file. The price, 2850, is
        // the highest among mana items.
        equip.addAtributo(150, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(150, Equipamento.ITEM_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_asas_sangrenta_txt));
        equip.setCusto(2850);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Three entries: magic power, mana regeneration and cooldown reduction, with the last passed
     * as false,true.
     */
    public Equipamento getTempoCorrido25() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.TEMPO_CORRIDO);
        equip.setImagem(R.drawable.equip_mana_tempo_corrido);
        equip.setNome(context.getResources().getString(R.string.equip_mana_tempo_corrido));
        equip.addAtributo(70, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(15, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_tempo_corrido_txt));
        equip.setCusto(2050);
        equip.setTipo(Equipamento.MANA);
        return equip;
    }

    /**
     * Regeneração de mana 30 with false,false; no other builder gives more mana regeneration.
     */
    public Equipamento getCetroRelampago() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CETRO_RELAMPAGO);
        equip.setTipo(Equipamento.MANA);
        equip.setImagem(R.drawable.equip_mana_cetro_relampago);
        equip.setNome(context.getResources().getString(R.string.equip_mana_cetro_relampago));
        equip.addAtributo(75, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mana_cetro_relampago_txt));
        equip.setCusto(2150);
        return equip;
    }

    // Defesa

    public Equipamento getBarreiraDaCoragem26() {
        // First defense builder: 770 vida and 45 vida regeneration, both false,false.
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BARREIRA_DA_CORAGEM);
        equip.setImagem(R.drawable.equip_defesa_barreira_coragem);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_barreira_coragem));
        equip.addAtributo(770, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(45, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_barreira_coragem_txt));
        equip.setCusto(1970);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * A single armadura entry of 90. At 1660 it is the cheapest defense item apart from the stone
     * portion at 1500.
     */
    public Equipamento getArmaduraDeLamina27() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ARMADURA_DE_LAMINA);
        equip.setImagem(R.drawable.equip_defesa_armadura_lamina);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_armadura_lamina));
        equip.addAtributo(90, Equipamento.ITEM_ARMADURA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_armadura_lamina_txt));
        equip.setCusto(1660);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * 1000 vida plus a small physical attack entry. The tipo stays DEFESA regardless of the attack
     * stat.
     */
    public Equipamento getAsasDaRainhaDoApocalipse28() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ASAS_DA_RAINHA_DO_APOCALIPSE);
        equip.setImagem(R.drawable.equip_defesa_asas_da_rainha_do_apocalipse);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_asas_da_rainha_do_apocalipse));
        equip.addAtributo(15, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(1000, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_asas_da_rainha_do_apocalipse_txt));
        equip.setCusto(2250);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * Five entries, the most of any defense item. Numbered 49, but placed at index 3 of the
     * defense list.
     */
    public Equipamento getCinturaoDeTrovao49() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CINTURAO_DE_TROVAO);
        equip.setImagem(R.drawable.equip_defesa_cinturao_de_trovao);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_cinturao_de_trovao));
        equip.addAtributo(800, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.addAtributo(40, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(15, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_cinturao_de_trovao_txt));
        equip.setCusto(2020);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * 920 vida and 50 magic resistance.
     */
    public Equipamento getCapaceteAmaldicoado29() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CAPACETE_AMALDICOADO);
        equip.setImagem(R.drawable.equip_defesa_capacete_amaldicoado);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_capacete_amaldicoado));
        equip.addAtributo(920, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(50, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_capacete_amaldicoado_txt));
        equip.setCusto(1830);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * A single entry of 1550 vida, the highest vida value of any item, at 2380.
     */
    public Equipamento getReiSanguinario30() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.REI_SANGUINARIO);
        equip.setImagem(R.drawable.equip_defesa_rei_sanguinario);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_rei_sanguinario));
        equip.addAtributo(1550, Equipamento.ITEM_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_rei_sanguinario_txt));
        equip.setCusto(2380);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * 920 vida, 54 armadura and 30 vida regeneration.
     */
    public Equipamento getChegadaReiDiabolico31() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CHEGADA_REI_DIABOLICO);
        equip.setImagem(R.drawable.equip_defesa_chegada_rei_diabolico);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_chegada_rei_diabolico));
        equip.addAtributo(920, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(54, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_chegada_rei_diabolico_txt));
        equip.setCusto(2170);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * Four entries, including 36 magic resistance and cooldown reduction passed as false,true.
     */
    public Equipamento getOraculo32() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ORACULO);
        equip.setImagem(R.drawable.equip_defesa_oraculo);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_oraculo));
        equip.addAtributo(850, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(36, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.addAtributo(35, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_oraculo_txt));
        equip.setCusto(2110);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * 900 vida, 56 magic resistance and 20 vida regeneration.
     */
    public Equipamento getProtetorDeAthena33() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.PROTETOR_DE_ATHENA);
        equip.setImagem(R.drawable.equip_defesa_protetor_de_athena);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_protetor_de_athena));
        equip.addAtributo(900, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(56, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.addAtributo(20, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_protetor_de_athena_txt));
        equip.setCusto(2050);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * Cooldown reduction uses true,true here, while every other builder passes false,true for it.
     * Crit-chance reduction is false,true here but true,true in Coração de Ferro.
     */
    public Equipamento getControleCristalGelo34() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CONTROLE_CRISTAL_GELO);
        equip.setImagem(R.drawable.equip_defesa_controle_cristal_gelo);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_controle_cristal_gelo));
        equip.addAtributo(500, Equipamento.ITEM_MANA, false, false);
        equip.addAtributo(70, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_CRIT_CHANCE_REDUCTION, false, true);
        equip.addAtributo(15, Equipamento.ITEM_REDUCAO_DE_RECARGA, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_controle_cristal_gelo_txt));
        equip.setCusto(2110);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * The only builder using the two-argument addAtributo overload. Its two entries carry whatever
     * flags that overload supplies, not explicit ones.
     */
    public Equipamento getImortal35() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.IMORTAL);
        equip.setImagem(R.drawable.equip_defesa_imortal);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_imortal));
        equip.addAtributo(800, Equipamento.ITEM_VIDA);
        equip.addAtributo(40, Equipamento.ITEM_RES_MAGICA);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_imortal_txt));
        equip.setCusto(2120);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * 770 vida and 45 armadura, costing 2120 like Imortal.
     */
    public Equipamento getArmaduraDePeitoBruta36() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ARMADURA_DE_PEITO_BRUTA);
        equip.setImagem(R.drawable.equip_defesa_armadura_peito_bruta);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_armadura_peito_bruta));
        equip.addAtributo(770, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(45, Equipamento.ITEM_ARMADURA, false, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_armadura_peito_bruta_txt));
        equip.setCusto(2120);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * Four entries, ending with crit-chance reduction passed as true,true.
     */
    public Equipamento getCoracaoDeFerro37() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CORACAO_DE_FERRO);
        equip.setImagem(R.drawable.equip_defesa_coracao_ferro);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_coracao_ferro));
        equip.addAtributo(880, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(35, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.addAtributo(20, Equipamento.ITEM_CRIT_CHANCE_REDUCTION, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_coracao_ferro_txt));
        equip.setCusto(2260);
        equip.setTipo(Equipamento.DEFESA);
        return equip;
    }

    /**
     * Sets tipo right after the id. Its vida regeneration of 70 is the highest in the file. Listed
     * at index 13 of the defense list.
     */
    public Equipamento getEstatuaAntiga() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.ESTATUA_ANTIGA);
        equip.setTipo(Equipamento.DEFESA);
        equip.setImagem(R.drawable.equip_defesa_estatua_antiga);
        equip.setNome(context.getResources().getString(R.string.equip_defesa_estatua_antiga));
        equip.addAtributo(920, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(70, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.addAtributo(5, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_defesa_estatua_antiga_txt));
        equip.setCusto(1900);
        return equip;
    }

    // Mover

    public Equipamento getBotasDeGuerreiro38() {
        // Every movement builder adds ITEM_VELOC_MOVIMENTO with flags true,false. The value is 40
        // everywhere except Sapatos, which uses 50. Costs in this group range from 630 to 890.
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTAS_DE_GUERREIRO);
        equip.setImagem(R.drawable.equip_mover_botas_guerreiro);
        equip.setNome(context.getResources().getString(R.string.equip_mover_botas_guerreiro));
        equip.addAtributo(22, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_botas_guerreiro_txt));
        equip.setCusto(690);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Magic resistance 22, mirroring Botas de Guerreiro's armadura 22. At 890 it is the most
     * expensive movement item.
     */
    public Equipamento getBotaTenaz39() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTA_TENAZ);
        equip.setImagem(R.drawable.equip_mover_bota_tenaz);
        equip.setNome(context.getResources().getString(R.string.equip_mover_bota_tenaz));
        equip.addAtributo(22, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_bota_tenaz_txt));
        equip.setCusto(890);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Cooldown reduction 10 passed as false,true, plus the standard movement entry.
     */
    public Equipamento getPesMagicos40() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.PES_MAGICOS);
        equip.setImagem(R.drawable.equip_mover_pes_magicos);
        equip.setNome(context.getResources().getString(R.string.equip_mover_pes_magicos));
        equip.addAtributo(10, Equipamento.ITEM_REDUCAO_DE_RECARGA, false, true);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_pes_magicos_txt));
        equip.setCusto(710);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Penetração mágica 15 with false,false, the same pairing as Varinha Brilhante.
     */
    public Equipamento getBotasArcanas41() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTAS_ARCANAS);
        equip.setImagem(R.drawable.equip_mover_botas_arcanas);
        equip.setNome(context.getResources().getString(R.string.equip_mover_botas_arcanas));
        equip.addAtributo(15, Equipamento.ITEM_PENETRACAO_MAGICA, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_botas_arcanas_txt));
        equip.setCusto(740);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Attack speed 15 passed as false,true, the same as in the attack builders.
     */
    public Equipamento getBotaAgil42() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTA_AGIL);
        equip.setImagem(R.drawable.equip_mover_bota_agil);
        equip.setNome(context.getResources().getString(R.string.equip_mover_bota_agil));
        equip.addAtributo(15, Equipamento.ITEM_VELOC_ATAQUE, false, true);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_bota_agil_txt));
        equip.setCusto(710);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Only a movement entry, of 50 instead of 40. At 630 it is the cheapest item apart from the
     * placeholders.
     */
    public Equipamento getSapatosVlcRelampago43() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.SAPATOS_VLC_RELAMPAGO);
        equip.setImagem(R.drawable.equip_mover_sapatos_relampago);
        equip.setNome(context.getResources().getString(R.string.equip_mover_sapatos_relampago));
        equip.addAtributo(50, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_sapatos_relampago_txt));
        equip.setCusto(630);
        equip.setTipo(Equipamento.MOVER);
        return equip;
    }

    /**
     * Sets tipo early. It adds 300 vida before the standard movement entry.
     */
    public Equipamento getBotasDoBruxo() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTAS_DO_BRUXO);
        equip.setTipo(Equipamento.MOVER);
        equip.setImagem(R.drawable.equip_mover_botas_do_bruxo);
        equip.setNome(context.getResources().getString(R.string.equip_mover_botas_do_bruxo));
        equip.addAtributo(300, Equipamento.ITEM_VIDA, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_botas_do_bruxo_txt));
        equip.setCusto(700);
        return equip;
    }

    /**
     * Vida and mana regeneration of 20 each, both false,false, plus the standard movement entry.
     */
    public Equipamento getBotasDaTranquilidade() {

        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BOTAS_DA_TRANQUILIDADE);
        equip.setTipo(Equipamento.MOVER);
        equip.setImagem(R.drawable.equip_mover_botas_da_tranquilidade);
        equip.setNome(context.getResources().getString(R.string.equip_mover_botas_da_tranquilidade));
        equip.addAtributo(20, Equipamento.ITEM_REGEN_DE_VIDA, false, false);
        equip.addAtributo(20, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.addAtributo(40, Equipamento.ITEM_VELOC_MOVIMENTO, true, false);
        equip.setDescricao(context.getResources().getString(R.string.equip_mover_botas_da_tranquilidade_txt));
        equip.setCusto(720);
        return equip;
    }

    // Selva

    public Equipamento getGumeDeArcano44() {
        // Every jungle builder adds ITEM_DAMAGE_TO_MONSTERS 30 with true,true. The other entries
        // differ: here they are magic power and mana regeneration.
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.GUME_DE_ARCANO);
        equip.setImagem(R.drawable.equip_selva_gume_arcano);
        equip.setNome(context.getResources().getString(R.string.equip_selva_gume_arcano));
        equip.addAtributo(30, Equipamento.ITEM_PODER_DA_MAGIA, false, false);
        equip.addAtributo(25, Equipamento.ITEM_REGEN_DE_MANA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_DAMAGE_TO_MONSTERS, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_selva_gume_arcano_txt));
        equip.setCusto(1505);
        equip.setTipo(Equipamento.SELVA);
        return equip;
    }

    /**
     * Defensive jungle item with 20 armadura and 20 magic resistance. At 1605 it is the most
     * expensive of the three.
     */
    public Equipamento getBestaAssassina45() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.BESTA_ASSASSINA);
        equip.setImagem(R.drawable.equip_selva_besta_assassina);
        equip.setNome(context.getResources().getString(R.string.equip_selva_besta_assassina));
        equip.addAtributo(20, Equipamento.ITEM_ARMADURA, false, false);
        equip.addAtributo(20, Equipamento.ITEM_RES_MAGICA, false, false);
        equip.addAtributo(30, Equipamento.ITEM_DAMAGE_TO_MONSTERS, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_selva_besta_assassina_txt));
        equip.setCusto(1605);
        equip.setTipo(Equipamento.SELVA);
        return equip;
    }

    /**
     * Physical jungle item. Penetração física is passed as false,true here, unlike Ruído
     * Maléfico's true,true.
     */
    public Equipamento getCimitarraDeAguia46() {
        Equipamento equip = new Equipamento();
        equip.setId(Equipamento.CIMITARRA_DE_AGUIA);
        equip.setImagem(R.drawable.equip_selva_cimitarra_aguia);
        equip.setNome(context.getResources().getString(R.string.equip_selva_cimitarra_aguia));
        equip.addAtributo(35, Equipamento.ITEM_ATAQUE_FISICO, false, false);
        equip.addAtributo(15, Equipamento.ITEM_PENETRACAO_FISICA, false, true);
        equip.addAtributo(30, Equipamento.ITEM_DAMAGE_TO_MONSTERS, true, true);
        equip.setDescricao(context.getResources().getString(R.string.equip_selva_cimitarra_aguia_txt));
        equip.setCusto(1550);
        equip.setTipo(Equipamento.SELVA);
        return equip;
    }

    // Porcao

    public Equipamento getPorcaoDeEnergia() {

        // Portion builders add no attribute entries, so the returned item carries only id, image,
        // name, description, cost and tipo. All three cost 1500. The tipo matches the list each
        // one is placed in.
        Equipamento equip = new Equipamento();
        equip.setTipo(Equipamento.ATAQUE);
        equip.setId(Equipamento.PORCAO_DE_ENERGIA);
        equip.setImagem(R.drawable.equip_porcao_de_energia);
        equip.setNome(context.getResources().getString(R.string.equip_porcao_de_energia));
        // The description is the resource text with two line breaks in front, so anything showing
        // it renders two blank lines first. Only the portion builders do this.
        equip.setDescricao("\n\n" + context.getResources().getString(R.string.equip_porcao_de_energia_txt));
        equip.setCusto(1500);

        return equip;
    }

    public Equipamento getPorcaoMagica() {

        // Mana portion: tipo MANA, placed last in the mana list at index 15.
        Equipamento equip = new Equipamento();
        equip.setTipo(Equipamento.MANA);
        equip.setId(Equipamento.PORCAO_MAGICA);
        equip.setImagem(R.drawable.equip_porcao_magica);
        equip.setNome(context.getResources().getString(R.string.equip_porcao_magica));
        equip.setDescricao("\n\n" + context.getResources().getString(R.string.equip_porcao_magica_txt));
        equip.setCusto(1500);

        return equip;
    }

    public Equipamento getPorcaoDePedra() {

        // Stone portion: tipo DEFESA, placed last in the defense list at index 14.
        Equipamento equip = new Equipamento();
        equip.setTipo(Equipamento.DEFESA);
        equip.setId(Equipamento.PORCAO_DE_PEDRA);
        equip.setImagem(R.drawable.equip_porcao_de_pedra);
        equip.setNome(context.getResources().getString(R.string.equip_porcao_de_pedra));
        equip.setDescricao("\n\n" + context.getResources().getString(R.string.equip_porcao_de_pedra_txt));
        equip.setCusto(1500);

        return equip;
    }

}
