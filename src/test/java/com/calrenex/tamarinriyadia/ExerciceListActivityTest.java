/*
 * Checks that the app's launcher entry is ExerciceListActivity and that its four thumbnails get
 * images. It also checks that each drawer entry starts its own screen, which must then start
 * without throwing.
 */
package com.calrenex.tamarinriyadia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExerciceListActivityTest {

    @Test
    public void launcherShowsThumbnailsAndDrawerOpensEachScreen() {
        // Reads the launch intent that the manifest declares for the package, as the home screen
        // would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calrenex.tamarinriyadia");
        assertEquals(ExerciceListActivity.class.getName(), launch.getComponent().getClassName());
        ExerciceListActivity activity =
                Robolectric.buildActivity(ExerciceListActivity.class, launch).setup().get();

        int[] thumbnails = {R.id.thumbnail_micro, R.id.thumbnail_micro2, R.id.thumbnail_micro15,
                R.id.thumbnail_micro30};
        for (int id : thumbnails) {
            // A null drawable would mean the image was never set.
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        int[] entries = {R.id.nav_diet, R.id.nav_calendar, R.id.nav_bmi, R.id.nav_recipe,
                R.id.nav_questions, R.id.nav_finish};
        // Paired with entries by index, so both arrays must keep the same order.
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[] {Diet_menu_days.class, CalendarView.class, LoginActivity.class,
                Khalatats.class, QuestionAndAnswer.class, FinishExerciceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Runs the drawer's selection handling for that item, as a tap would.
            menu.performIdentifierAction(entries[i], 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Starts the screen with the very intent the drawer sent, so any extras it needs are
            // present.
            Robolectric.buildActivity(screens[i], started).setup();
        }
    }
}
