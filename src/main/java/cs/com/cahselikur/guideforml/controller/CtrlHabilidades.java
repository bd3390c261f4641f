/*
 * Builds Spell objects for twelve spells with ids 0 to 11. getSpell maps a numeric id to one of
 * the per-spell factory methods. Each factory creates a new Spell with that id, its drawable, a
 * name and description read from string resources, and a fixed recharge value. The texts come from
 * context.getString at call time, so a Spell built after CtrlIdioma changes the resource locale
 * carries the new language, while Spells built earlier keep the old text.
 */
package cs.com.cahselikur.guideforml.controller;

import android.content.Context;

import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Spell;

/**
 * Classe de controle das informações das Habilidades do jogo.
 * 
 */
public class CtrlHabilidades {
	
	private Context context;
	
	public CtrlHabilidades(Context context){
		this.context = context;
	}
	
	
	/**
	 * Each case number equals the id that the chosen factory sets, so getSpell(7).getId() is 7.
	 * Adding a spell means adding both a case and a factory with a matching id.
	 */
	public Spell getSpell(int idSpell){
		Spell spell;
		
		switch(idSpell){
			case 0:
				spell = getEliminar();
				break;
			case 1:
				spell = getCacar();
				break;
			case 2:
				spell = getInspirar();
				break;
			case 3:
				spell = getAvancar();
				break;
			case 4:
				spell = getSocorrer();
				break;
			case 5:
				spell = getEgide();
				break;
			case 6:
				spell = getPetrificar();
				break;
			case 7:
				spell = getBatismo();
				break;
			case 8:
				spell = getMaldicao();
				break;
			case 9:
				spell = getTeletransporte();
				break;
			case 10:
				spell = getChegar();
				break;
			case 11:
				spell = getParedeDeAco();
				break;				
			// Any unknown id, negative or above 11, falls back to Eliminar, so the result is never
			// null; getSpell(12) returns a Spell with id 0.
			default:
				spell = getEliminar();
				break;
		}
		
		return spell;
	}

	
	/**
	 * Every call allocates a new Spell, so callers can change the returned object without
	 * affecting Spells returned by other calls.
	 */
	public Spell getEliminar(){
		Spell spell = new Spell();
		spell.setId(0);
		spell.setImagem(R.drawable.spell_eliminar);
		spell.setNome( context.getString(R.string.habilidade_eliminar) );
		spell.setDescricao( context.getString(R.string.habilidade_eliminar_text) );
		// The recharge value is a plain number with no unit in this class; Eliminar, Petrificar
		// and Parede de Aco all use 90.
		spell.setTempoRecarga(90);
		
		return spell;
	}
	
	public Spell getCacar(){
		Spell spell = new Spell();
		spell.setId(1);
		spell.setImagem(R.drawable.spell_cacar);
		spell.setNome( context.getString(R.string.habilidade_cacar) );
		spell.setDescricao( context.getString(R.string.habilidade_cacar_text) );
		spell.setTempoRecarga(35);
		
		return spell;
	}
	
	public Spell getInspirar(){
		Spell spell = new Spell();
		spell.setId(2);
		spell.setImagem(R.drawable.spell_inspirar);
		spell.setNome( context.getString(R.string.habilidade_inspirar) );
		spell.setDescricao( context.getString(R.string.habilidade_inspirar_text) );
		spell.setTempoRecarga(60);
		
		return spell;
	}
	
	public Spell getAvancar(){
		Spell spell = new Spell();
		spell.setId(3);
		spell.setImagem(R.drawable.spell_avancar);
		spell.setNome( context.getString(R.string.habilidade_avancar) );
		spell.setDescricao( context.getString(R.string.habilidade_avancar_text) );
		spell.setTempoRecarga(100);
		
		return spell;
	}
	
	public Spell getSocorrer(){
		Spell spell = new Spell();
		spell.setId(4);
		spell.setImagem(R.drawable.spell_socorrer);
		spell.setNome( context.getString(R.string.habilidade_socorrer) );
		spell.setDescricao( context.getString(R.string.habilidade_socorrer_text) );
		spell.setTempoRecarga(120);
		
		return spell;
	}
	
	public Spell getEgide(){
		Spell spell = new Spell();
		spell.setId(5);
		spell.setImagem(R.drawable.spell_egide);
		spell.setNome( context.getString(R.string.habilidade_egide) );
		spell.setDescricao( context.getString(R.string.habilidade_egide_text) );
		spell.setTempoRecarga(120);
		
		return spell;
	}
	
	public Spell getPetrificar(){
		Spell spell = new Spell();
		spell.setId(6);
		spell.setImagem(R.drawable.spell_petrificar);
		spell.setNome( context.getString(R.string.habilidade_petrificar) );
		spell.setDescricao( context.getString(R.string.habilidade_petrificar_text) );
		spell.setTempoRecarga(90);
		
		return spell;
	}
	
	public Spell getBatismo(){
		Spell spell = new Spell();
		spell.setId(7);
		spell.setImagem(R.drawable.spell_batismo);
		spell.setNome( context.getString(R.string.habilidade_batismo) );
		spell.setDescricao( context.getString(R.string.habilidade_batismo_text) );
		// Batismo and Chegar share the largest recharge value, 150.
		spell.setTempoRecarga(150);
		
		return spell;
	}
	
	public Spell getMaldicao(){
		Spell spell = new Spell();
		spell.setId(8);
		spell.setImagem(R.drawable.spell_maldicao);
		spell.setNome( context.getString(R.string.habilidade_maldicao) );
		spell.setDescricao( context.getString(R.string.habilidade_maldicao_text) );
		spell.setTempoRecarga(60);
		
		return spell;
	}
	
	public Spell getTeletransporte(){
		Spell spell = new Spell();
		spell.setId(9);
		spell.setImagem(R.drawable.spell_teletransportar);
		spell.setNome( context.getString(R.string.habilidade_teletransporte) );
		spell.setDescricao( context.getString(R.string.habilidade_teletransporte_text) );
		spell.setTempoRecarga(120);
		
		return spell;
	}
	
	public Spell getChegar(){
		Spell spell = new Spell();
		spell.setImagem(R.drawable.spell_chegar);
		spell.setId(10);
		spell.setNome( context.getString(R.string.habilidade_chegar) );
		spell.setDescricao( context.getString(R.string.habilidade_chegar_text) );
		spell.setTempoRecarga(150);
		
		return spell;
	}
	
	/**
	 * The last case in getSpell, id 11, which is the highest id the switch maps.
	 */
	public Spell getParedeDeAco(){
		Spell spell = new Spell();
		spell.setImagem(R.drawable.spell_parede_de_aco);
		spell.setId(11);
		spell.setNome( context.getString(R.string.habilidade_parede_de_aco) );
		spell.setDescricao( context.getString(R.string.habilidade_parede_de_aco_text) );
		spell.setTempoRecarga(90);
		
		return spell;
	}

}
