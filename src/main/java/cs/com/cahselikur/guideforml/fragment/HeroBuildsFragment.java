/*
 * Lists up to five builds for the current hero, read once from the Builds node, and opens a detail
 * screen when one is tapped. findBuilds queries by heroId, keeps each child's key on its Build,
 * reverses the order and calls updateRecyclerView. updateRecyclerView shows any build not yet
 * flagged in shared preferences as a placeholder. The click listener reads mBuildList by position,
 * so the list given to the adapter and mBuildList must keep the same length and order. Tapping a
 * placeholder while online flags its key, runs the query again and opens the build.
 */
package cs.com.cahselikur.guideforml.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.BuildActivity;
import cs.com.cahselikur.guideforml.HeroActivity;
import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.adapter.HeroBuildRecyclerAdapter;
import cs.com.cahselikur.guideforml.controller.CtrlInternet;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.MyDataUtils;
import cs.com.cahselikur.guideforml.util.Shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeroBuildsFragment extends Fragment {

	private final String TAG = "MLG";
	private List<Build> mBuildList; //Recebe a lista que é salva no Firebase
	private RecyclerView mRecyclerView; //RecyclerView que irá conter as builds

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hero_builds, container, false);

		LinearLayoutManager llm = new LinearLayoutManager(getContext());

		mRecyclerView = view.findViewById(R.id.rv_builds);

		mRecyclerView.setLayoutManager(llm);

		findBuilds(); //Pega a lista de builds que contenha o ID desse herói

		return view;
	}

	private void findBuilds() {
		Log.i(TAG, "findBuilds: ");
		FirebaseDatabase database = FirebaseDatabase.getInstance();

		// goOnline keeps this database instance connected to the server before the query runs.
		database.goOnline();

		// The query matches on the heroId child and limitToFirst keeps the first five matches in
		// the query's order. The reverse below then shows the last of those five first.
		Query query = database.getReference(FB_Database.TABLE_BUILDS)
				.orderByChild("heroId")
				.equalTo(getHeroi().getId())
				.limitToFirst(5);
		query.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Log.i(TAG, "onDataChange: ");
				// The screen may have closed before the answer came.
				if (getActivity() == null) {
					return;
				}
				mBuildList = new ArrayList<>();
				for (DataSnapshot ds : dataSnapshot.getChildren()) {
					// Each child's database key is copied onto the Build because the shared
					// preferences flags are stored under that key.
					Build build = ds.getValue(Build.class);
					build.setKey(ds.getKey());
					mBuildList.add(build);
				}
				Collections.reverse(mBuildList);
				updateRecyclerView();
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.i(TAG, "onCancelled: ");
			}
		});
	}

	/**
	 * Rebuilds the adapter from scratch. A build flagged true under its key is shown as is, and
	 * any other becomes a new Build whose six item ids are all -2, which keeps its slot so
	 * positions still match mBuildList.
	 */
	private void updateRecyclerView() {
		List<Build> auxList = new ArrayList<>();
		for (int i = 0; i < mBuildList.size(); i++) {
			Build b = mBuildList.get(i);
			boolean isRewardedBuild = Shared.getBooleanShared(getContext(), b.getKey(), false);
			if (!isRewardedBuild) {
				b = new Build();
				List<Integer> ids = new ArrayList<>();
				for (int j = 0; j < 6; j++) {
					ids.add(-2);
				}
				b.setItems(ids);
			}
			auxList.add(b);
		}

		HeroBuildRecyclerAdapter adapter = new HeroBuildRecyclerAdapter(getContext(), auxList, getListener());
		mRecyclerView.setAdapter(adapter);

	}

	private MyOnItemClickListener getListener() {

		return new MyOnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// The position indexes mBuildList, not the placeholder list, so the real build is
				// used even when a placeholder row is tapped.
				Build build = mBuildList.get(position);
				boolean isRewardedBuild = Shared.getBooleanShared(getContext(), build.getKey(), false);
				if (isRewardedBuild) {
					startBuildAnalysisActivity(build);
				} else {
					CtrlInternet ctrlInternet = new CtrlInternet(getContext());
					// The flag is set only when a connection is available; offline taps show a
					// short message and leave the build hidden.
					if (ctrlInternet.isInternetEnable()) {
						Shared.saveBooleanShared(getContext(), build.getKey(), true);
						// Running the query again redraws the list so the newly flagged build
						// shows its real items, while the activity opens at once without waiting
						// for that answer.
						findBuilds();
						startBuildAnalysisActivity(build);
					} else {
						String msg = getResources().getString(R.string.problema_internet);
						Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
	}

	/**
	 * Items and spells are sent under names numbered from 1, so three items give equipamento1 to
	 * equipamento3. Names index 0 goes under nome_en and index 1 under nome_pt, so the names list
	 * needs at least two entries.
	 */
	private void startBuildAnalysisActivity(Build build) {
		Intent intents = new Intent(getContext(), BuildActivity.class);
		intents.putExtra("idHeroi", build.getHeroId());
		intents.putExtra("nome_pt", build.getNames().get(1));
		intents.putExtra("nome_en", build.getNames().get(0));
		intents.putExtra("linkVideo", build.getLink());
		intents.putExtra("data", MyDataUtils.getTimeAgo(getContext(), build.getDate()));

		for (int i = 0; i < build.getItems().size(); i++) {
			intents.putExtra("equipamento" + (i + 1), build.getItems().get(i));
		}
		for (int i = 0; i < build.getSpells().size(); i++) {
			intents.putExtra("spell" + (i + 1), build.getSpells().get(i));
		}
		startActivity(intents);
	}

	private Heroi getHeroi() {
		return ((HeroActivity) getActivity()).getHeroi();
	}
}
