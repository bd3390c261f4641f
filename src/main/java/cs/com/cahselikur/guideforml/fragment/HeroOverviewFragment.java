/*
 * Fills the hero overview tab from the hero held by the hosting HeroActivity with four rating
 * bars, an embedded video player, twelve formatted statistics and the hero's story.
 * preencherInformacoesDoHeroi does all of the filling in one pass during onCreateView.
 * colocarPrograsso moves each rating bar toward its value.
 */
package cs.com.cahselikur.guideforml.fragment;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import cs.com.cahselikur.guideforml.HeroActivity;
import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.model.Heroi;

import java.text.DecimalFormat;

public class HeroOverviewFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hero_overview, container, false);

		preencherInformacoesDoHeroi(view);

		return view;
	}

	private void preencherInformacoesDoHeroi(View view) {
		// The hero is final so the player listener below can read its video link.
		final Heroi heroi = ((HeroActivity) getActivity()).getHeroi();

		ProgressBar pbDefesa = view.findViewById(R.id.pb_heroi_defesa);
		ProgressBar pbAtaque = view.findViewById(R.id.pb_heroi_ataque);
		ProgressBar pbHabilidade = view.findViewById(R.id.pb_heroi_habilidade);
		ProgressBar pbDificuldade = view.findViewById(R.id.pb_heroi_dificuldade);

		colocarPrograsso(pbDefesa, heroi.getDefesa());
		colocarPrograsso(pbAtaque, heroi.getAtaque());
		colocarPrograsso(pbHabilidade, heroi.getHabilidade());
		colocarPrograsso(pbDificuldade, heroi.getDificuldade());

		/*
		 * Iniciando video do YouTube
		 */
		try {
			// The player fragment is put into the ypf_detalhes_heroi container with replace, so a
			// second call swaps out any player already there.
			YouTubePlayerSupportFragment ypsf = YouTubePlayerSupportFragment.newInstance();
			FragmentTransaction transaction = getFragmentManager().beginTransaction();

			transaction.replace(R.id.ypf_detalhes_heroi, ypsf);
			transaction.commit();

			// initialize reports back through this listener, and any exception raised while
			// setting up the player is caught below so the statistics and story are still filled.
			ypsf.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
				@Override
				public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
					// Only a fresh player, not a restored one, gets the video cued, which loads it
					// without starting playback.
					if (!wasRestored) {
						youTubePlayer.cueVideo(heroi.getLink());
					}
				}

				@Override
				public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

				}
			});
		} catch (Exception e) {
		}


		// The pattern prints at most three decimals and no trailing zeros, so 1.23456 becomes
		// 1.235, 7.50 becomes 7.5 and 260.0 becomes 260. A value below one, such as 0.5, shows as
		// .5 because no integer digit is required.
		DecimalFormat df = new DecimalFormat("###.###");
		TextView tvVeloMovimento = view.findViewById(R.id.estatistica_velo_movimento);
		TextView tvAtaqueFisico = view.findViewById(R.id.estatistica_ataque_fisico);
		TextView tvPoderMagia = view.findViewById(R.id.estatistica_poder_magia);
		TextView tvArmadura = view.findViewById(R.id.estatistica_armadura);
		TextView tvResistenciaMagica = view.findViewById(R.id.estatistica_resistencia_magica);
		TextView tvVida = view.findViewById(R.id.estatistica_vida);
		TextView tvMana = view.findViewById(R.id.estatistica_mana);
		TextView tvVeloAtaque = view.findViewById(R.id.estatistica_velo_ataque);
		TextView tvRegenDeVida = view.findViewById(R.id.estatistica_regen_vida);
		TextView tvRegenMana = view.findViewById(R.id.estatistica_regen_mana);
		TextView tvAcertoCritico = view.findViewById(R.id.estatistica_acerto_critico);
		TextView tvProbHabilidade = view.findViewById(R.id.estatistica_prob_habilidade);

		tvVeloMovimento.setText(df.format(heroi.getVelocMovimento()) + "");
		tvAtaqueFisico.setText(df.format(heroi.getAtaqueFisico()) + "");
		tvPoderMagia.setText(df.format(heroi.getPoderMagia()) + "");
		tvArmadura.setText(df.format(heroi.getArmadura()) + "");
		tvResistenciaMagica.setText(df.format(heroi.getResistenciaMagica()) + "");
		tvVida.setText(df.format(heroi.getVida()) + "");
		tvMana.setText(df.format(heroi.getMana()) + "");
		tvVeloAtaque.setText(df.format(heroi.getVelocAtaque()) + "");
		tvRegenDeVida.setText(df.format(heroi.getRegenVida()) + "");
		tvRegenMana.setText(df.format(heroi.getRegenMana()) + "");
		tvAcertoCritico.setText(df.format(heroi.getAcertoCritico()) + "");
		tvProbHabilidade.setText(df.format(heroi.getProbHabilidade()) + "");

		/*
		 * Historia do Heroi
		 */

		TextView tvHistoria = view.findViewById(R.id.tv_descricao_historia);
		// The story is set as plain text, taken as is from the hero.
		tvHistoria.setText(heroi.getHistoria());
	}

	/**
	 * Animates the progress property from the bar's current value to progressTo over one second,
	 * slowing toward the end. Below Honeycomb, where ObjectAnimator is not available, it sets the
	 * value at once.
	 */
	private void colocarPrograsso(ProgressBar pb, int progressTo) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", progressTo);
			animation.setDuration(1000); // 1 second
			animation.setInterpolator(new DecelerateInterpolator());
			animation.start();

		} else {
			pb.setProgress(progressTo);
		}
	}


}
