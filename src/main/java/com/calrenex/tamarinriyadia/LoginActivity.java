/*
 * Computes body mass index from typed weight and height, shows it cut to two decimals, and picks
 * one of six category texts. For a BMI of 30 or more it also shows how many kilograms lie above
 * the weight that gives a BMI of 25. The calculation runs in calculer_bmi and needs both fields
 * filled. onCreate also loads a full-screen interstitial ad, shown as soon as it loads unless
 * appNotClosed was cleared by back, pause, stop or destroy.
 */
package com.calrenex.tamarinriyadia;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Despite the login-style view ids, this screen computes BMI. The "email" view holds weight in kg
 * and the "password" view holds height in cm.
 */
public class LoginActivity extends AppCompatActivity {

	private static final int REQUEST_READ_CONTACTS = 0;

	private static final String[] DUMMY_CREDENTIALS = new String[] {
			"foo@example.com:hello", "bar@example.com:world" };

	/**
	 * Set to false in onBackPressed, onPause, onStop and onDestroy.
	 */
	boolean appNotClosed = true;

	/**
	 * Overwritten by each calculation that has both fields filled.
	 */
	double bmi;
	private AdView mAdView;

	String bmi_def = "Body Mass Index (BMI) is a simple index of weight-for-height that is commonly used to classify underweight, overweight and obesity in adults. It is defined as the weight in kilograms divided by the square of the height in metres (kg/m2). For example, an adult who weighs 70kg and whose height is 1.75m will have a BMI of 22.9.";

	InterstitialAd intersitial;
	AdListener adlistner = new AdListener() {
		@Override
		public void onAdLoaded() {
			displayInterstitial();
		}
	};

	private AutoCompleteTextView mWeightView;
	private EditText mHeightView;
	private View mProgressView;
	private View mLoginFormView;
	Button mCalculateButton;
	TextView kg_mast_los;
	int kg;

	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bmi);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		typeface = Typeface.createFromAsset(getAssets(),
				"DroidKufi-Regular.ttf");
		TextView mTitle = ((TextView) toolbar.findViewById(R.id.title));

		mTitle.setTypeface(typeface);
		mWeightView = (AutoCompleteTextView) findViewById(R.id.email);

		mWeightView.setTypeface(typeface);

		mHeightView = (EditText) findViewById(R.id.password);

		mCalculateButton = (Button) findViewById(R.id.email_sign_in_button);

		mCalculateButton.setTypeface(typeface);
		TextView txt1 = (TextView) findViewById(R.id.txt1);
		txt1.setTypeface(typeface);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mLoginFormView = findViewById(R.id.login_form);
		mProgressView = findViewById(R.id.login_progress);
		kg_mast_los = (TextView) findViewById(R.id.kg);
		kg_mast_los.setTypeface(typeface);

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
		if (intersitial.isLoaded() && appNotClosed)
			intersitial.show();

	}

	/**
	 * A public method taking one View has the form a layout android:onClick handler needs.
	 */
	public void calculer_bmi(View clicked) {
		// Check if no view has focus:
		View view = this.getCurrentFocus();
		// With no focused view there is no keyboard to hide.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		String weightText = mWeightView.getText().toString();
		String heightText = mHeightView.getText().toString();

		// Both fields are checked, so both can show an error at once; the calculation runs only
		// when neither is empty.
		if (TextUtils.isEmpty(weightText)) {
			mWeightView.setError(getString(R.string.error_field_required));
		}
		if (TextUtils.isEmpty(heightText)) {
			mHeightView.setError(getString(R.string.error_field_required));
		} else if (!TextUtils.isEmpty(weightText)) {
			// Weight and height may both be decimal.
			double v = Double.parseDouble(weightText);
			double h = Double.parseDouble(heightText);
			// Converts centimetres to metres, so 175 becomes 1.75.
			h = h / 100;
			// For 70 kg and 175 cm: 70 / 3.0625 = 22.857. A height of 0 gives Infinity, which
			// falls in the 40-and-up band. If the weight is also 0 the result is NaN, which
			// matches no band.
			bmi = v / (Math.pow(h, 2));

			TextView explain = (TextView) findViewById(R.id.textView2);
			TextView ex = (TextView) findViewById(R.id.textView3);

			TextView scoreView = (TextView) findViewById(R.id.bmi_score);

			explain.setTypeface(typeface);
			ex.setTypeface(typeface);
			scoreView.setTypeface(typeface);
			
			// Floors rather than rounds: 22.857 becomes 2285.7, then 2285, then 22.85.
			double b = (Math.floor(bmi * 100)) / 100.0;
			scoreView.setText("مؤشرك هو  : " + b);
			// Weight at the upper limit of a normal BMI (25)
			double target_weight = 25 * (Math.pow(h, 2));

			// Both casts drop the fraction. For 110 kg and 175 cm the target is 76.5625, cut to
			// 76, so kg_mns is 34.
			int i_v = (int) v;
			int i_tv = (int) target_weight;
			// Cleared first so a kilogram line from an earlier result does not stay under a lower
			// BMI.
			kg_mast_los.setText("");
			int kg_mns = i_v - i_tv;

			// The bands meet without overlapping, so at most one branch runs; 22.857 lands in the
			// second.
			if (bmi < 18.6) {
				explain.setText(R.string.case_1);
				ex.setText(R.string.case_1_ex);
			}

			if (bmi >= 18.6 && bmi < 25) {
				explain.setText(R.string.case_2);
				ex.setText(R.string.case_2_ex);
			}
			if (bmi >= 25 && bmi < 30) {
				explain.setText(R.string.case_3);
				ex.setText(R.string.case_3_ex);
			}
			if (bmi >= 30 && bmi < 35) {
				explain.setText(R.string.case_4);
				ex.setText(R.string.case_4_ex);
				kg_mast_los.setText(getString(R.string.you_have_to_lose)  + " :" + kg_mns + " كيلو");

			}
			if (bmi >= 35 && bmi < 40) {
				explain.setText(R.string.case_5);
				// The 35-to-40 and 40-and-up bands reuse the case_4_ex text.
				ex.setText(R.string.case_4_ex);
				kg_mast_los.setText(getString(R.string.you_have_to_lose) + " :" + kg_mns + " كيلو");

			}
			if (bmi >= 40) {
				explain.setText(R.string.case_6);
				ex.setText(R.string.case_4_ex);
				kg_mast_los.setText(getString(R.string.you_have_to_lose)  + " :" + kg_mns + " كيلو");

			}

		}
	}

	@Override
	public void onBackPressed() {
		appNotClosed = false;
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		appNotClosed = false;
		super.onStop();
	}

	@Override
	public void onPause() {
		// Clearing the flag here as well keeps an ad that finishes loading while the screen is
		// paused from showing.
		appNotClosed = false;
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		appNotClosed = false;
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
