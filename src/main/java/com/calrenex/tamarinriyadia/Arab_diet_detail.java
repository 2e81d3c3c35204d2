/*
 * Shows one day of a seven-day diet. It reads a day index from the launching Intent and uses it to
 * pick that day's title, meal text and extra food from fixed arrays, then applies a bundled Arabic
 * font to six text views. It also loads a banner ad and an interstitial ad. The interstitial is
 * shown as soon as it finishes loading, but only while appNotClosed is still true. Back, pause,
 * stop and destroy each clear that flag, so a late-arriving interstitial is suppressed once the
 * user has left.
 */
package com.calrenex.tamarinriyadia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Arab_diet_detail extends AppCompatActivity {
    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Starts true and is only ever set to false. onResume does not reset it, so once the activity
     * has paused, an interstitial that loads afterwards is not shown.
     */
    boolean appNotClosed = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_diet_detail_ads);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Loaded once from the app assets. The same Typeface object is shared by the collapsed
        // toolbar title and all six text views below.
        Typeface tf= Typeface.createFromAsset(getAssets(),"DroidKufi-Regular.ttf");
        CollapsingToolbarLayout ctl=(CollapsingToolbarLayout)findViewById(R.id.toolbar_layout);
        ctl.setCollapsedTitleTypeface(tf);
        // These three arrays must stay seven entries long and in day order. Index day selects the
        // same position in each, so a shorter array throws ArrayIndexOutOfBoundsException.
        String[] diet_detail_days_titles = new String[]{
                "اليوم الأول",
                "اليوم الثاني",
                "اليوم الثالث",
                "اليوم الرابع",
                "اليوم الخامس",
                "اليوم السادس",
                "اليوم السابع"
        };
        String[] diet_detail_days_detail = new String[]{
                "طبق سلطة خضروات (أي بدون طماطم أو جزر). والسبب وراء ذلك شرحناه مسبقاً وهو ان الطماطم تحتوي علي الكثير من الأملاح التي تحبس السوائل في الجسم، بينما يعمل الجزر علي مد الجسم بالكثير من السعرات الحرارية التي تكافح نجاح الرجيم.",
                "دجاج مسلوق أو مشوي حسب الرغبة لكن بدون جلد + علبة زبادي مع ملعقة من مطحون بذرة الكتان.",
                "قطعة مقدار 80 جرام من جبن القريش أو الجبن منزوع الدسم.",
                "ثمرة كيوي أو ثمرتين ويفضل التقيد كما ذكرنا مسبقاً في التعليمات.\n",
                "طبق خضار مسلوق بدون ملح أو بأقل قدر ممكن.\n",
                "لحم مسلوق + سلطة مع ملعقة من مطحون بذرة الكتان.\n",
                "دجاج مسلوق أو مشوي + طبق سلطة خضروات + كوب لبن.\n"
        };

        String extra_food[]=new String[]{
                "قطعة ستيك من اللحم المشوي بشرط تكون خالية من الملح + علبة زبادي.\n",
                "2 بيضة مسلوقة + طبق سلطة مكون من الخيار والفلفل الأخضر والخس والملفوف والبقدونس.\n",
                "لحم مفروم أو مشوي أو صدر دجاجة بدون جلد مسلوق أو مشوي حسب الرغبة.\n",
                "علبة تونة بدون زيت أو مغسولة بالماء + علبة زبادي مع ملعقة صغير من مطحون بذرة الكتان.\n",
                "تونة بدون زيت أو مصفاة أو سمك أو جمبري + سلطة + كوب لبن خالي أو قليل الدسم.\n",
                "طبق شاورما بدون خبز ولا تكرر هذه الوجبة خلال الرجيم مرة أخري.\n",
                "3 شرائح مرتديلا بقري + كوب لبن.\n"
        };
        Intent in=getIntent();
        Bundle bundle=in.getExtras();
        // Expected range is 0 to 6, chosen by Diet_menu_days; for example, tapping the fifth day
        // sends 4, which selects the fifth entry of every array here. The key must be spelled
        // exactly as the sender spells it.
        int day= bundle.getInt("daysnumebr");
        setTitle(diet_detail_days_titles[day]);
        TextView sec=(TextView)findViewById(R.id.txt1);
        TextView sec1=(TextView)findViewById(R.id.txt2);
        TextView sec2=(TextView)findViewById(R.id.txt3);
        TextView sec3=(TextView)findViewById(R.id.txt4);
        TextView sec4=(TextView)findViewById(R.id.txt5);
        TextView sec5=(TextView)findViewById(R.id.txt6);
        // Breakfast is the same on every day, so sec1 gets a fixed text instead of an array entry.
        sec1.setText("في هذا الرجيم وجبة الإفطار ثابتة طوال فترة الرجيم وهي عبارة عن:" +
                " 2 بيضة مسلوقة + حبة خيار + مرتديلا حسب الرغبة في تناولها ويفضل التقييد والتقليل.\n");

        sec3.setText(diet_detail_days_detail[day]);
        sec5.setText(extra_food[day]);

        sec1.setTypeface(tf);
        sec3.setTypeface(tf);
        sec5.setTypeface(tf);
        // sec, sec2 and sec4 get only the font here; this method never sets their text.
        sec.setTypeface(tf);
        sec2.setTypeface(tf);
        sec4.setTypeface(tf);

        //ADS
        mAdView=(AdView)findViewById(R.id.adView);

        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Uses a request separate from the banner's, with the ad unit id taken from a string
        // resource.
        intersitial=new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2=new AdRequest.Builder().build();
        intersitial.loadAd(adRequest2);

        intersitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Runs when loading completes, which can be well after onCreate.
                // displayInterstitial checks appNotClosed at that moment because the user may have
                // left by then.
                displayInterstitial();

            }
        });
    }
    public void displayInterstitial(){
        if(intersitial.isLoaded() && appNotClosed){
            intersitial.show();
        }
    }
    @Override
    public void onBackPressed() {
        appNotClosed=false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        appNotClosed=false;
        super.onStop();
    }

    @Override
    public void onPause() {
        appNotClosed=false;
        if (mAdView != null) {
            // The banner is paused while the activity is hidden and resumed again in onResume.
            mAdView.pause();
        }
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {

            mAdView.resume();
        }

    }

    @Override
    public void onDestroy() {
        appNotClosed=false;
        if (mAdView != null) {
            // Releases the banner; mAdView is not used after this point.
            mAdView.destroy();
        }
        super.onDestroy();
    }



}
