/*
 * Fills a list with one row_day row per Diet_menu_days.ListViewItem: getView takes the item at the
 * row's position, writes its Title into day_name and its next into next, and gives both views the
 * item's tf typeface.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calrenex.tamarinriyadia.Diet_menu_days;
import com.calrenex.tamarinriyadia.R;

import java.util.List;

/**
 * Rows of the plan days: the day's title and its two-digit number, both in the item's typeface.
 */
public class AdaptorDays extends ArrayAdapter<Diet_menu_days.ListViewItem> {

    public AdaptorDays(Context context, List<Diet_menu_days.ListViewItem> items) {
        super(context, R.layout.row_day, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null row is inflated; a reused row still goes through all four setters below, so
        // nothing of its earlier item stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_day, parent, false);
        }
        Diet_menu_days.ListViewItem item = getItem(position);
        TextView title = (TextView) convertView.findViewById(R.id.day_name);
        TextView next = (TextView) convertView.findViewById(R.id.next);
        title.setText(item.Title);
        title.setTypeface(item.tf);
        next.setText(item.next);
        next.setTypeface(item.tf);
        return convertView;
    }
}
