/*
 * Robolectric checks of three plain screens: the Khalatats recipe text and its floating button's
 * Snackbar, and the QuestionAndAnswer pairs in order. The third is the FinishExerciceActivity
 * rating dialog, whose buttons either just close it or open the app's store page, falling back to
 * the web page when nothing handles the market link.
 */
package com.calrenex.tamarinriyadia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void recipeShowsIngredientsPreparationAndSnackbar() {
        Khalatats activity = Robolectric.buildActivity(Khalatats.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("اقوى خلطة للتخلص من الكرش", text(root, R.id.title_bar));
        String ingredients = text(root, R.id.desc1);
        assertTrue(ingredients.contains("كوب كبير من ماء الشرب"));
        // Order matters here: the first herb must be listed before the second.
        assertTrue(ingredients.indexOf("البابونج") < ingredients.indexOf("الزعتر"));
        assertTrue(ingredients.contains("إكليل الجبل"));
        assertTrue(text(root, R.id.desc2).contains("لمدّة 20 دقيقة"));

        activity.findViewById(R.id.fab).performClick();
        // Showing a Snackbar goes through the main looper, so it appears in the view tree only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<View>();
        // Searches the whole window, so the Snackbar is found wherever it was attached.
        root.findViewsWithText(found, "Replace with your own action", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void questionsAndAnswersShowInOrder() {
        QuestionAndAnswer activity = Robolectric.buildActivity(QuestionAndAnswer.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The ninth question's id is R.id.q69, and it pairs with R.id.a9 by position.
        int[] questions = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.q6, R.id.q7, R.id.q8,
                R.id.q69, R.id.q10, R.id.q11, R.id.q12, R.id.q13, R.id.q14};
        int[] answers = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8,
                R.id.a9, R.id.a10, R.id.a11, R.id.a12, R.id.a13, R.id.a14};
        for (int i = 0; i < questions.length; i++) {
            // Every pair must have text; the openings checked below pin their order.
            assertFalse(text(root, questions[i]).isEmpty());
            assertFalse(text(root, answers[i]).isEmpty());
        }
        assertTrue(text(root, R.id.q1).startsWith("هل هناك أغذية لا تسمن"));
        assertTrue(text(root, R.id.q69).startsWith("هل التجويع أفضل الطرق"));
        assertTrue(text(root, R.id.a9).startsWith("خطورة تخفيف الوزن بالتجويع"));
        assertTrue(text(root, R.id.q14).contains("كيف نحافظ على الوزن المناسب"));
        assertTrue(text(root, R.id.a14).startsWith("بالتغيير الكامل"));
    }

    /** Opens the rating dialog and presses one of its buttons. */
    private static AlertDialog rate(FinishExerciceActivity activity, int button) {
        activity.findViewById(R.id.fab).performClick();
        // The dialog the fab just opened, which the cast expects to be a support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs what the click posted before the caller checks for a dismissal or a started screen.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void ratingDialogOpensTheStoreOrTheWebPage() {
        FinishExerciceActivity activity =
                Robolectric.buildActivity(FinishExerciceActivity.class).setup().get();
        Uri market = Uri.parse("market://details?id=com.calrenex.tamarinriyadia");

        // The positive button only closes the dialog and starts nothing.
        assertFalse(rate(activity, DialogInterface.BUTTON_POSITIVE).isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        rate(activity, DialogInterface.BUTTON_NEGATIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(market, started.getData());

        // With no store app to take market: links, the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.app_link)));
        // Registers a handler for exactly this view intent and its URI.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        rate(activity, DialogInterface.BUTTON_NEGATIVE);
        // The started intent carries the app_link URI from the strings.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
