/*
 * Tests LoginActivity as a BMI calculator. The email field takes the weight in kilograms and the
 * password field the height in centimetres. The sign-in button writes the score, the band text and
 * how many kilos to lose.
 */
package com.calrenex.tamarinriyadia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit makes a new test object for each test, so each test gets a freshly set-up screen.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Types the weight and height and presses the calculate button. */
    private void calculate(String kg, String cm) {
        view(R.id.email).setText(kg);
        view(R.id.password).setText(cm);
        activity.findViewById(R.id.email_sign_in_button).performClick();
    }

    @Test
    public void computesAndExplainsTheBmi() {
        calculate("70", "175");
        // 70 / 1.75² = 22.857…, shown as 22.85, so the score is cut to two decimals, not rounded.
        assertEquals("مؤشرك هو  : 22.85", view(R.id.bmi_score).getText().toString());
        assertEquals(activity.getString(R.string.case_2), view(R.id.textView2).getText().toString());
        // In this band the kilos line stays empty.
        assertEquals("", view(R.id.kg).getText().toString());

        calculate("70", "175.5");
        // Heights with decimals are accepted: 70 / 1.755² = 22.727…
        assertEquals("مؤشرك هو  : 22.72", view(R.id.bmi_score).getText().toString());

        calculate("100", "170");
        assertEquals(activity.getString(R.string.case_4), view(R.id.textView2).getText().toString());
        assertEquals(activity.getString(R.string.case_4_ex), view(R.id.textView3).getText().toString());
        assertEquals(activity.getString(R.string.you_have_to_lose) + " :28 كيلو",
                view(R.id.kg).getText().toString());
    }

    @Test
    public void eachBandStartsWhereThePreviousEnds() {
        // Both pairs land at or right next to a BMI of 25; the test pins which band each one falls
        // in.
        calculate("81", "180");
        assertEquals(activity.getString(R.string.case_3), view(R.id.textView2).getText().toString());
        calculate("64", "160");
        assertEquals(activity.getString(R.string.case_2), view(R.id.textView2).getText().toString());
    }

    @Test
    public void emptyHeightIsFlagged() {
        calculate("70", "");
        assertEquals(activity.getString(R.string.error_field_required),
                ((EditText) view(R.id.password)).getError().toString());
        assertNull(view(R.id.email).getError());
        assertTrue(view(R.id.bmi_score).getText().toString().isEmpty());
    }
}
