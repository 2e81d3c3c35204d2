/*
 * Lists the seven diet days and opens Arab_diet_detail for the tapped one. onCreate builds one
 * ListViewItem per day, each titled with the matching entry of days and carrying the shared Arabic
 * font, and hands the list to AdaptorDays for display. On a tap, it finds which entry of days the
 * row's title is and passes that index under the key "daysnumebr". That index is used directly on
 * the arrays in Arab_diet_detail, so days must keep the same seven entries in the same order as
 * those arrays.
 */
package com.calrenex.tamarinriyadia;

import adapter.AdaptorDays;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Diet_menu_days extends AppCompatActivity {

    String[] days;


    /**
     * Plain row holder passed to AdaptorDays; this activity fills in only Title, next and tf.
     */
    public class ListViewItem {
        public String Title;
        public String SubTiltle;
        public String next;
        public int thumbnailRresources;
        public Typeface tf;
    }

    List<ListViewItem> items;
    /**
     * Activity-wide font, created once in onCreate and copied into every row.
     */
    Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_menu_days);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView titleTxt = (TextView) toolbar.findViewById(R.id.title);
        tf = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
        titleTxt.setTypeface(tf);

        // The same seven titles, in the same order, as in Arab_diet_detail. A row's title is what
        // identifies which day to open.
        days = new String[]{
                "اليوم الأول",
                "اليوم الثاني",
                "اليوم الثالث",
                "اليوم الرابع",
                "اليوم الخامس",
                "اليوم السادس",
                "اليوم السابع"
        };
        // Clears the default action-bar title; the toolbar's own title TextView is styled
        // separately above.
        setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView diet_detail_day_title = (TextView) findViewById(R.id.day_title);
        diet_detail_day_title.setTypeface(tf);
        ListView lv = (ListView) findViewById(R.id.listView);


        items = new ArrayList<ListViewItem>();

        // Each row is an anonymous subclass whose instance initializer sets the fields. Inside it,
        // a bare tf would name the row's own field, so Diet_menu_days.this.tf is needed to reach
        // the activity's font.
        items.add(new ListViewItem() {
            {

                Title = days[0];

                // next holds the two-digit day number, running from 01 for the first day to 07 for
                // the seventh.
                next = "01";
                tf = Diet_menu_days.this.tf;


            }

        });


        items.add(new ListViewItem() {
            {
                Title = days[1];
                next = "02";
                tf = Diet_menu_days.this.tf;


            }

        });

        items.add(new ListViewItem() {
            {
                Title = days[2];
                next = "03";
                tf = Diet_menu_days.this.tf;


            }

        });
        items.add(new ListViewItem() {
            {
                Title = days[3];
                next = "04";
                tf = Diet_menu_days.this.tf;


            }

        });
        items.add(new ListViewItem() {
            {
                Title = days[4];
                next = "05";
                tf = Diet_menu_days.this.tf;


            }

        });
        items.add(new ListViewItem() {
            {
                Title = days[5];
                next = "06";
                tf = Diet_menu_days.this.tf;


            }

        });
        items.add(new ListViewItem() {
            {
                Title = days[6];
                next = "07";
                tf = Diet_menu_days.this.tf;


            }

        });


        // The adapter receives this same list, so rows appear in the order they were added, with
        // day one at position 0.
        AdaptorDays a_days = new AdaptorDays(this, items);
        lv.setAdapter(a_days);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // == compares references here. Title holds the very String object from days, so
                // the match is by identity. The seven titles are distinct objects, so at most one
                // branch runs per tap and the order of these checks does not matter. Example: the
                // row at position 4 has Title days[4], so daysnumebr 4 is sent.
                if (items.get(position).Title == days[4]) {

                    // The Intent is built with the application context, but startActivity is still
                    // called on this activity.
                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);

                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 4);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[5]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);


                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 5);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[6]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);


                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 6);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[0]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);


                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 0);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[1]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);


                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 1);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[3]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);


                    Bundle b = new Bundle();
                    b.putInt("daysnumebr", 3);
                    i.putExtras(b);
                    startActivity(i);
                }
                if (items.get(position).Title == days[2]) {

                    Intent i = new Intent(getApplicationContext(), Arab_diet_detail.class);
                    Bundle bu = new Bundle();
                    bu.putInt("daysnumebr", 2);
                    i.putExtras(bu);
                    startActivity(i);

                }


            }

        });


    }


}
