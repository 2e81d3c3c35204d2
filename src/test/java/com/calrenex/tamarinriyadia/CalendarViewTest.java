/*
 * Robolectric tests of the CalendarView screen. The first writes dates straight into the dates
 * table before the screen starts, then checks which day cells carry the marker in this month and
 * again after tapping next. The second sets the screen's month field directly and taps next and
 * previous to check the titles, the leading blanks, the cell count and the month lengths.
 */
package com.calrenex.tamarinriyadia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.database.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String date(GregorianCalendar month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", month.get(GregorianCalendar.YEAR),
                month.get(GregorianCalendar.MONTH) + 1, day);
    }

    /** The day numbers of the cells that show the marker. */
    private static List<Integer> markedDays(CalendarView activity) {
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        List<Integer> marked = new ArrayList<Integer>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built through the adapter rather than taken from the laid-out grid, so
            // days scrolled out of view still count, and the list follows cell order.
            View cell = grid.getAdapter().getView(i, null, grid);
            if (cell.findViewById(R.id.date_icon).getVisibility() == View.VISIBLE) {
                marked.add(Integer.valueOf(text(cell, R.id.date)));
            }
        }
        return marked;
    }

    private static CalendarView tap(CalendarView activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the tap posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void marksStoredDatesAndMovesToTheNextMonth() {
        Context context = RuntimeEnvironment.getApplication();
        // Opening once through the helper creates the table, so the raw inserts below find it.
        DBAdapter schema = new DBAdapter(context);
        schema.open();
        schema.close();
        GregorianCalendar now = new GregorianCalendar();
        // In December, MONTH + 1 is 12, which the lenient calendar rolls into January of the next
        // year.
        GregorianCalendar next = new GregorianCalendar(now.get(GregorianCalendar.YEAR),
                now.get(GregorianCalendar.MONTH) + 1, 1);
        SQLiteDatabase db = context.openOrCreateDatabase(DBAdapter.DATABASE_NAME, 0, null);
        // The day-5 date belongs to next month, so it must stay unmarked now even though it sits
        // between the other two in the table.
        for (String date : new String[] {date(now, 3), date(next, 5), date(now, 17)}) {
            db.execSQL("INSERT INTO " + DBAdapter.TABLE_DATES + " (date) VALUES (?)", new Object[] {date});
        }
        db.close();

        CalendarView activity = Robolectric.buildActivity(CalendarView.class).setup().get();
        assertEquals(Arrays.asList(3, 17), markedDays(activity));

        View root = tap(activity, R.id.next).getWindow().getDecorView();
        assertEquals(DateFormat.format("MMMM yyyy", next).toString(), text(root, R.id.title));
        assertEquals(Arrays.asList(5), markedDays(activity));
    }

    @Test
    public void monthsRollOverTheYearAndStartOnTheirWeekday() {
        CalendarView activity = Robolectric.buildActivity(CalendarView.class).setup().get();
        View root = activity.getWindow().getDecorView();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);

        // Writes the screen's own month field, so the tap below steps forward from 31 December.
        activity.month.set(2026, GregorianCalendar.DECEMBER, 31);
        tap(activity, R.id.next);
        assertEquals("January 2027", text(root, R.id.title));
        // 1 January 2027 is a Friday: five blank cells, Sunday to Thursday, come first.
        assertEquals("", text(grid.getAdapter().getView(4, null, grid), R.id.date));
        assertEquals("1", text(grid.getAdapter().getView(5, null, grid), R.id.date));
        // 5 blanks plus the 31 days of January.
        assertEquals(36, grid.getAdapter().getCount());

        tap(activity, R.id.previous);
        assertEquals("December 2026", text(root, R.id.title));

        // The 31st of a month followed by a shorter one does not skip that shorter month.
        activity.month.set(2027, GregorianCalendar.JANUARY, 31);
        tap(activity, R.id.next);
        assertEquals("February 2027", text(root, R.id.title));
        // Stepping back from 31 March by plain month arithmetic would give 31 February, which a
        // lenient calendar turns into 3 March.
        activity.month.set(2027, GregorianCalendar.MARCH, 31);
        tap(activity, R.id.previous);
        assertEquals("February 2027", text(root, R.id.title));
    }
}
