package com.calrenex.tamarinriyadia;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.CalendarAdapter;
import com.example.database.DBAdapter;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Month grid with previous and next navigation. Dates stored in the database are passed to the
 * adapter for marking.
 */
public class CalendarView extends AppCompatActivity {

    public GregorianCalendar month, itemmonth;// calendar instances.

    public CalendarAdapter adapter;// adapter instance
    public Handler handler;// for grabbing some event values for showing the dot
    // marker.
    public ArrayList items;// container to store calendar items which needs
    // showing the event marker
    private DBAdapter db;
    private  AdView mAdView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.calendar_txt));

        db = new DBAdapter(this);
        // Sets the default locale for the whole process, not just this screen. The month title
        // below is formatted with it.
        Locale.setDefault(Locale.US);

        month = (GregorianCalendar) GregorianCalendar.getInstance();
        // A separate copy, so advancing itemmonth never moves the displayed month.
        itemmonth = (GregorianCalendar) month.clone();

        items = new ArrayList();

        adapter = new CalendarAdapter(this, month);

        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(adapter);

        handler = new Handler();
        // Posting to a Handler created here runs the database load on the main thread, after
        // onCreate has returned.
        handler.post(calendarUpdater);


        TextView title = (TextView) findViewById(R.id.title);
        title.setText(android.text.format.DateFormat.format("MMMM yyyy", month));

        RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);

        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setPreviousMonth();
                refreshCalendar();
            }
        });

        RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();

            }
        });



    }

    /**
     * Reloads every stored date on each run, not only dates in the shown month. items is cleared
     * first so repeated posts do not duplicate entries.
     */
    public Runnable calendarUpdater = new Runnable() {

        @Override
        public void run() {
            items.clear();

            // Load all stored dates from the database
            ArrayList arry=getAllDates();

            for (int i = 0; i < arry.size(); i++) {

                itemmonth.add(GregorianCalendar.DATE, 1);

                items.add(arry.get(i));


            }

            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * The adapter rebuilds its days for the current month before the marked dates are posted
     * again.
     */
    public void refreshCalendar() {
        TextView title = (TextView) findViewById(R.id.title);

        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        handler.post(calendarUpdater); // generate some calendar items

        title.setText(android.text.format.DateFormat.format("MMMM yyyy", month));

    }
    /**
     * Reads column 1 of every row as the date string and returns an empty list if there are no
     * rows. The database is opened and closed on each call.
     */
    private ArrayList getAllDates()
    {
        ArrayList entry = new ArrayList();
        db.open();
        Cursor cursor = db.getAllDate();
        if (cursor.moveToFirst()) {
            do {
                String day = cursor.getString(1);
                entry.add(day);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return entry;
    }

    /**
     * Sets the day to 1 first, so that a day the next month lacks (the 31st) cannot carry over
     * into the month after it. At the last month of the year, rolls over to the first month of
     * the next year.
     */
    protected void setNextMonth() {
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1),
                    month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) + 1);
        }

    }

    /**
     * Sets the day to 1 first, so that a day the previous month lacks cannot carry over into the
     * month it started from. At the first month of the year, goes back to the last month of the
     * previous year.
     */
    protected void setPreviousMonth() {
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }

    }

}
