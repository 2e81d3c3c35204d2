/*
 * Builds a screen with a toolbar, a navigation drawer that launches one of six other activities,
 * and thirty thumbnail image views. onCreate inflates the layout and attaches the drawer toggle to
 * the toolbar. For each video URI string, it then loads a frame into the image view at the same
 * index. The drawer listener and the array of target classes are the only link from this screen to
 * the others.
 */
package com.calrenex.tamarinriyadia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.VideoView;

public class ExerciceListActivity extends AppCompatActivity {

	/**
	 * Kept as a field because the anonymous drawer listener closes it before starting the chosen
	 * screen.
	 */
	DrawerLayout drawer;
	NavigationView navigationView;
	Toolbar toolbar;
	VideoView[] mVideoView2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Works only after setSupportActionBar above; before that call, getSupportActionBar
		// returns null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The drawer is the way to every other screen: its toggle takes the Up button, and each
		// entry's orderInCategory is the index of its screen here.
		final Class<?>[] screens = { Diet_menu_days.class, CalendarView.class, LoginActivity.class,
				Khalatats.class, QuestionAndAnswer.class, FinishExerciceActivity.class };
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
				R.string.drawer_open, R.string.drawer_close);
		drawer.addDrawerListener(toggle);
		// syncState makes the toolbar's drawer icon match whether the drawer is open, and adding
		// the toggle as a listener keeps the icon updated as the drawer slides.
		toggle.syncState();
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				// Closing first means the drawer is shut when the user comes back to this screen.
				drawer.closeDrawer(GravityCompat.START);
				// An item with order 2 opens LoginActivity; any order outside 0 to 5 throws
				// ArrayIndexOutOfBoundsException.
				startActivity(new Intent(ExerciceListActivity.this, screens[item.getOrder()]));
				return true;
			}
		});

		String ressources = "android.resource://"
				+ getApplication().getPackageName() + "/";

		String[] vids_micro = {

		};

		// Index i receives the frame of vids_micro[i], so vids_micro may hold at most thirty
		// entries. An id missing from the layout gives null here and a NullPointerException at the
		// setImageDrawable call.
		ImageView[] vid_micro = {

				(ImageView) findViewById(R.id.thumbnail_micro),
				(ImageView) findViewById(R.id.thumbnail_micro2),
				(ImageView) findViewById(R.id.thumbnail_micro3),
				(ImageView) findViewById(R.id.thumbnail_micro4),
				(ImageView) findViewById(R.id.thumbnail_micro5),
				(ImageView) findViewById(R.id.thumbnail_micro6),
				(ImageView) findViewById(R.id.thumbnail_micro7),
				(ImageView) findViewById(R.id.thumbnail_micro8),
				(ImageView) findViewById(R.id.thumbnail_micro9),
				(ImageView) findViewById(R.id.thumbnail_micro10),
				(ImageView) findViewById(R.id.thumbnail_micro11),
				(ImageView) findViewById(R.id.thumbnail_micro12),
				(ImageView) findViewById(R.id.thumbnail_micro13),
				(ImageView) findViewById(R.id.thumbnail_micro14),
				(ImageView) findViewById(R.id.thumbnail_micro15),
				(ImageView) findViewById(R.id.thumbnail_micro16),
				(ImageView) findViewById(R.id.thumbnail_micro17),
				(ImageView) findViewById(R.id.thumbnail_micro18),
				(ImageView) findViewById(R.id.thumbnail_micro19),
				(ImageView) findViewById(R.id.thumbnail_micro20),
				(ImageView) findViewById(R.id.thumbnail_micro21),
				(ImageView) findViewById(R.id.thumbnail_micro22),
				(ImageView) findViewById(R.id.thumbnail_micro23),
				(ImageView) findViewById(R.id.thumbnail_micro24),
				(ImageView) findViewById(R.id.thumbnail_micro25),
				(ImageView) findViewById(R.id.thumbnail_micro26),
				(ImageView) findViewById(R.id.thumbnail_micro27),
				(ImageView) findViewById(R.id.thumbnail_micro28),
				(ImageView) findViewById(R.id.thumbnail_micro29),
				(ImageView) findViewById(R.id.thumbnail_micro30) };

		// Show the first frame of each video as its thumbnail
		for (int i = 0; i < vids_micro.length; i++) {

			Uri uri = Uri.parse(vids_micro[i]);

			MediaMetadataRetriever media = new MediaMetadataRetriever();
			// Throws IllegalArgumentException when the URI cannot be opened.
			media.setDataSource(this, uri);
			// The time is in microseconds, and OPTION_PREVIOUS_SYNC takes the key frame at or
			// before it, so 0 gives the first key frame. The result can be null if no frame can be
			// decoded.
			Bitmap bmpOriginal = media.getFrameAtTime(0,
					MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);

			BitmapDrawable bmpDraw = new BitmapDrawable(getResources(),
					bmpOriginal);

			vid_micro[i].setImageDrawable(bmpDraw);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
