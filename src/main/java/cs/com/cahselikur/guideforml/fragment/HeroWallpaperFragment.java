/*
 * Shows the current hero's wallpapers in a two-column grid and opens a gallery on tap. initViews
 * sets up the grid, and findWallpapers reads the matching entries once from the Wallpapers node.
 * updateRecyclerView then builds the adapter and a listener that passes every wallpaper URL plus
 * the tapped position to GalleryActivity. The listener reads mWallpaperList, the same list given
 * to the adapter, so positions line up.
 */
package cs.com.cahselikur.guideforml.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import cs.com.cahselikur.guideforml.GalleryActivity;
import cs.com.cahselikur.guideforml.HeroActivity;
import cs.com.cahselikur.guideforml.R;
import cs.com.cahselikur.guideforml.adapter.WallpaperRecyclerAdapter;
import cs.com.cahselikur.guideforml.firebase.FB_Database;
import cs.com.cahselikur.guideforml.firebase.Wallpaper;
import cs.com.cahselikur.guideforml.interfaces.MyOnItemClickListener;
import cs.com.cahselikur.guideforml.model.Heroi;
import cs.com.cahselikur.guideforml.util.Var;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeroWallpaperFragment extends Fragment {

	private final String TAG = "Wallpapers";
	private RecyclerView mRecyclerView; //RecyclerView que irá conter os links dos Wallpapers
	private List<Wallpaper> mWallpaperList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hero_wallpaper, container, false);

		initViews(view);

		findWallpapers();

		return view;
	}

	private void initViews(View view) {
		mRecyclerView = view.findViewById(R.id.rv_fragment_list);
		// A span count of two puts two wallpapers in each row.
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
		mRecyclerView.setLayoutManager(layoutManager);
	}

	private void findWallpapers() {

		FirebaseDatabase database = FirebaseDatabase.getInstance();

		// goOnline keeps this database instance connected to the server before the query runs.
		database.goOnline();

		Query query = database.getReference(FB_Database.TABLE_WALLPAPERS)
				.orderByChild("heroId")
				.equalTo(getHeroId());

		query.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				Log.i(TAG, "onDataChange: findWallpapers");
				mWallpaperList = new ArrayList<>();
				for (DataSnapshot ds : dataSnapshot.getChildren()) {
					Wallpaper wallpaper = ds.getValue(Wallpaper.class);
					// A null result is skipped rather than added, so the list can be shorter than
					// the number of children in the snapshot.
					if (wallpaper != null) {
						wallpaper.setKey(ds.getKey());
						mWallpaperList.add(wallpaper);
					}
				}
				// The list is reversed so the last match of the query comes first in the grid.
				Collections.reverse(mWallpaperList);
				updateRecyclerView();
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.i(TAG, "onCancelled: findWallpapers");
			}
		});
	}

	private void updateRecyclerView() {

		MyOnItemClickListener listener = new MyOnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				Intent intent = new Intent(getContext(), GalleryActivity.class);
				// Every URL is sent under KEY_WALLPAPER plus its index from 0, so three wallpapers
				// give the suffixes 0, 1 and 2. KEY_INDEX carries the tapped position.
				for (int i = 0; i < mWallpaperList.size(); i++) {
					String url = mWallpaperList.get(i).getUrl();
					intent.putExtra(Var.KEY_WALLPAPER + i, url);
				}
				intent.putExtra(Var.KEY_INDEX, position);
				startActivity(intent);
			}
		};

		WallpaperRecyclerAdapter adapter = new WallpaperRecyclerAdapter(getContext(), mWallpaperList, listener);
		mRecyclerView.setAdapter(adapter);
	}

	/**
	 * The host must be a HeroActivity, since the cast fails on any other activity.
	 */
	private int getHeroId() {
		Heroi hero = ((HeroActivity) getActivity()).getHeroi();
		return hero.getId();
	}
}
