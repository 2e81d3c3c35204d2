/*
 * Robolectric tests of the seven-day diet plan. The day list must start Arab_diet_detail with the
 * tapped position in the "daysnumebr" extra, and each day screen must show that day's title and
 * meals. The interstitial ad must be shown only when its load finishes while the screen is still
 * in front.
 */
package com.calrenex.tamarinriyadia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DietPlanTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds without running the lifecycle, so each test drives it as far as it needs.
     */
    private static ActivityController<Arab_diet_detail> day(int index) {
        return Robolectric.buildActivity(Arab_diet_detail.class,
                new Intent().putExtra("daysnumebr", index));
    }

    @Test
    public void tappingADayOpensThatDay() {
        Diet_menu_days activity = Robolectric.buildActivity(Diet_menu_days.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(7, list.getAdapter().getCount());
        View row = list.getAdapter().getView(5, null, list);
        assertEquals("اليوم السادس", text(row, R.id.day_name));
        // Day numbers are two digits, so the sixth row shows 06.
        assertEquals("06", text(row, R.id.next));

        for (int position : new int[] {5, 2}) {
            // Two positions in descending order, so a fixed extra would fail;
            // getNextStartedActivity takes each intent off the queue in turn.
            list.performItemClick(null, position, position);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Arab_diet_detail.class.getName(), started.getComponent().getClassName());
            assertEquals(position, started.getIntExtra("daysnumebr", -1));
        }
    }

    @Test
    public void dayScreenShowsThatDaysMeals() {
        int[] index = {0, 6};
        String[][] expected = {
                {"اليوم الأول", "طبق سلطة خضروات", "قطعة ستيك من اللحم المشوي"},
                {"اليوم السابع", "دجاج مسلوق أو مشوي + طبق سلطة", "3 شرائح مرتديلا"}};
        for (int i = 0; i < index.length; i++) {
            Arab_diet_detail activity = day(index[i]).setup().get();
            View root = activity.getWindow().getDecorView();
            assertEquals(expected[i][0],
                    ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
            // The txt2 line is the same on the first and the seventh day.
            assertTrue(text(root, R.id.txt2).contains("2 بيضة مسلوقة + حبة خيار"));
            assertTrue(text(root, R.id.txt4).startsWith(expected[i][1]));
            assertTrue(text(root, R.id.txt6).startsWith(expected[i][2]));
        }
    }

    @Test
    public void interstitialShowsOnlyWhileTheScreenIsInFront() {
        // The stub's loadAd posts its callback to the main looper, so idling after pause delivers
        // onAdLoaded to a paused screen; no InterstitialAd log means show was not called.
        day(0).create().start().resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        day(1).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // setup leaves the screen resumed, so exactly one show is logged; day 0 logged nothing, so
        // the count is day 1's alone.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
