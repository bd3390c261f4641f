/*
 * Central string constants: intent and preference key names, server endpoints, screen names
 * matched by the notification service, and the REDBALL flag keys. Changing a key's text orphans
 * anything already stored under the old text.
 */
package cs.com.cahselikur.guideforml.util;

public class Var {

    /**
     * Only a key's text matters at runtime. Renaming a constant does no harm, but changing its
     * value breaks reads of data written earlier.
     */
    public static final String KEY_HERO_ID = "GML_KEY_HERO_ID";
    public static final String KEY_EQUIPMENT = "GML_KEY_EQUIPMENT_";
    public static final String KEY_ARCANA = "GML_KEY_ARCANA_";
    public static final String KEY_WALLPAPER = "GML_KEY_WALLPAPER_";
    public static final String KEY_BUILD_NAME = "GML_KEY_BUILD_NAME";
    public static final String KEY_NAME = "GML_KEY_NAME";
    public static final String KEY_SIZE = "GML_KEY_SIZE";
    public static final String KEY_INDEX = "GML_KEY_INDEX";

    /**
     * This is a log tag; the notification service logs under its own literal tag instead.
     */
    public static final String TAG = "MLG";
    public static final String URL_PLAY_STORE_SHORT = "http://bit.ly/2JxQGz9";
    /**
     * These are remote endpoints. URL_BUILDS_FIND_BY_CLASSE ends in "classe=", so callers append
     * the class value to form the query.
     */
    public static final String URL_BUILDS = "http://guideserver.example/mobile_legends_guide/builds.php";
    public static final String URL_BUILDS_FIND_BY_CLASSE = "http://guideserver.example/mobile_legends_guide/getBuildDoHeroi.php?classe=";
    public static final String URL_VIDEOS = "http://guideserver.example/mobile_legends_guide/videos.php";
    /**
     * There is one patch-notes page per language (pt, en, es), while Idioma defines codes only for
     * English and Portuguese.
     */
    public static final String URL_NOVIDADES_PT = "http://guideserver.example/mobile_legends_guide/patch_note/novidades-pt.html";
    public static final String URL_NOVIDADES_EN = "http://guideserver.example/mobile_legends_guide/patch_note/novidades-en.html";
    public static final String URL_NOVIDADES_ES = "http://guideserver.example/mobile_legends_guide/patch_note/novidades-es.html";
    public static final String URL_WALLPAPER = "https://play.google.com/store/apps/details?id=com.cahselikur.guideaov";

    /**
     * CustomNotificationExtenderService checks each "redball" entry with contains() against these
     * names and stops at the first match in its own fixed order. A push must therefore send text
     * that contains one of them. After a value changes, pushes using the old text no longer set
     * its flag.
     */
    public static final String ACTIVITY_ENTENDENDO_JOGO = "Entendendo_o_jogo";
    public static final String ACTIVITY_HEROIS = "Herois";
    public static final String ACTIVITY_CLASSES = "Classes";
    public static final String ACTIVITY_SIGLAS = "Siglas";
    public static final String ACTIVITY_MAPA = "Mapa";
    public static final String ACTIVITY_DICAS = "Dicas";
    public static final String ACTIVITY_FEITICOS = "Feiticos";
    public static final String ACTIVITY_QUAL_LANE = "Qual_lane_seguir";
    public static final String ACTIVITY_VIDEOS = "Videos";
    public static final String ACTIVITY_BUILD = "Builds";
    public static final String ACTIVITY_EQUIPAMENTOS = "Equipamentos";
    public static final String ACTIVITY_NOVIDADES = "Novidades";
    public static final String ACTIVITY_WALLPAPER = "Wallpaper";
    public static final String ACTIVITY = "Activity";
    public static final String TAB = "Tab";
    public static final String KEY_VINDO_DO_MAIN = "KEY_MLG_VINDO_DO_MAIN";
    public static final String KEY_WRITE_PERMISSION_NEVER_SHOW_AGAIN = "MLG_write_storage_permission_never_show_again";
    public static final String KEY_POSITION = "MLG_position";
    public static final String KEY_LIMIT = "MLG_idMaior";
    public static final String KEY_ULTIMO_ID = "MLG_idMenor";
    public static final String KEY_CALC_ID_HEROI = "KEY_CALC_ID_HEROI";
    public static final String KEY_CALC_ID_ITEM_1 = "KEY_CALC_ID_ITEM_1";
    public static final String KEY_CALC_ID_ITEM_2 = "KEY_CALC_ID_ITEM_2";
    public static final String KEY_CALC_ID_ITEM_3 = "KEY_CALC_ID_ITEM_3";
    public static final String KEY_CALC_ID_ITEM_4 = "KEY_CALC_ID_ITEM_4";
    public static final String KEY_CALC_ID_ITEM_5 = "KEY_CALC_ID_ITEM_5";
    public static final String KEY_CALC_ID_ITEM_6 = "KEY_CALC_ID_ITEM_6";
    public static final String KEY_CALC_ID = "KEY_CALC_ID";
    public static final String KEY_CALC_NOME = "KEY_CALC_NOME";
    public static final String KEY_FAVORITO = "MLG_favorito";
    public static final String KEY_NOME_HEROI = "MLG_Nome_do_heroi";
    public static final String KEY_MOSTRAR_COMO_FUNCIONA = "MLG_Mostrar_como_funciona";
    public static final String KEY_MOSTRAR_COMO_FUNCIONA_TIME_PERFEITO = "GML_Mostrar_como_funciona_time_perfeito";
    public static final String KEY_REGISTATION_ID = "KEY_REGISTATION_ID";
    /**
     * Names the file used by Shared's boolean and string helpers; the version number is kept in a
     * separate file.
     */
    public static final String PREFERENCES = "MLG_preferences";

    //REDBALL
    public static final String REDBALL_ENTENDENDO_JOGO = "MLG_redball_entendendoJogo";
    /**
     * This key and the one above are the flags that CustomNotificationExtenderService sets to
     * true, one per ACTIVITY_ name; for example, a "Mapa" entry sets REDBALL_BUFFS_E_SELVA.
     */
    public static final String REDBALL_LISTA_DE_HEROIS = "MLG_redball_listaHerois";
    public static final String REDBALL_CLASSES = "MLG_redball_classes";
    public static final String REDBALL_SIGLAS_GIRIAS = "MLG_redball_siglasGirias";
    public static final String REDBALL_BUFFS_E_SELVA = "MLG_redball_buffs_e_selva";
    public static final String REDBALL_DICAS_SUGESTOES = "MLG_redball_dicasSugestoes";
    public static final String REDBALL_FEITICOS = "MLG_redball_feiticos";
    public static final String REDBALL_QUAL_LANE = "MLG_redball_qualLane";
    public static final String REDBALL_VIDEOS = "MLG_redball_videos";
    public static final String REDBALL_BUILDS = "MLG_redball_builds";
    public static final String REDBALL_EQUIPAMENTOS = "MLG_redball_equipamentos";
    public static final String REDBALL_NOVIDADES = "MLG_redball_novidades";
    public static final String REDBALL_WALLPAPER = "MLG_redball_wallpaper";
    public static final String TEMP_PICTURE_FILE_NAME = "MLG_TEMP_PICTURE_FILE_NAME";
    /**
     * Read with a default of true, so notifications stay on until this is saved as false.
     */
    public static final String NOTIFICACAO_ATIVADA = "MLG_notificacao_ativada";
    public static final String NOTIFICACAO_PRIMEIRA_ALTERACAO = "MLG_notificacao_primeira_alteracao";

}
