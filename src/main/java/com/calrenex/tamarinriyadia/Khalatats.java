/*
 * Shows a drink recipe in a font from assets: a title, the ingredients and the steps. A
 * full-screen interstitial ad pops up as soon as it loads. The appNotClosed flag, cleared on back
 * and on stop, keeps an ad that finishes loading late from showing after the user has left.
 */
package com.calrenex.tamarinriyadia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Khalatats extends AppCompatActivity {

	/**
	 * Starts true and is only ever set to false, in onBackPressed and onStop.
	 */
	boolean appNotClosed = true;

	InterstitialAd intersitial;
	/**
	 * Showing the ad from onAdLoaded means it appears the moment loading finishes, with no user
	 * action.
	 */
	AdListener adlistner = new AdListener() {
		@Override
		public void onAdLoaded() {
			displayInterstitial();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_khalatats);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Setting an action with a null listener shows the action button, which only
				// dismisses the snackbar.
				Snackbar.make(view, "Replace with your own action",
						Snackbar.LENGTH_LONG)
						.setAction("Action", null).show();
			}
		});
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"DroidKufi-Regular.ttf");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		TextView title_bar = (TextView) toolbar.findViewById(R.id.title_bar);

		title_bar.setText("اقوى خلطة للتخلص من الكرش");
		title_bar.setTypeface(typeface);

		TextView title1 = (TextView) findViewById(R.id.title_1);
		TextView title2 = (TextView) findViewById(R.id.title_2);
		TextView desc1 = (TextView) findViewById(R.id.desc1);
		TextView desc2 = (TextView) findViewById(R.id.desc2);
		desc1.setTypeface(typeface);
		desc2.setTypeface(typeface);
		title1.setTypeface(typeface);
		title2.setTypeface(typeface);

		// Html.fromHtml turns each p element into its own paragraph, one ingredient per line. The
		// trailing newline is plain whitespace and adds no line.
		desc1.setText(Html
				.fromHtml("<p>– كوب كبير من ماء الشرب</p>"
						+ "<p>– ملعقة صغيرة من البابونج المجفّف</p>"
						+ "<p>– ملعقة صغيرة من الزعتر المجفّف</p>"
						+ "<p>– ملعقة صغيرة من إكليل الجبل</p>\n"));
		desc2.setText(Html
				.fromHtml("<p>قوم بغلي الكميّة المشار إليها من الماء في إناء معدنيّ على نار قويّة، وأضيف إليها المكوّنات الأخرى الجامدة. أترك المقادير لتتفاعل مع الماء المغليّ لمدّة 20 دقيقة على الأكثر، ثم إرفعيها عن النار، وقوم بتصفيتها.</p>"));
		// Create the interstitial.
		intersitial = new InterstitialAd(this);
		intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		intersitial.loadAd(adRequest);

		// Set Ad Listener to show the interstitial once it is loaded
		intersitial.setAdListener(adlistner);
	}

	public void displayInterstitial() {
		// isLoaded guards against a call before the ad is ready. appNotClosed stops an ad that
		// loaded after the user pressed back or the screen stopped.
		if (intersitial.isLoaded() && appNotClosed) {
			intersitial.show();
		}
	}

	@Override
	public void onBackPressed() {
		appNotClosed = false;
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		// onStop also covers leaving by the home button or for another activity, which
		// onBackPressed alone would miss.
		appNotClosed = false;
		super.onStop();
	}

}
