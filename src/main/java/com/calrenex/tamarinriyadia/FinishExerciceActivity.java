/*
 * Shows the end-of-day workout message and a banner ad, styled with a font from the app's assets.
 * A floating button opens a dialog asking the user to rate the app. Only its "give it now" button
 * leaves the screen, opening the app's store page.
 */
package com.calrenex.tamarinriyadia;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FinishExerciceActivity extends AppCompatActivity {
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finish_exercice);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The title view lives inside the toolbar; setTitle("") below blanks the default action
		// bar title so only this view's text shows.
		TextView mTitle = ((TextView) toolbar.findViewById(R.id.title));

		// createFromAsset throws a RuntimeException if the font file is not in assets.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),
				"DroidKufi-Regular.ttf");
		mTitle.setTypeface(custom_font);

		setTitle("");
		TextView txt_fin = (TextView) findViewById(R.id.txt_id);
		txt_fin.setTypeface(custom_font);

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				AlertDialog.Builder alert = new AlertDialog.Builder(
						FinishExerciceActivity.this);
				alert.setTitle("قم بتقييم البرنامج");
				alert.setIcon(R.drawable.salad);
				alert.setMessage("إذ نال التطبيق إعجابكم ساهموا في تطويره من خلال وضع خمس نجمات");
				// This "later" button has an empty handler, so pressing it only dismisses the
				// dialog.
				alert.setPositiveButton("سأضعها لاحقا",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});

				// The negative button, not the positive one, is the one that opens the store page.
				alert.setNegativeButton("سأمنحها الآن",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								String appPackageName = getApplicationContext()
										.getPackageName();
								try {
									// The market: scheme is handled by the Play Store app. When no
									// app handles it, startActivity throws
									// ActivityNotFoundException and the catch opens the web link
									// from the app_link string instead.
									startActivity(new Intent(
											Intent.ACTION_VIEW, Uri
													.parse("market://details?id="
															+ appPackageName)));
								} catch (ActivityNotFoundException anfe) {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse(getString(R.string.app_link))));
								}

							}
						});
				alert.show();

			}
		});
		// Needs the support action bar set above, or getSupportActionBar would return null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		txt_fin.setText("ممتاز لقد إنتهيت من تداريب اليوم. حافظ على قيامك بهذه التمارين للحصول على نتائج جيدة.");
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

}
