/*
 * Serves as the in-memory hero catalogue. getHeroiById maps an id to a private builder that
 * assembles a new Heroi from fixed numbers plus string and drawable resources read through the
 * stored Context. getHeroisPorClasse filters the whole catalogue by class code. Each builder runs
 * in the same order: name, classes, specials, bars, story, image, stats, link, then four abilities
 * with the passive first. The image must be set before the abilities, because addHabilidade copies
 * the hero's current image id into each one. Nothing is cached, so every lookup reads the
 * resources again and returns a new object.
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.HabilidadeHeroi;
import cs.com.cahselikur.guideforml.model.Heroi;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every hero on demand from hard-coded stats and string and drawable resources. Ids 0 to
 * 60 are the Heroi constants, each with one getter here.
 */
public class CtrlHeroi {

    /**
     * Name of each class, indexed by class code (Heroi.TANK..Heroi.SUPORTE).
     */
    public static final int[] NOMES_DAS_CLASSES = {R.string.heroi_classe_tank,
            R.string.heroi_classe_soldado, R.string.heroi_classe_assassino, R.string.heroi_classe_mago,
            R.string.heroi_classe_atirador, R.string.heroi_classe_suporte};

    /**
     * Used only by getString, so names, stories and ability texts come out in this Context's
     * resource locale at build time.
     */
    private Context context;

    public CtrlHeroi(Context context) {
        this.context = context;
    }

    /**
     * Returns a new hero for the id; an unknown id gives the empty slot of getHeroiPadrao().
     */
    public Heroi getHeroiById(int id) {

        // One case per builder below, and each call builds anew, so two calls with the same id
        // return two separate objects with the same content.
        switch (id) {

            case Heroi.AKAI:
                return getAkai();
            case Heroi.ALICE:
                return getAlice();
            case Heroi.ALPHA:
                return getAlpha();
            case Heroi.ALUCARD:
                return getAlucard();
            case Heroi.BALMOND:
                return getBalmond();
            case Heroi.BANE:
                return getBane();
            case Heroi.BRUNO:
                return getBruno();
            case Heroi.CHOU:
                return getChou();
            case Heroi.EUDORA:
                return getEudora();
            case Heroi.FANNY:
                return getFanny();
            case Heroi.FRANCO:
                return getFranco();
            case Heroi.FREYA:
                return getFreya();
            case Heroi.GORD:
                return getGord();
            case Heroi.HAYABUSA:
                return getHayabusa();
            case Heroi.KAGURA:
                return getKagura();
            case Heroi.KARINA:
                return getKarina();
            case Heroi.LAYLA:
                return getLayla();
            case Heroi.LOLITA:
                return getLolita();
            case Heroi.MINOTAUR:
                return getMinotaur();
            case Heroi.MIYA:
                return getMiya();
            case Heroi.NANA:
                return getNana();
            case Heroi.NATALIA:
                return getNatalia();
            case Heroi.RAFAELA:
                return getRafaela();
            case Heroi.RUBY:
                return getRuby();
            case Heroi.SABER:
                return getSaber();
            case Heroi.SUN:
                return getSun();
            case Heroi.ZILONG:
                return getZilong();
            case Heroi.TIGREAL:
                return getTigreal();
            case Heroi.CLINT:
                return getClint();
            case Heroi.YI_SUN_SHIN:
                return getYiSunShin();
            case Heroi.MOSKOV:
                return getMoskov();
            case Heroi.JOHNSON:
                return getJohnson();
            case Heroi.CYCLOPS:
                return getCyclops();
            case Heroi.ESTES:
                return getEstes();
            case Heroi.HILDA:
                return getHilda();
            case Heroi.AURORA:
                return getAurora();
            case Heroi.LAPU_LAPU:
                return getLapuLapu();
            case Heroi.VEXANA:
                return getVexana();
            case Heroi.ROGER:
                return getRoger();
            case Heroi.KARRIE:
                return getKarrie();
            case Heroi.GATOTKACA:
                return getGatotkaca();
            case Heroi.HARLEY:
                return getHarley();
            case Heroi.IRITHEL:
                return getIrithel();
            case Heroi.GROCK:
                return getGrock();
            case Heroi.ARGUS:
                return getArgus();
            case Heroi.ODETTE:
                return getOdette();
            case Heroi.LANCELOT:
                return getLancelot();
            case Heroi.DIGGIE:
                return getDiggie();
            case Heroi.HYLOS:
                return getHylos();
            case Heroi.ZHASK:
                return getZhask();
            case Heroi.HELCURT:
                return getHelcurt();
            case Heroi.PHARSA:
                return getPharsa();
            case Heroi.LESLEY:
                return getLesley();
            case Heroi.JAWHEAD:
                return getJawhead();
            case Heroi.ANGELA:
                return getAngela();
            case Heroi.GOSSEN:
                return getGossen();
            case Heroi.VALIR:
                return getValir();
            case Heroi.MARTIS:
                return getMartis();
            case Heroi.HANABI:
                return getHanabi();
            case Heroi.URANUS:
                return getUranus();
            case Heroi.CHANGE:
                return getChange();
            // Any id without a case, such as -1 for an empty slot or a missing Intent extra, gets
            // the placeholder instead of null, so callers can read its name and image without a
            // null check.
            default:
                return getHeroiPadrao();
        }
    }

    /**
     * The heroes, in id order, whose classes include the given class code (Heroi.TANK..SUPORTE).
     */
    public List<Heroi> getHeroisPorClasse(int classe) {
        // Starts empty; a class code that no hero lists returns an empty list, not null.
        List<Heroi> herois = new ArrayList<>();
        // Walks ids 0 through Heroi.MAX_ID inclusive and builds each hero in full, so one call
        // runs the builders for the whole range regardless of how many match; the result keeps id
        // order.
        for (int id = 0; id <= Heroi.MAX_ID; id++) {
            Heroi heroi = getHeroiById(id);
            // A hero that lists several classes lands in each matching list: getLolita lists
            // SUPORTE and TANK, so it appears in both.
            for (int c : heroi.getClasses()) {
                if (c == classe) {
                    herois.add(heroi);
                    // Stops at the first match, so a hero is added at most once per call.
                    break;
                }
            }
        }
        return herois;
    }

    /**
     * The empty slot (id -1): placeholder name and image only.
     */
    public Heroi getHeroiPadrao() {

        // Only the name, class, class name and image are set here; stats, bars, story, link and
        // abilities keep whatever defaults Heroi gives them.
        Heroi heroi = new Heroi(Heroi.PADRAO);
        heroi.setNome("- - -");
        // Calls the Heroi setter directly instead of the private setClasses helper, so the class
        // name stays the fixed "- - -" instead of the tank name.
        heroi.setClasses(Heroi.TANK);
        heroi.setClasseNome("- - -");
        heroi.setIdImagem(R.drawable.heroi_padrao);

        return heroi;
    }

    private String getString(int id) {
        // Resolves through the stored Context on each call, with no caching.
        return context.getString(id);
    }

    /**
     * Joins the given strings with " / ", e.g. "Burst / Chase".
     */
    private String juntar(int... textos) {
        // Example: two ids give "first / second", because the separator is only added once the
        // builder holds text; no ids give "".
        StringBuilder sb = new StringBuilder();
        for (int texto : textos) {
            // The check is on the builder's length, not the index, so if the first string resolves
            // empty the second one also gets no separator.
            sb.append(sb.length() == 0 ? "" : " / ").append(getString(texto));
        }
        return sb.toString();
    }

    /**
     * Sets the class codes, main class first, and the class name joined from their names.
     */
    private void setClasses(Heroi heroi, int... classes) {
        // Each class code indexes NOMES_DAS_CLASSES, so a code outside 0 to its length minus 1
        // throws ArrayIndexOutOfBoundsException.
        int[] nomes = new int[classes.length];
        for (int i = 0; i < classes.length; i++) {
            nomes[i] = NOMES_DAS_CLASSES[classes[i]];
        }
        // The codes are kept in call order. Example: (SOLDADO, ASSASSINO) stores both, and the
        // class name joins the soldier name, " / " and the assassin name.
        heroi.setClasses(classes);
        heroi.setClasseNome(juntar(nomes));
    }

    /**
     * Order is defesa, ataque, habilidade, dificuldade; the values pass through unchecked, and the
     * builders here use values from 20 to 100.
     */
    private void setBarras(Heroi heroi, int defesa, int ataque, int habilidade, int dificuldade) {
        heroi.setDefesa(defesa);
        heroi.setAtaque(ataque);
        heroi.setHabilidade(habilidade);
        heroi.setDificuldade(dificuldade);
    }

    /**
     * Twelve positional doubles, so a swapped pair still compiles. getAkai's call reads
     * velocMovimento 260, ataqueFisico 110, poderMagia 0, armadura 20, resistenciaMagica 10, vida
     * 2900, mana 360, velocAtaque 0.9, regenVida 44, regenMana 9, acertoCritico 0, probHabilidade
     * 0.
     */
    private void setStatus(Heroi heroi, double velocMovimento, double ataqueFisico, double poderMagia,
                           double armadura, double resistenciaMagica, double vida, double mana,
                           double velocAtaque, double regenVida, double regenMana, double acertoCritico,
                           double probHabilidade) {
        heroi.setVelocMovimento(velocMovimento);
        heroi.setAtaqueFisico(ataqueFisico);
        heroi.setPoderMagia(poderMagia);
        heroi.setArmadura(armadura);
        heroi.setResistenciaMagica(resistenciaMagica);
        heroi.setVida(vida);
        heroi.setMana(mana);
        heroi.setVelocAtaque(velocAtaque);
        heroi.setRegenVida(regenVida);
        heroi.setRegenMana(regenMana);
        heroi.setAcertoCritico(acertoCritico);
        heroi.setProbHabilidade(probHabilidade);
    }

