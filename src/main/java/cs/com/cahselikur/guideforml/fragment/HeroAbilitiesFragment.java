/*
 * Fills the abilities tab with one inflated row per ability of the hero held by the hosting
 * HeroActivity. onCreateView walks the hero's ability list in order and appends each row that
 * inserirHabilidade builds. inserirHabilidade sets the name, description and icon, then removes
 * the cost and recharge views that do not apply to that ability.
 */
package cs.com.cahselikur.guideforml.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cs.com.cahselikur.guideforml.HeroActivity;
import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.HabilidadeHeroi;
import cs.com.cahselikur.guideforml.model.Heroi;

public class HeroAbilitiesFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hero_abilities, container, false);

		// The host must be a HeroActivity, since the cast fails on any other activity.
		Heroi heroi = ((HeroActivity) getActivity()).getHeroi();

		LinearLayout ll = view.findViewById(R.id.ll_content_de_habilidades);

		for (HabilidadeHeroi hab : heroi.getHabilidadeHeroiList()) {
			ll.addView(inserirHabilidade(hab));
		}

		return view;
	}

	private View inserirHabilidade(HabilidadeHeroi hab) {
		LayoutInflater inflater = getLayoutInflater();
		// The row is inflated with no parent and is attached afterwards by addView in
		// onCreateView.
		LinearLayout parent = (LinearLayout) inflater.inflate(R.layout.zzz_habilidade_do_heroi, null);
		LinearLayout llHorizontal = parent.findViewById(R.id.ll_hab_texto_horizontal);
		TextView tvNome = parent.findViewById(R.id.tv_hab_nome);
		TextView tvDescricao = parent.findViewById(R.id.tv_hab_descricao);
		ImageView ivFoto = parent.findViewById(R.id.iv_hab_foto);
		TextView tvTempoRecarga = parent.findViewById(R.id.tv_hab_tempo_recarga_txt);
		TextView tvTempoRecargaValor = parent.findViewById(R.id.tv_hab_tempo_recarga_valor);
		TextView tvMana = parent.findViewById(R.id.tv_hab_custo_mana_txt);
		TextView tvManaValor = parent.findViewById(R.id.tv_hab_custo_mana_valor);

		tvNome.setText(hab.getNome());
		tvDescricao.setText(hab.getDescricao());
		ivFoto.setImageResource(hab.getIdImagem());

		// A passive ability reuses the recharge label to show the passive text and removes the
		// other three views from the horizontal row.
		if (hab.isPassiva()) {
			String passiva = getResources().getString(R.string.heroi_habilidades_passivo);
			tvTempoRecarga.setText(passiva);

			llHorizontal.removeView(tvTempoRecargaValor);
			llHorizontal.removeView(tvMana);
			llHorizontal.removeView(tvManaValor);

		} else {
			double mana = hab.getMana();
			double tempoRecarga = hab.getTempoRecarga();
			// The mana check and the recharge check are separate, so an ability can lose either
			// pair of views, both pairs or neither.
			if (mana == Heroi.SEM_MANA) {
				llHorizontal.removeView(tvMana);
				llHorizontal.removeView(tvManaValor);
			}
			if (tempoRecarga == -1) {
				llHorizontal.removeView(tvTempoRecarga);
				llHorizontal.removeView(tvTempoRecargaValor);
			}
			// Values are rounded to whole numbers, e.g. a mana of 72.5 shows as 73 and a recharge
			// of 8.4 shows as 8.
			tvManaValor.setText("" + Math.round(mana));
			tvTempoRecargaValor.setText("" + Math.round(tempoRecarga));
		}


		return parent;
	}
}
