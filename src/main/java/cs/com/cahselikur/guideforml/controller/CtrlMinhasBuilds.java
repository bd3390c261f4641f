package cs.com.cahselikur.guideforml.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import cs.com.cahselikur.guideforml.database.MobileLegengsDataBaseHelper;
import cs.com.cahselikur.guideforml.model.MinhaBuild;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe de controle do banco de dados do App para inserir, alterar, pesquisar e deletar informações do banco de dados.
 * 
 */
public class CtrlMinhasBuilds {
	
	private Context context;
	private SQLiteDatabase bd;
	private final String ORDER_BY_ID_DESC = BaseColumns._ID + " DESC";
	
	public CtrlMinhasBuilds(Context context){
		this.context = context;
		// Opens the writable database once. Every method uses this same handle.
		createTable(context);
	}
	
	/**
	 * metodo que cria o banco de dados
	 * @param context
	 */
	private void createTable( Context context ){
		MobileLegengsDataBaseHelper helper = new MobileLegengsDataBaseHelper(context);
		bd = helper.getWritableDatabase();
	}
	
	/**
	 * Metodo que insere uma Build
	 * @param b
	 */
	public void insert(MinhaBuild b){
		ContentValues cv = new ContentValues();
		cv.put("nome", b.getNome() );
		cv.put("idHeroi", b.getIdHeroi());
		cv.put("idItem1", b.getIdItem1() );
		cv.put("idItem2", b.getIdItem2() );
		cv.put("idItem3", b.getIdItem3() );
		cv.put("idItem4", b.getIdItem4() );
		cv.put("idItem5", b.getIdItem5() );
		cv.put("idItem6", b.getIdItem6() );
		bd.insert("Build", null, cv);
	}
	
	/** 
	 * metodo que atualiza uma Build, de acordo com o id
	 * @param b
	 */
	public void update(MinhaBuild b){
		ContentValues cv = new ContentValues();
		cv.put("nome", b.getNome() );
		cv.put("idHeroi", b.getIdHeroi());
		cv.put("idItem1", b.getIdItem1() );
		cv.put("idItem2", b.getIdItem2() );
		cv.put("idItem3", b.getIdItem3() );
		cv.put("idItem4", b.getIdItem4() );
		cv.put("idItem5", b.getIdItem5() );
		cv.put("idItem6", b.getIdItem6() );
		// Every column is overwritten. Rows are matched by the id of b, and no row changes when
		// that id does not exist.
		bd.update("Build", cv, BaseColumns._ID+" = " + b.getId(), null);
	}
	
	/**
	 * metodo que deleta uma build do banco de dados
	 * @param id
	 */
	public void delete(int id){
		// Does nothing when no row has this id.
		bd.delete("Build", BaseColumns._ID+" = " + id, null);
	}

	/**
	 * metodo que procura uma build de acordo com o id
	 * @param id
	 * @return
	 */
	public MinhaBuild findById(int id){
		
		// The getInt and getString indices below follow this order. Reordering the columns means
		// changing them too.
		String[] colunas = {    BaseColumns._ID, "nome", "idHeroi",  
								"idItem1", "idItem2",  
								"idItem3", "idItem4",
								"idItem5", "idItem6" 	};
				
		Cursor cursor = bd.query("Build", colunas, BaseColumns._ID+" = " + id, null, null, null, null);
		
		MinhaBuild build = null;
		// Returns null when no build has this id.
		if(cursor.getCount() > 0 ){
			cursor.moveToFirst();
			build = new MinhaBuild();
			build.setId( cursor.getInt(0) );
			build.setNome( cursor.getString(1) );
			build.setIdHeroi( cursor.getInt(2) );
			build.setIdItem1( cursor.getInt(3) );
			build.setIdItem2( cursor.getInt(4) );
			build.setIdItem3( cursor.getInt(5) );
			build.setIdItem4( cursor.getInt(6) );
			build.setIdItem5( cursor.getInt(7) );
			build.setIdItem6( cursor.getInt(8) );
		}
		cursor.close();
		return build;
		
	}

	/**
	 * metodo que procura todas as builds no banco de dados  
	 * @return
	 */
	public List<MinhaBuild> findBuilds(){
		
		List<MinhaBuild> builds = new ArrayList<MinhaBuild>();
		String[] colunas = {    BaseColumns._ID, "nome", "idHeroi",  
								"idItem1", "idItem2",  
								"idItem3", "idItem4",
								"idItem5", "idItem6" 	};
				
		// Sorted by _ID, highest first.
		Cursor cursor = bd.query("Build", colunas, null, null, null, null, ORDER_BY_ID_DESC );
		
		// The count check is needed because the do-while reads the first row before testing. With
		// no rows, an empty list is returned.
		if(cursor.getCount() > 0 ){
			cursor.moveToFirst();
			do{
				MinhaBuild b = new MinhaBuild();
				b.setId( cursor.getInt(0) );
				b.setNome( cursor.getString(1) );
				b.setIdHeroi( cursor.getInt(2) );
				b.setIdItem1( cursor.getInt(3) );
				b.setIdItem2( cursor.getInt(4) );
				b.setIdItem3( cursor.getInt(5) );
				b.setIdItem4( cursor.getInt(6) );
				b.setIdItem5( cursor.getInt(7) );
				b.setIdItem6( cursor.getInt(8) );
				builds.add(b);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return builds;
	}
	
	
}
