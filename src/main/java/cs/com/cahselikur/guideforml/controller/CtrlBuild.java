/*
 * Turns the server's build list into BuildHeroi objects kept in lista, which other code reads
 * through getLista. parseJSON expects an object whose "result" array holds one entry per build. It
 * resolves each entry's six equipment ids through CtrlEquipamento and its two spell ids through
 * CtrlHabilidades, and keeps only builds whose hero id is at most Heroi.MAX_ID.
 * mostrarDialogDoServidor shows the server error text from string resources in an alert with an OK
 * button. The view and listener fields are only stored here.
 */
package cs.com.cahselikur.guideforml.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.BuildHeroi;
import cs.com.cahselikur.guideforml.model.Heroi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe de controle dos dados das builds.
 * 
 */
public class CtrlBuild {
	
	//=================================================
	//============= Atributos ========================= 
	//=================================================
	
	private Context context;
	/**
	 * Grows with each parseJSON call and is never cleared in this class, so parsing twice keeps
	 * both results.
	 */
	private List<BuildHeroi> lista;
	private RecyclerView recyclerView;
	private ProgressBar progressBar;
	private MyOnItemClickListener listener;
	
	public static final String JSON_ARRAY = "result";
	
	//=================================================
	//============= Construtor ======================== 
	//================================================= 
	
	public CtrlBuild(Context context, RecyclerView recyclerView, ProgressBar progressBar,
			MyOnItemClickListener listener){
		this.context = context;
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
		this.listener = listener;
		lista = new ArrayList<BuildHeroi>();		
	}
	
	
	//=================================================
	//============= Métodos ============================ 
	//=================================================
	
	
	/**
	 * Mostra ao usuario uma mensagem de erro do servidor.
	 */
	private void mostrarDialogDoServidor(){
		// Any exception while building or showing the dialog is swallowed, so a failure here never
		// reaches the caller.
		try{
			AlertDialog.Builder dialog;
			// Uses the Material alert theme on Lollipop and later, and the default dialog theme
			// before that.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			    dialog = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
			} else {
			    dialog = new AlertDialog.Builder(context);
			}
			dialog.setMessage( context.getResources().getString( R.string.problema_erro_servidor ) )
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();						
					}
				})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
		}catch(Exception e){
			//caso alguma exceção aconteça o aplicativo deve ignorar e não fazer nada.
		}
	}
	
	
	/**
	 * Realiza o parser do json.
	 * @param json
	 */
	private void parseJSON(String json){
		
		//Classes que ajudam a acessar o equipamento e as habilidades por meio do id que vem do servidor.
		CtrlEquipamento ctrlEquip = new CtrlEquipamento(context);
		CtrlHabilidades ctrlSpell = new CtrlHabilidades(context);
				
    	// A malformed entry stops parsing at that point. Builds added before it stay in lista, so
    	// the list can be partial.
    	try {           		
            JSONObject jsonObject = new JSONObject(json);            
            JSONArray builds = jsonObject.getJSONArray(JSON_ARRAY);
   
            //para cada Build disponibilizada
            for(int i = 0; i < builds.length(); i++){
                JSONObject jo = builds.getJSONObject(i);
                // Every field is read with getInt or getString, which throw JSONException when a
                // key is missing or has the wrong type, and that ends the whole loop.
                BuildHeroi build = new BuildHeroi( jo.getInt("idHeroi") );
                build.setId(jo.getInt("id"));
                build.setNome_pt(jo.getString("nome_pt"));
                build.setNome_en(jo.getString("nome_en"));
                // Items are added in order from equipamento1 to equipamento6, and spells as spell1
                // then spell2, so positions in the build follow the JSON keys.
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento1")));                
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento2")));
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento3")));
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento4")));
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento5")));
                build.addItemBuild(ctrlEquip.getEquipamento(jo.getInt("equipamento6")));
                build.addSpell(ctrlSpell.getSpell(jo.getInt("spell1")));
                build.addSpell(ctrlSpell.getSpell(jo.getInt("spell2")));
                build.setLinkVideo(jo.getString("link"));
                
                // A build whose idHeroi exceeds Heroi.MAX_ID is skipped, while later entries are
                // still read.
                if(build.getIdHeroi() <= Heroi.MAX_ID)
                	lista.add(build);
            }
    	} catch (JSONException e) {
                //NAO FAZ NADA E CASO O JSON DE ALGUM ERRO BASTA ESPERAR QUE O SERVIDOR RESOLVA.
    	}
	}
	
	
	
	//=================================================
	//===================== SET e GET =================
	//=================================================

	public List<BuildHeroi> getLista() {
		// Returns the live list rather than a copy, so callers see later additions.
		return lista;
	}
	
	
	

}
