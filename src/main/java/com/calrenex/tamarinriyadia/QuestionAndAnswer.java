/*
 * Fills a screen with fixed Arabic question-and-answer text on weight loss and dieting, then loads
 * a banner ad and a full-screen interstitial ad. onCreate builds the toolbar, pairs fourteen
 * question views with fourteen answer views by index, and starts both ad requests. The
 * interstitial's load callback calls displayInterstitial, which shows the ad only while the
 * appNotClosed flag is still true. The back, pause, stop and destroy callbacks clear that flag, so
 * an interstitial that finishes loading after the user has left or backgrounded the screen is not
 * shown. Pause, resume and destroy also pass the lifecycle on to the banner view.
 */
package com.calrenex.tamarinriyadia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class QuestionAndAnswer extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Created in onCreate. displayInterstitial reads its loaded state, so it must not be called
     * before onCreate has assigned it.
     */
    InterstitialAd intersitial;
    /**
     * Starts true and is set false by onBackPressed, onStop, onPause and onDestroy.
     * displayInterstitial checks it so that a late ad load does not show once the user has left
     * this screen.
     */
    boolean appNotClosed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The regular face is used for the toolbar title and the answers, and the bold face for
        // the questions and the page title.
        Typeface droidKuffi = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
        Typeface droidKufiBold = Typeface.createFromAsset(getAssets(), "DroidKufi-Bold.ttf");
        TextView title = (TextView) toolbar.findViewById(R.id.title_bar);
        title.setText("أسئلة وأجوبة ");
        title.setTypeface(droidKuffi);
        // Both arrays hold exactly 14 views, matching the loop bound below. Index i of q,
        // questions, answers and answer all refer to the same question-and-answer pair.
        TextView answers[] = new TextView[14];
        TextView q[] = new TextView[14];

        // Only indexes 0 to 13 are read by the loop below, and entry i is shown in view q[i].
        // Leading dashes and trailing newlines are part of the displayed text.
        String[] questions = {
                "هل هناك أغذية لا تسمن؟\n",
                "هل الرياضة قبل الأكل أفضل أم بعده؟\n",
                "- هل يكفى تناول كميات صغيرة من الطعام لخفض الوزن؟\n",
                "- هل يمكن خفض الوزن بممارسة الرياضة فقط؟\n",
                "- هل صحيح أنه يجب التوقف عن ممارسة الرياضة أثناء القيام بحمية لخفض الوزن؟\n",
                "-هل يمكن خفض الوزن فى مواضع معينه من الجسم؟\n",
                "-لماذا يزداد وزن بعض الأشخاص رغم تناولهم كميات صغيرة من الطعام؟\n",
                "- هل تعتبر زيادة الوزن دليلاً غير صحى دائماً ؟\n",
                "هل التجويع أفضل الطرق لتخفيف الوزن؟\n",
                "هل للنوم علاقة بالرجيم أو هل يسبب زيادة في الوزن؟\n",
                "هل أعشاب التخسيس الموجودة في الأسواق مفيدة؟\n",
                "هل لبس المشد على البطن يساعد على تخفيف الوزن؟\n",
                " كيف يمكن الوصول إلى الوزن المناسب؟ \n",
                " كيف نحافظ على الوزن المناسب؟ \n",
                "",
                ""
        };
        // Entry i answers questions[i] and goes to answers[i], so reordering either array without
        // the other mismatches the pairs on screen.
        String[] answer = {
                "عند تناول غذاء بكمية تزيد عن حاجة الجسم فإنه يتم تخزين الفائض على هيئة شحوم. إن الأغذية الغنية بالألياف لها دور كبير في الشعور و الإحساس بالامتلاء و الشبع و كذلك في تنظيم حركة الأمعاء مما يجعل تناولها مفضلا في تخفيف الوزن.\n",
                "الرياضة قبل الأكل إذا كانت التمارين شديدة أو بها حركة سريعة مثل السباحة و لكن إذا كانت عبارة عن مشي أو تمارين خفيفة فيمكن القيام بها بعد الأكل بنصف ساعة إلى ساعة.\n",
                "ينخفض وزن الأشخاص الذين يغيرون نمط الأكل بسهولة عند تقليل كمية الطعام التى يتناولونها، إلا أنه لا يمكن أن ترتكز الحمية على تناول كمية صغيرة من نوع واحد من الطعام، بل من الضرورى تقليل كمية الدسم فى الأكل والتنويع للحصول على كل المكونات الغذائية اللازمة للجسم .",
                "عتبر الحمية مهمة جداً إلى جانب الرياضة لخفض الوزن. إذ أن الحصول على كمية من الوحدات الحرارية التى تتعدى تلك التى نخسرها يسبب زيادة فى الوزن رغم ممارسة الرياضة، ويمكن أن يتغير شكل الجسم وتكوينه حيث تقل نسبة الدهون فيه بسبب ممارسة الرياضة، لكن لا ينخفض الوزن فى مثل هذه الحالة رغم تغير الشكل على المدى القريب إنما يمكن أن ينخفض الوزن على المدى البعيد.",
                "لى العكس .. ينصح بممارسة الرياضة أثناء اتباع حمية لخفض الوزن لتجنب الخسارة الكبيرة فى نسبة العضلات فى الجسم ، إلا أنه ضرورى أختيار نوع الرياضة الأنسب ",
                "لا يمكن خفض الوزن فى مواضع معينه من الجسم، إذ أنه من الضرورى أتباع حمية لتخفيف الدهون فى كل مواضع الجسم.\n",
                "يقلل بعض الأشخاص تقدير كمية الوحدات الحرارية التى تحتوى عليها بعض الأطعمة، وقد يزداد الوزن بسبب نوعية الأكل، إذ يستبدل البعض وجبة العشاء بطبق الفاكهة الذى يحتوى على كمية أكبر من الوحدات الحرارية، كما قد يفرط البعض فى تناول الأطعمة القليلة الدسم.\n",
                "لا تعتبر زيادة الوزن دليلاً غير صحى دائماً، إذ يختلف الوضع بحسب نسبة الزيادة فى الوزن ونوعية هذه الزيادة. إلا أن الدراسات أظهرت أن زيادة الوزن بنسبة 20 فى المئة تزيد احتمال الاصابة بأمراض السكرى والقلب والضغط والدهنيات، رغم ذلك لا بد من الآشارة إلى أنه يمكن أن يزداد الوزن بسبب ازدياد كمية العضلات فى الجسم.",
                "خطورة تخفيف الوزن بالتجويع لمدة طويلة تتمثل في حرمان الجسم من الكثير من العناصر الغذائية التي تؤثر بشكل مباشر أو غير مباشر على جميع العمليات الحيوية التي يقوم بها الجسم و يسبب كثير من الأمراض و يضعف مقاومة الجسم، إضافة إلى ما يسببه من شحوب في الشكل و اللون.\nإن أفضل الطرق لتخفيف الوزن هي تناول وجبات متوازنة تفي باحتياج الجسم من السعرات الحرارية و العناصر الغذائية.\n",
                "لا علاقة للنوم أثناء الرجيم في الوزن و إتباعك للرجيم الصحيح سينقص وزنك سواء أكنت نائمة أو مستيقظة.\n",
                "هذا الكلام غير علمي و نحذر منها لأنها مجهولة المكونات و ربما تؤدي إلى مشاكل صحية أخرى.\n",
                "إن المشد يساعد إلى حد ما في تقليل تناول الطعام و ذلك إذا ربط قبل الأكل بقليل، كما إن هناك دراسات عديدة تؤكد أنه مفيد بعد إجراء برنامج رجيم متوازن، و يقترح دائما ألا يكون ضيقا جدا و ألا ينام الإنسان و هو يلبسه، أما كون استخدام المشد بذاته لإنقاص الوزن دون حمية غذائية فهو غير صحيح.\n",
                "بالإرادة + برنامج غذائي جيد مدروس + ممارسة مستمرة للرياضة .\n",
                "بالتغيير الكامل في أسلوب الغذاء وممارسة الرياضة\n",
                "",
                "",
                ""
        };
        // Each view is looked up by its own layout id. If an id is not in this layout,
        // findViewById returns null and the loop below fails with a NullPointerException.
        q[0] = (TextView) findViewById(R.id.q1);
        q[1] = (TextView) findViewById(R.id.q2);
        q[2] = (TextView) findViewById(R.id.q3);
        q[3] = (TextView) findViewById(R.id.q4);
        q[4] = (TextView) findViewById(R.id.q5);
        q[5] = (TextView) findViewById(R.id.q6);
        q[6] = (TextView) findViewById(R.id.q7);
        q[7] = (TextView) findViewById(R.id.q8);
        q[8] = (TextView) findViewById(R.id.q69);
        q[9] = (TextView) findViewById(R.id.q10);
        q[10] = (TextView) findViewById(R.id.q11);
        q[11] = (TextView) findViewById(R.id.q12);
        q[12] = (TextView) findViewById(R.id.q13);
        q[13] = (TextView) findViewById(R.id.q14);
        answers[0] = (TextView) findViewById(R.id.a1);
        answers[1] = (TextView) findViewById(R.id.a2);
        answers[2] = (TextView) findViewById(R.id.a3);
        answers[3] = (TextView) findViewById(R.id.a4);
        answers[4] = (TextView) findViewById(R.id.a5);
        answers[5] = (TextView) findViewById(R.id.a6);
        answers[6] = (TextView) findViewById(R.id.a7);
        answers[7] = (TextView) findViewById(R.id.a8);
        answers[8] = (TextView) findViewById(R.id.a9);
        answers[9] = (TextView) findViewById(R.id.a10);
        answers[10] = (TextView) findViewById(R.id.a11);
        answers[11] = (TextView) findViewById(R.id.a12);
        answers[12] = (TextView) findViewById(R.id.a13);
        answers[13] = (TextView) findViewById(R.id.a14);
        // The bound 14 must not exceed the length of the two view arrays or of either text array,
        // or the loop throws an index exception.
        for (int i = 0; i < 14; i++) {
            q[i].setTypeface(droidKufiBold);
            q[i].setText(questions[i]);
            answers[i].setTypeface(droidKuffi);
            answers[i].setText(answer[i]);
        }

        TextView title1 = (TextView) findViewById(R.id.title);
        title1.setTypeface(droidKufiBold);

        // The banner loads as soon as the screen is built. Its lifecycle is then driven by
        // onPause, onResume and onDestroy below.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial's unit id is read from a string resource. Loading starts here, and
        // completion is reported through the listener set just after.
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest ad = new AdRequest.Builder().build();
        intersitial.loadAd(ad);

        // Calling displayInterstitial from onAdLoaded makes the interstitial appear as soon as it
        // is ready, without waiting for a user action.
        intersitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Both conditions matter: isLoaded keeps show from being called before the ad is ready, and
     * the flag stops a display after the screen has been left.
     */
    public void displayInterstitial() {
        if (intersitial.isLoaded() && appNotClosed)
            intersitial.show();
    }

    @Override
    public void onBackPressed() {
        // Cleared before the default back handling finishes the activity, so an ad load that
        // completes during the exit does not show.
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
        // Clearing the flag here covers the activity being covered or backgrounded. The banner is
        // paused before the superclass call, mirroring onResume, which resumes it after super.
        appNotClosed = false;
        if (mAdView != null)
            mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only the banner is resumed. appNotClosed is not touched here, so after any pause the
        // interstitial callback no longer shows the ad.
        super.onResume();
        if (mAdView != null)
            mAdView.resume();
    }

    @Override
    public void onDestroy() {
        // Destroying the banner releases it before the activity goes away. The null check covers a
        // destroy where onCreate never got as far as assigning mAdView.
        appNotClosed = false;
        if (mAdView != null)
            mAdView.destroy();
        super.onDestroy();
    }


}
