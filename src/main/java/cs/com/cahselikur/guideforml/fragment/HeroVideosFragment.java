/*
 * Reads once from the Videos node every entry whose heroId matches the current hero, reverses
 * their order into mVideoList and then calls updateRecyclerView. It also holds the same
 * build-detail launcher as the builds tab, which packs a Build into numbered extras for
 * BuildActivity. The hero id comes from the hosting HeroActivity, which getHeroi reads when the
 * query is built.
 */
package cs.com.cahselikur.guideforml.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.BuildActivity;
import cs.com.cahselikur.guideforml.HeroActivity;
import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.firebase.Build;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.firebase.Video;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.MyDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeroVideosFragment extends Fragment {

	private final String TAG = "MLG";
	private ListView listView;
	private List<Video> mVideoList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hero_videos, container, false);

		listView = view.findViewById(R.id.lv_videos);


		findVideos();

		return view;
	}

	private void findVideos() {
		Log.i(TAG, "findVideos: ");
		FirebaseDatabase database = FirebaseDatabase.getInstance();

		// goOnline keeps this database instance connected to the server before the query runs.
		database.goOnline();
		// Unlike the builds query there is no limit here, so all matching entries are read.
		Query q = database.getReference(FB_Database.TABLE_VIDEOS)
				.orderByChild("heroId")
				.equalTo(getHeroi().getId());
		q.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Log.i(TAG, "onDataChange: ");
				mVideoList = new ArrayList<>();
				// Children are converted in query order, and their database keys are not kept on
				// the Video objects.
				for(DataSnapshot ds: dataSnapshot.getChildren()){
					Video video = ds.getValue(Video.class);
					mVideoList.add(video);
				}
				// Reversing puts the last match of the query first in mVideoList.
				Collections.reverse(mVideoList);
				updateRecyclerView();
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.i(TAG, "onCancelled: ");
			}
		});
	}

	private void updateRecyclerView() {
	}


	private MyOnItemClickListener getListener() {

		return new MyOnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {

			}
		};
	}

	/**
	 * Items go under equipamento1 and up and spells under spell1 and up, numbered from 1. Names
	 * index 0 goes under nome_en and index 1 under nome_pt, so the names list needs at least two
	 * entries.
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

	/**
	 * The host must be a HeroActivity, since the cast fails on any other activity.
	 */
	private Heroi getHeroi() {
		return ((HeroActivity) getActivity()).getHeroi();
	}
}