    /**
     * Adds an ability shown with the hero's portrait; mana and recarga are -1 when it has none.
     */
    private void addHabilidade(Heroi heroi, int nome, int texto, boolean passiva, double mana, double recarga) {
        // The ability image is whatever heroi.getIdImagem() returns at this moment, so the caller
        // has to set the image first. Abilities keep their call order, passive first in every
        // builder.
        heroi.addHabilidade(new HabilidadeHeroi(getString(nome), getString(texto), heroi.getIdImagem(),
                passiva, mana, recarga));
    }

    /**
     * Tank-only builder: setClasses stores just Heroi.TANK, so the hero appears only in the tank
     * list.
     */
    private Heroi getAkai() {
        Heroi heroi = new Heroi(Heroi.AKAI);
        heroi.setNome(getString(R.string.heroi_akai));
        setClasses(heroi, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        // Bars read defesa 80, ataque 30, habilidade 40, dificuldade 20.
        setBarras(heroi, 80, 30, 40, 20);
        // The story text is resolved now, in the Context's locale, and stored as a plain string.
        heroi.setHistoria(getString(R.string.heroi_akai_historia));
        // Set before the abilities below, so each of them copies this drawable.
        heroi.setIdImagem(R.drawable.heroi_akai);
        setStatus(heroi, 260, 110, 0, 20, 10, 2900, 360, 0.9, 44, 9, 0, 0);
        // A fixed string stored as is; nothing in this class builds a URL from it or checks its
        // form.
        heroi.setLink("R_DtrGmC2mq");
        // The passive passes Heroi.SEM_MANA and recarga -1; the actives cost 50, 90 and 115 with
        // recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_akai_hab1, R.string.heroi_akai_hab1_txt, true, Heroi.SEM_MANA, -1);
        addHabilidade(heroi, R.string.heroi_akai_hab2, R.string.heroi_akai_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_akai_hab3, R.string.heroi_akai_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_akai_hab4, R.string.heroi_akai_hab4_txt, false, 115, 30);
        return heroi;
    }

    /**
     * Mage-only builder; its specials join the regen and burst strings in that order.
     */
    private Heroi getAlice() {
        Heroi heroi = new Heroi(Heroi.ALICE);
        heroi.setNome(getString(R.string.heroi_alice));
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_burst));
        setBarras(heroi, 30, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_alice_historia));
        heroi.setIdImagem(R.drawable.heroi_alice);
        // armadura 11, as for every builder whose first class is neither TANK (20) nor SOLDADO
        // (17); mana 510 with regenMana 16.
        setStatus(heroi, 246, 117, 0, 11, 10, 2360, 510, 0.9, 30, 16, 0, 0);
        heroi.setLink("nXUEvX3NdjC");
        addHabilidade(heroi, R.string.heroi_alice_hab1, R.string.heroi_alice_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40: the second active adds 4 to the first, and the last is five times
        // the first, as in every builder here.
        addHabilidade(heroi, R.string.heroi_alice_hab2, R.string.heroi_alice_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_alice_hab3, R.string.heroi_alice_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_alice_hab4, R.string.heroi_alice_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getAlpha() {
        Heroi heroi = new Heroi(Heroi.ALPHA);
        heroi.setNome(getString(R.string.heroi_alpha));
        // SOLDADO only, so armadura is 17 in setStatus below.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_dano));
        setBarras(heroi, 80, 80, 60, 50);
        heroi.setHistoria(getString(R.string.heroi_alpha_historia));
        heroi.setIdImagem(R.drawable.heroi_alpha);
        // A fighter with mana, 500 with regenMana 10, so its actives cost 50, 90 and 115, unlike
        // mana-less fighters such as getBalmond.
        setStatus(heroi, 263, 103, 0, 17, 10, 2680, 500, 0.9, 37, 10, 0, 0);
        heroi.setLink("RQMAAfPT8Pj");
        addHabilidade(heroi, R.string.heroi_alpha_hab1, R.string.heroi_alpha_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50, the longest set any builder uses.
        addHabilidade(heroi, R.string.heroi_alpha_hab2, R.string.heroi_alpha_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_alpha_hab3, R.string.heroi_alpha_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_alpha_hab4, R.string.heroi_alpha_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getAlucard() {
        Heroi heroi = new Heroi(Heroi.ALUCARD);
        heroi.setNome(getString(R.string.heroi_alucard));
        // Two classes, SOLDADO first: the class name joins both names in that order, and the hero
        // appears in both the fighter and assassin lists.
        setClasses(heroi, Heroi.SOLDADO, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_regen));
        setBarras(heroi, 65, 65, 45, 35);
        heroi.setHistoria(getString(R.string.heroi_alucard_historia));
        heroi.setIdImagem(R.drawable.heroi_alucard);
        // mana 0 with regenMana 0 goes together with Heroi.SEM_MANA on every ability, the pattern
        // for a hero without mana.
        setStatus(heroi, 259, 110, 0, 17, 10, 2750, 0, 0.9, 44, 0, 0, 0);
        heroi.setLink("82QPeMQcdoM");
        addHabilidade(heroi, R.string.heroi_alucard_hab1, R.string.heroi_alucard_hab1_txt, true, Heroi.SEM_MANA, -1);
        // No mana cost, but the actives still get recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_alucard_hab2, R.string.heroi_alucard_hab2_txt, false, Heroi.SEM_MANA, 7);
        addHabilidade(heroi, R.string.heroi_alucard_hab3, R.string.heroi_alucard_hab3_txt, false, Heroi.SEM_MANA, 11);
        addHabilidade(heroi, R.string.heroi_alucard_hab4, R.string.heroi_alucard_hab4_txt, false, Heroi.SEM_MANA, 35);
        return heroi;
    }

    /**
     * Mana-less fighter: mana and regenMana are 0, and all four abilities pass Heroi.SEM_MANA.
     */
    private Heroi getBalmond() {
        Heroi heroi = new Heroi(Heroi.BALMOND);
        heroi.setNome(getString(R.string.heroi_balmond));
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_dano));
        // Bars 75, 75, 55 and 45, the same set getHilda and getArgus use.
        setBarras(heroi, 75, 75, 55, 45);
        heroi.setHistoria(getString(R.string.heroi_balmond_historia));
        heroi.setIdImagem(R.drawable.heroi_balmond);
        setStatus(heroi, 255, 117, 0, 17, 10, 2610, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("tpahuYsaomq");
        addHabilidade(heroi, R.string.heroi_balmond_hab1, R.string.heroi_balmond_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45, with no mana cost.
        addHabilidade(heroi, R.string.heroi_balmond_hab2, R.string.heroi_balmond_hab2_txt, false, Heroi.SEM_MANA, 9);
        addHabilidade(heroi, R.string.heroi_balmond_hab3, R.string.heroi_balmond_hab3_txt, false, Heroi.SEM_MANA, 13);
        addHabilidade(heroi, R.string.heroi_balmond_hab4, R.string.heroi_balmond_hab4_txt, false, Heroi.SEM_MANA, 45);
        return heroi;
    }

    private Heroi getBane() {
        Heroi heroi = new Heroi(Heroi.BANE);
        heroi.setNome(getString(R.string.heroi_bane));
        setClasses(heroi, Heroi.SOLDADO);
        // Specials join the empurrar and poke strings in that order.
        heroi.setEspecial(juntar(R.string.heroi_especial_empurrar, R.string.heroi_especial_poke));
        setBarras(heroi, 60, 60, 40, 30);
        heroi.setHistoria(getString(R.string.heroi_bane_historia));
        heroi.setIdImagem(R.drawable.heroi_bane);
        // mana 500 with regenMana 18; armadura 17 as a SOLDADO-first hero.
        setStatus(heroi, 262, 103, 0, 17, 10, 2680, 500, 0.9, 37, 18, 0, 0);
        heroi.setLink("0Jxf6jJzBhG");
        addHabilidade(heroi, R.string.heroi_bane_hab1, R.string.heroi_bane_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30, the shortest set any builder uses.
        addHabilidade(heroi, R.string.heroi_bane_hab2, R.string.heroi_bane_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_bane_hab3, R.string.heroi_bane_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_bane_hab4, R.string.heroi_bane_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getBruno() {
        Heroi heroi = new Heroi(Heroi.BRUNO);
        heroi.setNome(getString(R.string.heroi_bruno));
        // ATIRADOR only, so the class name is that single name and armadura is 11.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        // ataque bar 90 against defesa 30.
        setBarras(heroi, 30, 90, 40, 40);
        heroi.setHistoria(getString(R.string.heroi_bruno_historia));
        heroi.setIdImagem(R.drawable.heroi_bruno);
        setStatus(heroi, 243, 120, 0, 11, 10, 2500, 360, 0.9, 44, 12, 0, 0);
        heroi.setLink("gFMb_UpHjFi");
        addHabilidade(heroi, R.string.heroi_bruno_hab1, R.string.heroi_bruno_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Costs 50, 90 and 115; recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_bruno_hab2, R.string.heroi_bruno_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_bruno_hab3, R.string.heroi_bruno_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_bruno_hab4, R.string.heroi_bruno_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getChou() {
        Heroi heroi = new Heroi(Heroi.CHOU);
        heroi.setNome(getString(R.string.heroi_chou));
        // SOLDADO only, yet its specials are iniciar then controle, the same pair getAkai and
        // getTigreal use.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        setBarras(heroi, 80, 80, 60, 50);
        heroi.setHistoria(getString(R.string.heroi_chou_historia));
        heroi.setIdImagem(R.drawable.heroi_chou);
        // velocMovimento 265; mana 0 and regenMana 0 match the SEM_MANA abilities below.
        setStatus(heroi, 265, 117, 0, 17, 10, 2610, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("Irl63bVDaf3");
        addHabilidade(heroi, R.string.heroi_chou_hab1, R.string.heroi_chou_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50 without mana cost.
        addHabilidade(heroi, R.string.heroi_chou_hab2, R.string.heroi_chou_hab2_txt, false, Heroi.SEM_MANA, 10);
        addHabilidade(heroi, R.string.heroi_chou_hab3, R.string.heroi_chou_hab3_txt, false, Heroi.SEM_MANA, 14);
        addHabilidade(heroi, R.string.heroi_chou_hab4, R.string.heroi_chou_hab4_txt, false, Heroi.SEM_MANA, 50);
        return heroi;
    }

    private Heroi getEudora() {
        Heroi heroi = new Heroi(Heroi.EUDORA);
        heroi.setNome(getString(R.string.heroi_eudora));
        // Mage-only builder, listed only under MAGO.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_controle));
        setBarras(heroi, 25, 35, 85, 45);
        heroi.setHistoria(getString(R.string.heroi_eudora_historia));
        heroi.setIdImagem(R.drawable.heroi_eudora);
        // mana 580, the largest mana any builder sets, shared with getKagura, getNana, getCyclops,
        // getAurora and getValir; regenMana 13.
        setStatus(heroi, 251, 103, 0, 11, 10, 2430, 580, 0.9, 37, 13, 0, 0);
        heroi.setLink("2dN3L37kKL5");
        addHabilidade(heroi, R.string.heroi_eudora_hab1, R.string.heroi_eudora_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Costs 50, 90 and 115; recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_eudora_hab2, R.string.heroi_eudora_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_eudora_hab3, R.string.heroi_eudora_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_eudora_hab4, R.string.heroi_eudora_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getFanny() {
        Heroi heroi = new Heroi(Heroi.FANNY);
        heroi.setNome(getString(R.string.heroi_fanny));
        // ASSASSINO only; its dificuldade bar of 75 is the highest any builder sets, matched by
        // getSaber and getYiSunShin.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_burst));
        setBarras(heroi, 35, 85, 65, 75);
        heroi.setHistoria(getString(R.string.heroi_fanny_historia));
        heroi.setIdImagem(R.drawable.heroi_fanny);
        // Mana-less assassin: mana 0 and regenMana 0 go with the SEM_MANA abilities.
        setStatus(heroi, 262, 120, 0, 11, 10, 2500, 0, 0.9, 44, 0, 0, 0);
        heroi.setLink("z8ScMm1uvoH");
        addHabilidade(heroi, R.string.heroi_fanny_hab1, R.string.heroi_fanny_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_fanny_hab2, R.string.heroi_fanny_hab2_txt, false, Heroi.SEM_MANA, 9);
        addHabilidade(heroi, R.string.heroi_fanny_hab3, R.string.heroi_fanny_hab3_txt, false, Heroi.SEM_MANA, 13);
        addHabilidade(heroi, R.string.heroi_fanny_hab4, R.string.heroi_fanny_hab4_txt, false, Heroi.SEM_MANA, 45);
        return heroi;
    }

    private Heroi getFranco() {
        Heroi heroi = new Heroi(Heroi.FRANCO);
        heroi.setNome(getString(R.string.heroi_franco));
        // Tank-only builder, so armadura is 20 in setStatus below.
        setClasses(heroi, Heroi.TANK);
        // Specials in controle then iniciar order, the reverse of getAkai, so the joined text
        // reads in the opposite order.
        heroi.setEspecial(juntar(R.string.heroi_especial_controle, R.string.heroi_especial_iniciar));
        setBarras(heroi, 80, 30, 40, 20);
        heroi.setHistoria(getString(R.string.heroi_franco_historia));
        heroi.setIdImagem(R.drawable.heroi_franco);
        setStatus(heroi, 264, 117, 0, 20, 10, 2760, 430, 0.9, 30, 14, 0, 0);
        heroi.setLink("Orj6qH0QJ7U");
        addHabilidade(heroi, R.string.heroi_franco_hab1, R.string.heroi_franco_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Costs 50, 90 and 115; recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_franco_hab2, R.string.heroi_franco_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_franco_hab3, R.string.heroi_franco_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_franco_hab4, R.string.heroi_franco_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getFreya() {
        Heroi heroi = new Heroi(Heroi.FREYA);
        heroi.setNome(getString(R.string.heroi_freya));
        // SOLDADO only and mana-less.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_dano));
        setBarras(heroi, 70, 70, 50, 40);
        heroi.setHistoria(getString(R.string.heroi_freya_historia));
        heroi.setIdImagem(R.drawable.heroi_freya);
        // mana 0 and regenMana 0 go with Heroi.SEM_MANA on every ability.
        setStatus(heroi, 260, 103, 0, 17, 10, 2680, 0, 0.9, 37, 0, 0, 0);
        heroi.setLink("SGzOrnAEJzC");
        addHabilidade(heroi, R.string.heroi_freya_hab1, R.string.heroi_freya_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_freya_hab2, R.string.heroi_freya_hab2_txt, false, Heroi.SEM_MANA, 8);
        addHabilidade(heroi, R.string.heroi_freya_hab3, R.string.heroi_freya_hab3_txt, false, Heroi.SEM_MANA, 12);
        addHabilidade(heroi, R.string.heroi_freya_hab4, R.string.heroi_freya_hab4_txt, false, Heroi.SEM_MANA, 40);
        return heroi;
    }

    private Heroi getGord() {
        Heroi heroi = new Heroi(Heroi.GORD);
        heroi.setNome(getString(R.string.heroi_gord));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_dano));
        // habilidade bar 100, the top value any builder sets, shared with getCyclops and
        // getVexana.
        setBarras(heroi, 40, 50, 100, 60);
        heroi.setHistoria(getString(R.string.heroi_gord_historia));
        heroi.setIdImagem(R.drawable.heroi_gord);
        setStatus(heroi, 246, 110, 0, 11, 10, 2500, 440, 0.9, 44, 15, 0, 0);
        heroi.setLink("9TYJytUWPW6");
        addHabilidade(heroi, R.string.heroi_gord_hab1, R.string.heroi_gord_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_gord_hab2, R.string.heroi_gord_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_gord_hab3, R.string.heroi_gord_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_gord_hab4, R.string.heroi_gord_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getHayabusa() {
        Heroi heroi = new Heroi(Heroi.HAYABUSA);
        heroi.setNome(getString(R.string.heroi_hayabusa));
        // ASSASSINO only.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_burst));
        setBarras(heroi, 25, 75, 55, 65);
        heroi.setHistoria(getString(R.string.heroi_hayabusa_historia));
        heroi.setIdImagem(R.drawable.heroi_hayabusa);
        // ataqueFisico 127, the highest physical attack any builder sets; every 127 builder also
        // sets vida 2360 and regenVida 30.
        setStatus(heroi, 268, 127, 0, 11, 10, 2360, 430, 0.9, 30, 9, 0, 0);
        heroi.setLink("aQx2LlnP53R");
        addHabilidade(heroi, R.string.heroi_hayabusa_hab1, R.string.heroi_hayabusa_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Costs 50, 90 and 115; recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_hayabusa_hab2, R.string.heroi_hayabusa_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_hayabusa_hab3, R.string.heroi_hayabusa_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_hayabusa_hab4, R.string.heroi_hayabusa_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getKagura() {
        Heroi heroi = new Heroi(Heroi.KAGURA);
        heroi.setNome(getString(R.string.heroi_kagura));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_poke));
        setBarras(heroi, 35, 45, 95, 55);
        heroi.setHistoria(getString(R.string.heroi_kagura_historia));
        heroi.setIdImagem(R.drawable.heroi_kagura);
        // mana 580 with regenMana 16.
        setStatus(heroi, 249, 103, 0, 11, 10, 2430, 580, 0.9, 37, 16, 0, 0);
        heroi.setLink("P-4w8XXmuUM");
        addHabilidade(heroi, R.string.heroi_kagura_hab1, R.string.heroi_kagura_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_kagura_hab2, R.string.heroi_kagura_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_kagura_hab3, R.string.heroi_kagura_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_kagura_hab4, R.string.heroi_kagura_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getKarina() {
        Heroi heroi = new Heroi(Heroi.KARINA);
        heroi.setNome(getString(R.string.heroi_karina));
        // ASSASSINO only.
        setClasses(heroi, Heroi.ASSASSINO);
        // Specials join the burst and ceifar strings.
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_ceifar));
        // defesa bar 20, the lowest any builder sets.
        setBarras(heroi, 20, 70, 50, 60);
        heroi.setHistoria(getString(R.string.heroi_karina_historia));
        heroi.setIdImagem(R.drawable.heroi_karina);
        setStatus(heroi, 260, 120, 0, 11, 10, 2500, 360, 0.9, 44, 10, 0, 0);
        heroi.setLink("k74lOW_ksKu");
        addHabilidade(heroi, R.string.heroi_karina_hab1, R.string.heroi_karina_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_karina_hab2, R.string.heroi_karina_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_karina_hab3, R.string.heroi_karina_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_karina_hab4, R.string.heroi_karina_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getLayla() {
        Heroi heroi = new Heroi(Heroi.LAYLA);
        heroi.setNome(getString(R.string.heroi_layla));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_empurrar));
        setBarras(heroi, 30, 90, 40, 40);
        heroi.setHistoria(getString(R.string.heroi_layla_historia));
        heroi.setIdImagem(R.drawable.heroi_layla);
        // ataqueFisico 127 with mana 430 and regenMana 17.
        setStatus(heroi, 247, 127, 0, 11, 10, 2360, 430, 0.9, 30, 17, 0, 0);
        heroi.setLink("VnYwhuKLGSB");
        addHabilidade(heroi, R.string.heroi_layla_hab1, R.string.heroi_layla_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_layla_hab2, R.string.heroi_layla_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_layla_hab3, R.string.heroi_layla_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_layla_hab4, R.string.heroi_layla_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getLolita() {
        Heroi heroi = new Heroi(Heroi.LOLITA);
        heroi.setNome(getString(R.string.heroi_lolita));
        // SUPORTE first, then TANK: the class name lists support first and the hero appears in
        // both lists, and armadura below is 11, not the tank 20, because only the first class
        // matches that pattern.
        setClasses(heroi, Heroi.SUPORTE, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_protecao, R.string.heroi_especial_controle));
        setBarras(heroi, 60, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_lolita_historia));
        heroi.setIdImagem(R.drawable.heroi_lolita);
        setStatus(heroi, 248, 103, 0, 11, 10, 2580, 560, 0.9, 37, 11, 0, 0);
        heroi.setLink("3SY3l4CPV3d");
        // Passive, then actives costing 50, 90 and 115 with recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_lolita_hab1, R.string.heroi_lolita_hab1_txt, true, Heroi.SEM_MANA, -1);
        addHabilidade(heroi, R.string.heroi_lolita_hab2, R.string.heroi_lolita_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_lolita_hab3, R.string.heroi_lolita_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_lolita_hab4, R.string.heroi_lolita_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getMinotaur() {
        Heroi heroi = new Heroi(Heroi.MINOTAUR);
        heroi.setNome(getString(R.string.heroi_minotaur));
        // TANK first, then SUPORTE, so armadura is 20 and the hero appears in both lists.
        setClasses(heroi, Heroi.TANK, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_controle, R.string.heroi_especial_regen));
        setBarras(heroi, 85, 35, 45, 25);
        heroi.setHistoria(getString(R.string.heroi_minotaur_historia));
        heroi.setIdImagem(R.drawable.heroi_minotaur);
        // vida 2900, the largest health any builder sets, with regenMana 18.
        setStatus(heroi, 265, 110, 0, 20, 10, 2900, 360, 0.9, 44, 18, 0, 0);
        heroi.setLink("qgmdtpyUx2P");
        addHabilidade(heroi, R.string.heroi_minotaur_hab1, R.string.heroi_minotaur_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_minotaur_hab2, R.string.heroi_minotaur_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_minotaur_hab3, R.string.heroi_minotaur_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_minotaur_hab4, R.string.heroi_minotaur_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getMiya() {
        Heroi heroi = new Heroi(Heroi.MIYA);
        heroi.setNome(getString(R.string.heroi_miya));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_ceifar));
        // ataque bar 95 against defesa 35.
        setBarras(heroi, 35, 95, 45, 45);
        heroi.setHistoria(getString(R.string.heroi_miya_historia));
        heroi.setIdImagem(R.drawable.heroi_miya);
        setStatus(heroi, 246, 127, 0, 11, 10, 2360, 430, 0.9, 30, 12, 0, 0);
        heroi.setLink("w7gSWDcBoRI");
        addHabilidade(heroi, R.string.heroi_miya_hab1, R.string.heroi_miya_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_miya_hab2, R.string.heroi_miya_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_miya_hab3, R.string.heroi_miya_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_miya_hab4, R.string.heroi_miya_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getNana() {
        Heroi heroi = new Heroi(Heroi.NANA);
        heroi.setNome(getString(R.string.heroi_nana));
        // MAGO then SUPORTE: listed under both, with armadura 11 since the first class is the
        // mage.
        setClasses(heroi, Heroi.MAGO, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_controle));
        setBarras(heroi, 20, 30, 80, 40);
        heroi.setHistoria(getString(R.string.heroi_nana_historia));
        heroi.setIdImagem(R.drawable.heroi_nana);
        // mana 580 with regenMana 19.
        setStatus(heroi, 247, 103, 0, 11, 10, 2430, 580, 0.9, 37, 19, 0, 0);
        heroi.setLink("GlY-Va5Z0gK");
        addHabilidade(heroi, R.string.heroi_nana_hab1, R.string.heroi_nana_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_nana_hab2, R.string.heroi_nana_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_nana_hab3, R.string.heroi_nana_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_nana_hab4, R.string.heroi_nana_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getNatalia() {
        Heroi heroi = new Heroi(Heroi.NATALIA);
        heroi.setNome(getString(R.string.heroi_natalia));
        // ASSASSINO only.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 30, 80, 60, 70);
        heroi.setHistoria(getString(R.string.heroi_natalia_historia));
        heroi.setIdImagem(R.drawable.heroi_natalia);
        // velocMovimento 269, second only to getYiSunShin's 270.
        setStatus(heroi, 269, 120, 0, 11, 10, 2500, 360, 0.9, 44, 13, 0, 0);
        heroi.setLink("z70NmZOp2r0");
        addHabilidade(heroi, R.string.heroi_natalia_hab1, R.string.heroi_natalia_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_natalia_hab2, R.string.heroi_natalia_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_natalia_hab3, R.string.heroi_natalia_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_natalia_hab4, R.string.heroi_natalia_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getRafaela() {
        Heroi heroi = new Heroi(Heroi.RAFAELA);
        heroi.setNome(getString(R.string.heroi_rafaela));
        // SUPORTE only.
        setClasses(heroi, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_protecao));
        setBarras(heroi, 60, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_rafaela_historia));
        heroi.setIdImagem(R.drawable.heroi_rafaela);
        // regenMana 20, the highest any builder sets, shared with getAurora and getHylos; mana
        // 490.
        setStatus(heroi, 250, 117, 0, 11, 10, 2510, 490, 0.9, 30, 20, 0, 0);
        heroi.setLink("vNT4LRJxn4r");
        addHabilidade(heroi, R.string.heroi_rafaela_hab1, R.string.heroi_rafaela_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_rafaela_hab2, R.string.heroi_rafaela_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_rafaela_hab3, R.string.heroi_rafaela_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_rafaela_hab4, R.string.heroi_rafaela_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getRuby() {
        Heroi heroi = new Heroi(Heroi.RUBY);
        heroi.setNome(getString(R.string.heroi_ruby));
        // SOLDADO then TANK: armadura 17 follows the first class, and the hero appears in both
        // lists.
        setClasses(heroi, Heroi.SOLDADO, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_controle));
        setBarras(heroi, 65, 65, 45, 35);
        heroi.setHistoria(getString(R.string.heroi_ruby_historia));
        heroi.setIdImagem(R.drawable.heroi_ruby);
        // Mana-less: mana 0 and regenMana 0 go with SEM_MANA abilities.
        setStatus(heroi, 256, 103, 0, 17, 10, 2680, 0, 0.9, 37, 0, 0, 0);
        heroi.setLink("kVQtmOgWZx4");
        addHabilidade(heroi, R.string.heroi_ruby_hab1, R.string.heroi_ruby_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_ruby_hab2, R.string.heroi_ruby_hab2_txt, false, Heroi.SEM_MANA, 7);
        addHabilidade(heroi, R.string.heroi_ruby_hab3, R.string.heroi_ruby_hab3_txt, false, Heroi.SEM_MANA, 11);
        addHabilidade(heroi, R.string.heroi_ruby_hab4, R.string.heroi_ruby_hab4_txt, false, Heroi.SEM_MANA, 35);
        return heroi;
    }

    private Heroi getSaber() {
        Heroi heroi = new Heroi(Heroi.SABER);
        heroi.setNome(getString(R.string.heroi_saber));
        // ASSASSINO only, with dificuldade 75.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 35, 85, 65, 75);
        heroi.setHistoria(getString(R.string.heroi_saber_historia));
        heroi.setIdImagem(R.drawable.heroi_saber);
        // regenMana 8, the lowest among heroes with mana, shared with getVexana and getHelcurt.
        setStatus(heroi, 268, 120, 0, 11, 10, 2500, 360, 0.9, 44, 8, 0, 0);
        heroi.setLink("PvwRQwQqlun");
        addHabilidade(heroi, R.string.heroi_saber_hab1, R.string.heroi_saber_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_saber_hab2, R.string.heroi_saber_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_saber_hab3, R.string.heroi_saber_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_saber_hab4, R.string.heroi_saber_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getSun() {
        Heroi heroi = new Heroi(Heroi.SUN);
        heroi.setNome(getString(R.string.heroi_sun));
        // SOLDADO only; specials empurrar then chase.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_empurrar, R.string.heroi_especial_chase));
        setBarras(heroi, 60, 60, 40, 30);
        heroi.setHistoria(getString(R.string.heroi_sun_historia));
        heroi.setIdImagem(R.drawable.heroi_sun);
        // Mana-less: mana 0 and regenMana 0.
        setStatus(heroi, 259, 117, 0, 17, 10, 2610, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("5lMD8oHCf2Z");
        addHabilidade(heroi, R.string.heroi_sun_hab1, R.string.heroi_sun_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30 without mana cost.
        addHabilidade(heroi, R.string.heroi_sun_hab2, R.string.heroi_sun_hab2_txt, false, Heroi.SEM_MANA, 6);
        addHabilidade(heroi, R.string.heroi_sun_hab3, R.string.heroi_sun_hab3_txt, false, Heroi.SEM_MANA, 10);
        addHabilidade(heroi, R.string.heroi_sun_hab4, R.string.heroi_sun_hab4_txt, false, Heroi.SEM_MANA, 30);
        return heroi;
    }

    private Heroi getZilong() {
        Heroi heroi = new Heroi(Heroi.ZILONG);
        heroi.setNome(getString(R.string.heroi_zilong));
        // SOLDADO then ASSASSINO, the same pair as getAlucard, so it shows in both lists.
        setClasses(heroi, Heroi.SOLDADO, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_dano));
        setBarras(heroi, 70, 70, 50, 40);
        heroi.setHistoria(getString(R.string.heroi_zilong_historia));
        heroi.setIdImagem(R.drawable.heroi_zilong);
        // Mana-less, with vida 2680.
        setStatus(heroi, 255, 103, 0, 17, 10, 2680, 0, 0.9, 37, 0, 0, 0);
        heroi.setLink("ejRY9-3zpJM");
        addHabilidade(heroi, R.string.heroi_zilong_hab1, R.string.heroi_zilong_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_zilong_hab2, R.string.heroi_zilong_hab2_txt, false, Heroi.SEM_MANA, 8);
        addHabilidade(heroi, R.string.heroi_zilong_hab3, R.string.heroi_zilong_hab3_txt, false, Heroi.SEM_MANA, 12);
        addHabilidade(heroi, R.string.heroi_zilong_hab4, R.string.heroi_zilong_hab4_txt, false, Heroi.SEM_MANA, 40);
        return heroi;
    }

    private Heroi getTigreal() {
        Heroi heroi = new Heroi(Heroi.TIGREAL);
        heroi.setNome(getString(R.string.heroi_tigreal));
        // Tank-only builder.
        setClasses(heroi, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        // defesa bar 100, the highest any builder sets.
        setBarras(heroi, 100, 50, 60, 40);
        heroi.setHistoria(getString(R.string.heroi_tigreal_historia));
        heroi.setIdImagem(R.drawable.heroi_tigreal);
        // vida 2900 with mana 360 and regenMana 16.
        setStatus(heroi, 262, 110, 0, 20, 10, 2900, 360, 0.9, 44, 16, 0, 0);
        heroi.setLink("cM8TdXjbNM1");
        addHabilidade(heroi, R.string.heroi_tigreal_hab1, R.string.heroi_tigreal_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_tigreal_hab2, R.string.heroi_tigreal_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_tigreal_hab3, R.string.heroi_tigreal_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_tigreal_hab4, R.string.heroi_tigreal_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getClint() {
        Heroi heroi = new Heroi(Heroi.CLINT);
        heroi.setNome(getString(R.string.heroi_clint));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_burst));
        // Bars 25, 85, 35 and 35, the same set getHanabi uses.
        setBarras(heroi, 25, 85, 35, 35);
        heroi.setHistoria(getString(R.string.heroi_clint_historia));
        heroi.setIdImagem(R.drawable.heroi_clint);
        setStatus(heroi, 243, 127, 0, 11, 10, 2360, 430, 0.9, 30, 10, 0, 0);
        heroi.setLink("sr2VqIzGWgo");
        addHabilidade(heroi, R.string.heroi_clint_hab1, R.string.heroi_clint_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_clint_hab2, R.string.heroi_clint_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_clint_hab3, R.string.heroi_clint_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_clint_hab4, R.string.heroi_clint_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getYiSunShin() {
        Heroi heroi = new Heroi(Heroi.YI_SUN_SHIN);
        heroi.setNome(getString(R.string.heroi_yi_sun_shin));
        // ASSASSINO then ATIRADOR: listed under both, with armadura 11.
        setClasses(heroi, Heroi.ASSASSINO, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_chase));
        setBarras(heroi, 35, 85, 65, 75);
        heroi.setHistoria(getString(R.string.heroi_yi_sun_shin_historia));
        heroi.setIdImagem(R.drawable.heroi_yi_sun_shin);
        // velocMovimento 270, the highest any builder sets.
        setStatus(heroi, 270, 113, 0, 11, 10, 2430, 500, 0.9, 37, 17, 0, 0);
        heroi.setLink("cuhFqC3sOtY");
        addHabilidade(heroi, R.string.heroi_yi_sun_shin_hab1, R.string.heroi_yi_sun_shin_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_yi_sun_shin_hab2, R.string.heroi_yi_sun_shin_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_yi_sun_shin_hab3, R.string.heroi_yi_sun_shin_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_yi_sun_shin_hab4, R.string.heroi_yi_sun_shin_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getMoskov() {
        Heroi heroi = new Heroi(Heroi.MOSKOV);
        heroi.setNome(getString(R.string.heroi_moskov));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_burst));
        // Bars 20, 80, 30 and 30.
        setBarras(heroi, 20, 80, 30, 30);
        heroi.setHistoria(getString(R.string.heroi_moskov_historia));
        heroi.setIdImagem(R.drawable.heroi_moskov);
        setStatus(heroi, 246, 120, 0, 11, 10, 2500, 360, 0.9, 44, 11, 0, 0);
        heroi.setLink("rJp6VEJZxYb");
        addHabilidade(heroi, R.string.heroi_moskov_hab1, R.string.heroi_moskov_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_moskov_hab2, R.string.heroi_moskov_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_moskov_hab3, R.string.heroi_moskov_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_moskov_hab4, R.string.heroi_moskov_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getJohnson() {
        Heroi heroi = new Heroi(Heroi.JOHNSON);
        heroi.setNome(getString(R.string.heroi_johnson));
        // TANK then SUPORTE: armadura 20, and the hero appears in both lists.
        setClasses(heroi, Heroi.TANK, Heroi.SUPORTE);
        // Specials join iniciar and protecao.
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_protecao));
        setBarras(heroi, 90, 40, 50, 30);
        heroi.setHistoria(getString(R.string.heroi_johnson_historia));
        heroi.setIdImagem(R.drawable.heroi_johnson);
        setStatus(heroi, 257, 117, 0, 20, 10, 2760, 430, 0.9, 30, 18, 0, 0);
        heroi.setLink("kI3lespF7ZA");
        addHabilidade(heroi, R.string.heroi_johnson_hab1, R.string.heroi_johnson_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_johnson_hab2, R.string.heroi_johnson_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_johnson_hab3, R.string.heroi_johnson_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_johnson_hab4, R.string.heroi_johnson_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getCyclops() {
        Heroi heroi = new Heroi(Heroi.CYCLOPS);
        heroi.setNome(getString(R.string.heroi_cyclops));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_poke));
        // habilidade bar 100, as in getGord and getVexana.
        setBarras(heroi, 40, 50, 100, 60);
        heroi.setHistoria(getString(R.string.heroi_cyclops_historia));
        heroi.setIdImagem(R.drawable.heroi_cyclops);
        setStatus(heroi, 254, 103, 0, 11, 10, 2430, 580, 0.9, 37, 12, 0, 0);
        heroi.setLink("hUSbTzxT24p");
        addHabilidade(heroi, R.string.heroi_cyclops_hab1, R.string.heroi_cyclops_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_cyclops_hab2, R.string.heroi_cyclops_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_cyclops_hab3, R.string.heroi_cyclops_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_cyclops_hab4, R.string.heroi_cyclops_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getEstes() {
        Heroi heroi = new Heroi(Heroi.ESTES);
        heroi.setNome(getString(R.string.heroi_estes));
        // SUPORTE only.
        setClasses(heroi, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_protecao));
        // ataque bar 25, the lowest any builder sets.
        setBarras(heroi, 45, 25, 75, 35);
        heroi.setHistoria(getString(R.string.heroi_estes_historia));
        heroi.setIdImagem(R.drawable.heroi_estes);
        // vida 2650 with mana 420 and regenMana 19.
        setStatus(heroi, 250, 110, 0, 11, 10, 2650, 420, 0.9, 44, 19, 0, 0);
        heroi.setLink("6auTvICSTCc");
        addHabilidade(heroi, R.string.heroi_estes_hab1, R.string.heroi_estes_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_estes_hab2, R.string.heroi_estes_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_estes_hab3, R.string.heroi_estes_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_estes_hab4, R.string.heroi_estes_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getHilda() {
        Heroi heroi = new Heroi(Heroi.HILDA);
        heroi.setNome(getString(R.string.heroi_hilda));
        // SOLDADO then TANK, as in getRuby, so armadura 17 and both lists.
        setClasses(heroi, Heroi.SOLDADO, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_dano));
        setBarras(heroi, 75, 75, 55, 45);
        heroi.setHistoria(getString(R.string.heroi_hilda_historia));
        heroi.setIdImagem(R.drawable.heroi_hilda);
        // Mana-less: mana 0 and regenMana 0.
        setStatus(heroi, 256, 117, 0, 17, 10, 2610, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("xOZJbb8Cxt3");
        addHabilidade(heroi, R.string.heroi_hilda_hab1, R.string.heroi_hilda_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_hilda_hab2, R.string.heroi_hilda_hab2_txt, false, Heroi.SEM_MANA, 9);
        addHabilidade(heroi, R.string.heroi_hilda_hab3, R.string.heroi_hilda_hab3_txt, false, Heroi.SEM_MANA, 13);
        addHabilidade(heroi, R.string.heroi_hilda_hab4, R.string.heroi_hilda_hab4_txt, false, Heroi.SEM_MANA, 45);
        return heroi;
    }

    private Heroi getAurora() {
        Heroi heroi = new Heroi(Heroi.AURORA);
        heroi.setNome(getString(R.string.heroi_aurora));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_controle));
        setBarras(heroi, 20, 30, 80, 40);
        heroi.setHistoria(getString(R.string.heroi_aurora_historia));
        heroi.setIdImagem(R.drawable.heroi_aurora);
        // regenMana 20 with mana 580.
        setStatus(heroi, 253, 103, 0, 11, 10, 2430, 580, 0.9, 37, 20, 0, 0);
        heroi.setLink("XhzbXtlrm6a");
        addHabilidade(heroi, R.string.heroi_aurora_hab1, R.string.heroi_aurora_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_aurora_hab2, R.string.heroi_aurora_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_aurora_hab3, R.string.heroi_aurora_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_aurora_hab4, R.string.heroi_aurora_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getLapuLapu() {
        Heroi heroi = new Heroi(Heroi.LAPU_LAPU);
        heroi.setNome(getString(R.string.heroi_lapu_lapu));
        // SOLDADO only.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_regen));
        setBarras(heroi, 70, 70, 50, 40);
        heroi.setHistoria(getString(R.string.heroi_lapu_lapu_historia));
        heroi.setIdImagem(R.drawable.heroi_lapu_lapu);
        // Mana-less, with vida 2750.
        setStatus(heroi, 259, 110, 0, 17, 10, 2750, 0, 0.9, 44, 0, 0, 0);
        heroi.setLink("ePH6GqW75AR");
        addHabilidade(heroi, R.string.heroi_lapu_lapu_hab1, R.string.heroi_lapu_lapu_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_lapu_lapu_hab2, R.string.heroi_lapu_lapu_hab2_txt, false, Heroi.SEM_MANA, 8);
        addHabilidade(heroi, R.string.heroi_lapu_lapu_hab3, R.string.heroi_lapu_lapu_hab3_txt, false, Heroi.SEM_MANA, 12);
        addHabilidade(heroi, R.string.heroi_lapu_lapu_hab4, R.string.heroi_lapu_lapu_hab4_txt, false, Heroi.SEM_MANA, 40);
        return heroi;
    }

    private Heroi getVexana() {
        Heroi heroi = new Heroi(Heroi.VEXANA);
        heroi.setNome(getString(R.string.heroi_vexana));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_poke));
        setBarras(heroi, 40, 50, 100, 60);
        heroi.setHistoria(getString(R.string.heroi_vexana_historia));
        heroi.setIdImagem(R.drawable.heroi_vexana);
        // regenMana 8 with mana 510.
        setStatus(heroi, 245, 117, 0, 11, 10, 2360, 510, 0.9, 30, 8, 0, 0);
        heroi.setLink("qx9QTP5gjJw");
        addHabilidade(heroi, R.string.heroi_vexana_hab1, R.string.heroi_vexana_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_vexana_hab2, R.string.heroi_vexana_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_vexana_hab3, R.string.heroi_vexana_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_vexana_hab4, R.string.heroi_vexana_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getRoger() {
        Heroi heroi = new Heroi(Heroi.ROGER);
        heroi.setNome(getString(R.string.heroi_roger));
        // SOLDADO then ATIRADOR; unlike the other SOLDADO-first dual-class builders, it has mana.
        setClasses(heroi, Heroi.SOLDADO, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_dano));
        setBarras(heroi, 65, 65, 45, 35);
        heroi.setHistoria(getString(R.string.heroi_roger_historia));
        heroi.setIdImagem(R.drawable.heroi_roger);
        // mana 500 with regenMana 15, so its actives cost 50, 90 and 115.
        setStatus(heroi, 262, 103, 0, 17, 10, 2680, 500, 0.9, 37, 15, 0, 0);
        heroi.setLink("xEUqSAOTAIw");
        addHabilidade(heroi, R.string.heroi_roger_hab1, R.string.heroi_roger_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_roger_hab2, R.string.heroi_roger_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_roger_hab3, R.string.heroi_roger_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_roger_hab4, R.string.heroi_roger_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getKarrie() {
        Heroi heroi = new Heroi(Heroi.KARRIE);
        heroi.setNome(getString(R.string.heroi_karrie));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_chase));
        setBarras(heroi, 35, 95, 45, 45);
        heroi.setHistoria(getString(R.string.heroi_karrie_historia));
        heroi.setIdImagem(R.drawable.heroi_karrie);
        // mana 360 with regenMana 9.
        setStatus(heroi, 243, 120, 0, 11, 10, 2500, 360, 0.9, 44, 9, 0, 0);
        heroi.setLink("xZpl_Ysc56N");
        addHabilidade(heroi, R.string.heroi_karrie_hab1, R.string.heroi_karrie_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_karrie_hab2, R.string.heroi_karrie_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_karrie_hab3, R.string.heroi_karrie_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_karrie_hab4, R.string.heroi_karrie_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getGatotkaca() {
        Heroi heroi = new Heroi(Heroi.GATOTKACA);
        heroi.setNome(getString(R.string.heroi_gatotkaca));
        // TANK then SOLDADO: armadura 20, and the hero appears in both lists.
        setClasses(heroi, Heroi.TANK, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        // Bars 80, 30, 40 and 20, the same set getAkai and getFranco use.
        setBarras(heroi, 80, 30, 40, 20);
        heroi.setHistoria(getString(R.string.heroi_gatotkaca_historia));
        heroi.setIdImagem(R.drawable.heroi_gatotkaca);
        setStatus(heroi, 265, 117, 0, 20, 10, 2760, 430, 0.9, 30, 16, 0, 0);
        heroi.setLink("MqfxQYwVNhk");
        addHabilidade(heroi, R.string.heroi_gatotkaca_hab1, R.string.heroi_gatotkaca_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_gatotkaca_hab2, R.string.heroi_gatotkaca_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_gatotkaca_hab3, R.string.heroi_gatotkaca_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_gatotkaca_hab4, R.string.heroi_gatotkaca_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getHarley() {
        Heroi heroi = new Heroi(Heroi.HARLEY);
        heroi.setNome(getString(R.string.heroi_harley));
        // ASSASSINO then MAGO: the class name joins those two names, and the hero appears in both
        // lists.
        setClasses(heroi, Heroi.ASSASSINO, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 30, 80, 60, 70);
        heroi.setHistoria(getString(R.string.heroi_harley_historia));
        heroi.setIdImagem(R.drawable.heroi_harley);
        // velocMovimento 266 with mana 500.
        setStatus(heroi, 266, 113, 0, 11, 10, 2430, 500, 0.9, 37, 10, 0, 0);
        heroi.setLink("TFkisWks9GN");
        addHabilidade(heroi, R.string.heroi_harley_hab1, R.string.heroi_harley_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_harley_hab2, R.string.heroi_harley_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_harley_hab3, R.string.heroi_harley_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_harley_hab4, R.string.heroi_harley_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getIrithel() {
        Heroi heroi = new Heroi(Heroi.IRITHEL);
        heroi.setNome(getString(R.string.heroi_irithel));
        // ATIRADOR only.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_empurrar));
        // ataque bar 100, the highest any builder sets, shared with getLesley.
        setBarras(heroi, 40, 100, 50, 50);
        heroi.setHistoria(getString(R.string.heroi_irithel_historia));
        heroi.setIdImagem(R.drawable.heroi_irithel);
        // velocMovimento 242, the lowest any builder sets.
        setStatus(heroi, 242, 120, 0, 11, 10, 2500, 360, 0.9, 44, 17, 0, 0);
        heroi.setLink("5HlJG_1Uk4g");
        addHabilidade(heroi, R.string.heroi_irithel_hab1, R.string.heroi_irithel_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_irithel_hab2, R.string.heroi_irithel_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_irithel_hab3, R.string.heroi_irithel_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_irithel_hab4, R.string.heroi_irithel_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getGrock() {
        Heroi heroi = new Heroi(Heroi.GROCK);
        heroi.setNome(getString(R.string.heroi_grock));
        // Tank-only builder.
        setClasses(heroi, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        setBarras(heroi, 85, 35, 45, 25);
        heroi.setHistoria(getString(R.string.heroi_grock_historia));
        heroi.setIdImagem(R.drawable.heroi_grock);
        // vida 2760 with mana 430 and regenMana 11.
        setStatus(heroi, 264, 117, 0, 20, 10, 2760, 430, 0.9, 30, 11, 0, 0);
        heroi.setLink("4dWNzntwEkP");
        addHabilidade(heroi, R.string.heroi_grock_hab1, R.string.heroi_grock_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_grock_hab2, R.string.heroi_grock_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_grock_hab3, R.string.heroi_grock_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_grock_hab4, R.string.heroi_grock_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getArgus() {
        Heroi heroi = new Heroi(Heroi.ARGUS);
        heroi.setNome(getString(R.string.heroi_argus));
        // SOLDADO only.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_dano));
        setBarras(heroi, 75, 75, 55, 45);
        heroi.setHistoria(getString(R.string.heroi_argus_historia));
        heroi.setIdImagem(R.drawable.heroi_argus);
        // Mana-less: mana 0 and regenMana 0.
        setStatus(heroi, 260, 103, 0, 17, 10, 2680, 0, 0.9, 37, 0, 0, 0);
        heroi.setLink("6wPGCfLfs2A");
        addHabilidade(heroi, R.string.heroi_argus_hab1, R.string.heroi_argus_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_argus_hab2, R.string.heroi_argus_hab2_txt, false, Heroi.SEM_MANA, 9);
        addHabilidade(heroi, R.string.heroi_argus_hab3, R.string.heroi_argus_hab3_txt, false, Heroi.SEM_MANA, 13);
        addHabilidade(heroi, R.string.heroi_argus_hab4, R.string.heroi_argus_hab4_txt, false, Heroi.SEM_MANA, 45);
        return heroi;
    }

    private Heroi getOdette() {
        Heroi heroi = new Heroi(Heroi.ODETTE);
        heroi.setNome(getString(R.string.heroi_odette));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_controle));
        setBarras(heroi, 20, 30, 80, 40);
        heroi.setHistoria(getString(R.string.heroi_odette_historia));
        heroi.setIdImagem(R.drawable.heroi_odette);
        // mana 440 with regenMana 12.
        setStatus(heroi, 246, 110, 0, 11, 10, 2500, 440, 0.9, 44, 12, 0, 0);
        heroi.setLink("zI8GzsxZF7w");
        addHabilidade(heroi, R.string.heroi_odette_hab1, R.string.heroi_odette_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_odette_hab2, R.string.heroi_odette_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_odette_hab3, R.string.heroi_odette_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_odette_hab4, R.string.heroi_odette_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getLancelot() {
        Heroi heroi = new Heroi(Heroi.LANCELOT);
        heroi.setNome(getString(R.string.heroi_lancelot));
        // ASSASSINO only.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 30, 80, 60, 70);
        heroi.setHistoria(getString(R.string.heroi_lancelot_historia));
        heroi.setIdImagem(R.drawable.heroi_lancelot);
        // Mana-less, with ataqueFisico 127.
        setStatus(heroi, 268, 127, 0, 11, 10, 2360, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("jxJzusSb8aV");
        addHabilidade(heroi, R.string.heroi_lancelot_hab1, R.string.heroi_lancelot_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_lancelot_hab2, R.string.heroi_lancelot_hab2_txt, false, Heroi.SEM_MANA, 8);
        addHabilidade(heroi, R.string.heroi_lancelot_hab3, R.string.heroi_lancelot_hab3_txt, false, Heroi.SEM_MANA, 12);
        addHabilidade(heroi, R.string.heroi_lancelot_hab4, R.string.heroi_lancelot_hab4_txt, false, Heroi.SEM_MANA, 40);
        return heroi;
    }

    private Heroi getDiggie() {
        Heroi heroi = new Heroi(Heroi.DIGGIE);
        heroi.setNome(getString(R.string.heroi_diggie));
        // SUPORTE only.
        setClasses(heroi, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_protecao, R.string.heroi_especial_controle));
        setBarras(heroi, 60, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_diggie_historia));
        heroi.setIdImagem(R.drawable.heroi_diggie);
        // mana 560 with regenMana 13.
        setStatus(heroi, 249, 103, 0, 11, 10, 2580, 560, 0.9, 37, 13, 0, 0);
        heroi.setLink("x-rPNM401bD");
        addHabilidade(heroi, R.string.heroi_diggie_hab1, R.string.heroi_diggie_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_diggie_hab2, R.string.heroi_diggie_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_diggie_hab3, R.string.heroi_diggie_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_diggie_hab4, R.string.heroi_diggie_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getHylos() {
        Heroi heroi = new Heroi(Heroi.HYLOS);
        heroi.setNome(getString(R.string.heroi_hylos));
        // Tank-only builder.
        setClasses(heroi, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_controle));
        setBarras(heroi, 85, 35, 45, 25);
        heroi.setHistoria(getString(R.string.heroi_hylos_historia));
        heroi.setIdImagem(R.drawable.heroi_hylos);
        // vida 2900 with regenMana 20.
        setStatus(heroi, 255, 110, 0, 20, 10, 2900, 360, 0.9, 44, 20, 0, 0);
        heroi.setLink("Qkq3wjSg4i9");
        addHabilidade(heroi, R.string.heroi_hylos_hab1, R.string.heroi_hylos_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_hylos_hab2, R.string.heroi_hylos_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_hylos_hab3, R.string.heroi_hylos_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_hylos_hab4, R.string.heroi_hylos_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getZhask() {
        Heroi heroi = new Heroi(Heroi.ZHASK);
        heroi.setNome(getString(R.string.heroi_zhask));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        // Specials join empurrar and dano.
        heroi.setEspecial(juntar(R.string.heroi_especial_empurrar, R.string.heroi_especial_dano));
        setBarras(heroi, 35, 45, 95, 55);
        heroi.setHistoria(getString(R.string.heroi_zhask_historia));
        heroi.setIdImagem(R.drawable.heroi_zhask);
        setStatus(heroi, 252, 117, 0, 11, 10, 2360, 510, 0.9, 30, 14, 0, 0);
        heroi.setLink("-UmZZqPqBHq");
        addHabilidade(heroi, R.string.heroi_zhask_hab1, R.string.heroi_zhask_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_zhask_hab2, R.string.heroi_zhask_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_zhask_hab3, R.string.heroi_zhask_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_zhask_hab4, R.string.heroi_zhask_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getHelcurt() {
        Heroi heroi = new Heroi(Heroi.HELCURT);
        heroi.setNome(getString(R.string.heroi_helcurt));
        // ASSASSINO only.
        setClasses(heroi, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 20, 70, 50, 60);
        heroi.setHistoria(getString(R.string.heroi_helcurt_historia));
        heroi.setIdImagem(R.drawable.heroi_helcurt);
        // regenMana 8 with mana 500.
        setStatus(heroi, 263, 113, 0, 11, 10, 2430, 500, 0.9, 37, 8, 0, 0);
        heroi.setLink("QidgKtp9rVm");
        addHabilidade(heroi, R.string.heroi_helcurt_hab1, R.string.heroi_helcurt_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_helcurt_hab2, R.string.heroi_helcurt_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_helcurt_hab3, R.string.heroi_helcurt_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_helcurt_hab4, R.string.heroi_helcurt_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getPharsa() {
        Heroi heroi = new Heroi(Heroi.PHARSA);
        heroi.setNome(getString(R.string.heroi_pharsa));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_burst));
        setBarras(heroi, 30, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_pharsa_historia));
        heroi.setIdImagem(R.drawable.heroi_pharsa);
        // mana 440 with regenMana 15.
        setStatus(heroi, 255, 110, 0, 11, 10, 2500, 440, 0.9, 44, 15, 0, 0);
        heroi.setLink("tUNktMlAJP9");
        addHabilidade(heroi, R.string.heroi_pharsa_hab1, R.string.heroi_pharsa_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_pharsa_hab2, R.string.heroi_pharsa_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_pharsa_hab3, R.string.heroi_pharsa_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_pharsa_hab4, R.string.heroi_pharsa_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getLesley() {
        Heroi heroi = new Heroi(Heroi.LESLEY);
        heroi.setNome(getString(R.string.heroi_lesley));
        // ATIRADOR then ASSASSINO: listed under both, with armadura 11.
        setClasses(heroi, Heroi.ATIRADOR, Heroi.ASSASSINO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_poke));
        // ataque bar 100, as in getIrithel.
        setBarras(heroi, 40, 100, 50, 50);
        heroi.setHistoria(getString(R.string.heroi_lesley_historia));
        heroi.setIdImagem(R.drawable.heroi_lesley);
        setStatus(heroi, 246, 127, 0, 11, 10, 2360, 430, 0.9, 30, 9, 0, 0);
        heroi.setLink("buSoTHSpGC_");
        addHabilidade(heroi, R.string.heroi_lesley_hab1, R.string.heroi_lesley_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_lesley_hab2, R.string.heroi_lesley_hab2_txt, false, 50, 10);
        addHabilidade(heroi, R.string.heroi_lesley_hab3, R.string.heroi_lesley_hab3_txt, false, 90, 14);
        addHabilidade(heroi, R.string.heroi_lesley_hab4, R.string.heroi_lesley_hab4_txt, false, 115, 50);
        return heroi;
    }

    private Heroi getJawhead() {
        Heroi heroi = new Heroi(Heroi.JAWHEAD);
        heroi.setNome(getString(R.string.heroi_jawhead));
        // SOLDADO only; specials join iniciar and burst.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_iniciar, R.string.heroi_especial_burst));
        setBarras(heroi, 65, 65, 45, 35);
        heroi.setHistoria(getString(R.string.heroi_jawhead_historia));
        heroi.setIdImagem(R.drawable.heroi_jawhead);
        // mana 500 with regenMana 16.
        setStatus(heroi, 257, 103, 0, 17, 10, 2680, 500, 0.9, 37, 16, 0, 0);
        heroi.setLink("JSQvnAujpG3");
        addHabilidade(heroi, R.string.heroi_jawhead_hab1, R.string.heroi_jawhead_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_jawhead_hab2, R.string.heroi_jawhead_hab2_txt, false, 50, 7);
        addHabilidade(heroi, R.string.heroi_jawhead_hab3, R.string.heroi_jawhead_hab3_txt, false, 90, 11);
        addHabilidade(heroi, R.string.heroi_jawhead_hab4, R.string.heroi_jawhead_hab4_txt, false, 115, 35);
        return heroi;
    }

    private Heroi getAngela() {
        Heroi heroi = new Heroi(Heroi.ANGELA);
        heroi.setNome(getString(R.string.heroi_angela));
        // SUPORTE only.
        setClasses(heroi, Heroi.SUPORTE);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_protecao));
        // Bars 55, 35, 85 and 45.
        setBarras(heroi, 55, 35, 85, 45);
        heroi.setHistoria(getString(R.string.heroi_angela_historia));
        heroi.setIdImagem(R.drawable.heroi_angela);
        // vida 2650 with mana 420 and regenMana 10.
        setStatus(heroi, 254, 110, 0, 11, 10, 2650, 420, 0.9, 44, 10, 0, 0);
        heroi.setLink("OTQDc1E8uyL");
        addHabilidade(heroi, R.string.heroi_angela_hab1, R.string.heroi_angela_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_angela_hab2, R.string.heroi_angela_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_angela_hab3, R.string.heroi_angela_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_angela_hab4, R.string.heroi_angela_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getGossen() {
        Heroi heroi = new Heroi(Heroi.GOSSEN);
        heroi.setNome(getString(R.string.heroi_gossen));
        // ASSASSINO then MAGO, as in getHarley.
        setClasses(heroi, Heroi.ASSASSINO, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_burst, R.string.heroi_especial_chase));
        setBarras(heroi, 20, 70, 50, 60);
        heroi.setHistoria(getString(R.string.heroi_gossen_historia));
        heroi.setIdImagem(R.drawable.heroi_gossen);
        // ataqueFisico 127 with mana 430 and regenMana 17.
        setStatus(heroi, 265, 127, 0, 11, 10, 2360, 430, 0.9, 30, 17, 0, 0);
        heroi.setLink("RKZ8RGh-FQY");
        addHabilidade(heroi, R.string.heroi_gossen_hab1, R.string.heroi_gossen_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_gossen_hab2, R.string.heroi_gossen_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_gossen_hab3, R.string.heroi_gossen_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_gossen_hab4, R.string.heroi_gossen_hab4_txt, false, 115, 30);
        return heroi;
    }

    private Heroi getValir() {
        Heroi heroi = new Heroi(Heroi.VALIR);
        heroi.setNome(getString(R.string.heroi_valir));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_controle));
        setBarras(heroi, 30, 40, 90, 50);
        heroi.setHistoria(getString(R.string.heroi_valir_historia));
        heroi.setIdImagem(R.drawable.heroi_valir);
        // mana 580 with regenMana 11.
        setStatus(heroi, 246, 103, 0, 11, 10, 2430, 580, 0.9, 37, 11, 0, 0);
        heroi.setLink("vhn1KIWZjnZ");
        addHabilidade(heroi, R.string.heroi_valir_hab1, R.string.heroi_valir_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 8, 12 and 40.
        addHabilidade(heroi, R.string.heroi_valir_hab2, R.string.heroi_valir_hab2_txt, false, 50, 8);
        addHabilidade(heroi, R.string.heroi_valir_hab3, R.string.heroi_valir_hab3_txt, false, 90, 12);
        addHabilidade(heroi, R.string.heroi_valir_hab4, R.string.heroi_valir_hab4_txt, false, 115, 40);
        return heroi;
    }

    private Heroi getMartis() {
        Heroi heroi = new Heroi(Heroi.MARTIS);
        heroi.setNome(getString(R.string.heroi_martis));
        // SOLDADO only; specials join chase and ceifar.
        setClasses(heroi, Heroi.SOLDADO);
        heroi.setEspecial(juntar(R.string.heroi_especial_chase, R.string.heroi_especial_ceifar));
        setBarras(heroi, 80, 80, 60, 50);
        heroi.setHistoria(getString(R.string.heroi_martis_historia));
        heroi.setIdImagem(R.drawable.heroi_martis);
        // Mana-less, with vida 2750.
        setStatus(heroi, 263, 110, 0, 17, 10, 2750, 0, 0.9, 44, 0, 0, 0);
        heroi.setLink("YRyT5YEBfrJ");
        addHabilidade(heroi, R.string.heroi_martis_hab1, R.string.heroi_martis_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 10, 14 and 50.
        addHabilidade(heroi, R.string.heroi_martis_hab2, R.string.heroi_martis_hab2_txt, false, Heroi.SEM_MANA, 10);
        addHabilidade(heroi, R.string.heroi_martis_hab3, R.string.heroi_martis_hab3_txt, false, Heroi.SEM_MANA, 14);
        addHabilidade(heroi, R.string.heroi_martis_hab4, R.string.heroi_martis_hab4_txt, false, Heroi.SEM_MANA, 50);
        return heroi;
    }

    private Heroi getHanabi() {
        Heroi heroi = new Heroi(Heroi.HANABI);
        heroi.setNome(getString(R.string.heroi_hanabi));
        // ATIRADOR only, and the only ATIRADOR-first builder without mana.
        setClasses(heroi, Heroi.ATIRADOR);
        heroi.setEspecial(juntar(R.string.heroi_especial_dano, R.string.heroi_especial_empurrar));
        setBarras(heroi, 25, 85, 35, 35);
        heroi.setHistoria(getString(R.string.heroi_hanabi_historia));
        heroi.setIdImagem(R.drawable.heroi_hanabi);
        // mana 0 and regenMana 0 go with SEM_MANA abilities.
        setStatus(heroi, 244, 127, 0, 11, 10, 2360, 0, 0.9, 30, 0, 0, 0);
        heroi.setLink("_B4vnhZSwkt");
        addHabilidade(heroi, R.string.heroi_hanabi_hab1, R.string.heroi_hanabi_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 7, 11 and 35.
        addHabilidade(heroi, R.string.heroi_hanabi_hab2, R.string.heroi_hanabi_hab2_txt, false, Heroi.SEM_MANA, 7);
        addHabilidade(heroi, R.string.heroi_hanabi_hab3, R.string.heroi_hanabi_hab3_txt, false, Heroi.SEM_MANA, 11);
        addHabilidade(heroi, R.string.heroi_hanabi_hab4, R.string.heroi_hanabi_hab4_txt, false, Heroi.SEM_MANA, 35);
        return heroi;
    }

    private Heroi getUranus() {
        Heroi heroi = new Heroi(Heroi.URANUS);
        heroi.setNome(getString(R.string.heroi_uranus));
        // Tank-only builder.
        setClasses(heroi, Heroi.TANK);
        heroi.setEspecial(juntar(R.string.heroi_especial_regen, R.string.heroi_especial_protecao));
        // defesa bar 95.
        setBarras(heroi, 95, 45, 55, 35);
        heroi.setHistoria(getString(R.string.heroi_uranus_historia));
        heroi.setIdImagem(R.drawable.heroi_uranus);
        // vida 2830 with mana 500 and regenMana 19.
        setStatus(heroi, 255, 103, 0, 20, 10, 2830, 500, 0.9, 37, 19, 0, 0);
        heroi.setLink("6OoAC_a8FGx");
        addHabilidade(heroi, R.string.heroi_uranus_hab1, R.string.heroi_uranus_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 9, 13 and 45.
        addHabilidade(heroi, R.string.heroi_uranus_hab2, R.string.heroi_uranus_hab2_txt, false, 50, 9);
        addHabilidade(heroi, R.string.heroi_uranus_hab3, R.string.heroi_uranus_hab3_txt, false, 90, 13);
        addHabilidade(heroi, R.string.heroi_uranus_hab4, R.string.heroi_uranus_hab4_txt, false, 115, 45);
        return heroi;
    }

    private Heroi getChange() {
        Heroi heroi = new Heroi(Heroi.CHANGE);
        heroi.setNome(getString(R.string.heroi_change));
        // Mage-only builder.
        setClasses(heroi, Heroi.MAGO);
        heroi.setEspecial(juntar(R.string.heroi_especial_poke, R.string.heroi_especial_burst));
        setBarras(heroi, 20, 30, 80, 40);
        heroi.setHistoria(getString(R.string.heroi_change_historia));
        heroi.setIdImagem(R.drawable.heroi_change);
        // mana 440 with regenMana 13.
        setStatus(heroi, 252, 110, 0, 11, 10, 2500, 440, 0.9, 44, 13, 0, 0);
        heroi.setLink("-MVwvplfn6Z");
        addHabilidade(heroi, R.string.heroi_change_hab1, R.string.heroi_change_hab1_txt, true, Heroi.SEM_MANA, -1);
        // Recarga 6, 10 and 30.
        addHabilidade(heroi, R.string.heroi_change_hab2, R.string.heroi_change_hab2_txt, false, 50, 6);
        addHabilidade(heroi, R.string.heroi_change_hab3, R.string.heroi_change_hab3_txt, false, 90, 10);
        addHabilidade(heroi, R.string.heroi_change_hab4, R.string.heroi_change_hab4_txt, false, 115, 30);
        return heroi;
    }
}
