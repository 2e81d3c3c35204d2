/*
 * Turns the month of a shared GregorianCalendar into a flat list of date strings, one per grid
 * cell. refreshDays reads the calendar only when it is called, so whoever moves the month must
 * call it and then have the grid redraw. getView marks a cell by a plain string match against
 * items.
 */
package com.example.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrenex.tamarinriyadia.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Cells of the month that the given calendar object shows: a blank cell for each weekday before
 * the first day, then the days 1 to the last. A day whose "yyyy-MM-dd" date is among the items
 * shows a marker.
 */
public class CalendarAdapter extends BaseAdapter {

    private final Context context;
    private final GregorianCalendar month;
    /** The date of each cell as "yyyy-MM-dd", or "" for a blank cell. */
    private final ArrayList<String> days = new ArrayList<String>();
    /**
     * A raw list compared by equals, so only Strings in the exact "yyyy-MM-dd" form mark a cell;
     * it starts empty, so no cell is marked before setItems.
     */
    private ArrayList items = new ArrayList();

    public CalendarAdapter(Context context, GregorianCalendar month) {
        this.context = context;
        this.month = month;
        refreshDays();
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    /** Rebuilds the cells for the month that the calendar object holds now. */
    public void refreshDays() {
        days.clear();
        GregorianCalendar first = (GregorianCalendar) month.clone();
        first.set(GregorianCalendar.DAY_OF_MONTH, 1);
        // The weekdays between the week's first day and the 1st. January 2027 starts on a Friday
        // (6), and with Sunday (1) first that gives (6 - 1 + 7) % 7 = 5 blanks; the + 7 keeps the
        // result from going negative when the week starts on Monday.
        int blanks = (first.get(GregorianCalendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            days.add("");
        }
        int last = first.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        for (int day = 1; day <= last; day++) {
            days.add(String.format(Locale.US, "%04d-%02d-%02d", first.get(GregorianCalendar.YEAR),
                    first.get(GregorianCalendar.MONTH) + 1, day));
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item, parent, false);
        }
        String date = days.get(position);
        TextView dayView = (TextView) convertView.findViewById(R.id.date);
        // substring(8) is the day part, and parsing drops its leading zero: "2027-01-05" shows 5.
        dayView.setText(date.isEmpty() ? "" : String.valueOf(Integer.parseInt(date.substring(8))));
        convertView.findViewById(R.id.date_icon)
                .setVisibility(items.contains(date) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
