/*
 * Robolectric tests drive the weight-loss calculator screen the way a user would: each test gets a
 * freshly set-up activity, types into the form fields, picks spinner positions, taps Calculate and
 * reads whichever dialog was shown last. The helpers type, text and calculate are shared by the
 * tests. Together the tests check that paired unit fields fill each other, the calorie plan
 * arithmetic, red warning spans, validation alerts, closing the result, and the options menu.
 */
package app.calc.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeightLossCalculatorTest {
    private WeightLossCalculator activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so views exist and their
        // listeners are attached before any typing.
        activity = Robolectric.buildActivity(WeightLossCalculator.class).setup().get();
    }

    /** Types into a field the way a user does: the field takes focus first. */
    private void type(int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the form and taps Calculate; returns the result text, or null when no result shows. */
    private CharSequence calculate(String age, int gender, String ft, String in, String lbs, int activityLevel,
            String lose, String days) {
        type(R.id.editAge, age);
        ((Spinner) activity.findViewById(R.id.spinGender)).setSelection(gender);
        type(R.id.editHeightFt, ft);
        type(R.id.editHeightInch, in);
        type(R.id.editWeightLbs, lbs);
        ((Spinner) activity.findViewById(R.id.spinActivity)).setSelection(activityLevel);
        type(R.id.editLoseLbs, lose);
        type(R.id.editDays, days);
        activity.findViewById(R.id.btnCalc).performClick();
        // An AlertDialog here means validation stopped the calculation, so null is returned, the
        // same as when no dialog appeared at all.
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown == null || shown instanceof AlertDialog) return null;
        // The text is returned as a CharSequence rather than a String so callers can still inspect
        // its spans.
        return ((TextView) shown.findViewById(R.id.editResult)).getText();
    }

    @Test
    public void startsOnMainScreen() {
        // Every input, both spinners and the Calculate button must be present in the inflated
        // layout.
        for (int id : new int[] {R.id.editAge, R.id.spinGender, R.id.editHeightFt, R.id.editHeightInch,
                R.id.editHeightCm, R.id.editWeightLbs, R.id.editWeightKg, R.id.spinActivity,
                R.id.editLoseLbs, R.id.editLoseKg, R.id.editDays, R.id.btnCalc}) {
            assertNotNull(activity.findViewById(id));
        }
        TextView more = activity.findViewById(R.id.viewMore);
        assertEquals("More about the basal metabolic rate", more.getText().toString());
        Spanned link = (Spanned) more.getText();
        // Exactly one URLSpan makes the label a link, and LinkMovementMethod lets a tap on it open
        // that link.
        assertEquals(1, link.getSpans(0, link.length(), URLSpan.class).length);
        assertTrue(more.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void heightFillsTheOtherUnit() {
        type(R.id.editHeightFt, "5");
        type(R.id.editHeightInch, "7");
        // 5 ft 7 in is 67 in, and 67 × 2.54 = 170.18 cm, shown rounded as 170.
        assertEquals("170", text(R.id.editHeightCm));
        type(R.id.editHeightCm, "180");
        // 180 cm / 2.54 = 70.87 in, which is 5 ft plus 10.87 in, shown as 5 and 11.
        assertEquals("5", text(R.id.editHeightFt));
        assertEquals("11", text(R.id.editHeightInch));
    }

    @Test
    public void weightFillsTheOtherUnit() {
        type(R.id.editWeightLbs, "180");
        // 180 lb × 0.4536 = 81.6 kg, shown as 82; then 70 kg / 0.4536 = 154.3 lb, shown as 154.
        assertEquals("82", text(R.id.editWeightKg));
        type(R.id.editWeightKg, "70");
        assertEquals("154", text(R.id.editWeightLbs));
    }

    @Test
    public void goalFillsTheOtherUnit() {
        type(R.id.editLoseLbs, "10");
        // 10 lb is 4.54 kg, shown as 5; typing 5 kg back gives 11.02 lb, shown as 11, so a round
        // trip need not return the starting value.
        assertEquals("5", text(R.id.editLoseKg));
        type(R.id.editLoseKg, "5");
        assertEquals("11", text(R.id.editLoseLbs));
    }

    @Test
    public void plansFromTheFormulas() {
        // Male, 70 in, 180 lb, age 30: BMR 66 + 6.3*180 + 12.9*70 - 6.8*30 = 1899; at level 2 it is
        // 1899 * 1.55 = 2943; 10 lb in 100 days cuts 0.1 * 3500 = 350 a day, leaving 2593.
        String male = calculate("30", 0, "5", "10", "180", 2, "10", "100").toString();
        // The kilogram figure in the heading is the one the lb field filled in, 10 lb becoming 5
        // kg.
        assertTrue(male.contains("Your goal is to lose 10 lb / 5 kg for 100 days."));
        assertTrue(male.contains("intake is around 2943 calories."));
        assertTrue(male.contains("intake with 350 calories, which means to get 2593 calories daily."));
        // 0.7 lb a week and 2593 calories a day trip neither warning.
        assertFalse(male.contains("Warning"));
        // Female, 65 in, 154 lb, age 40: BMR 655 + 4.3*154 + 4.7*65 - 4.7*40 = 1434.7; at level 0 it
        // is 1434.7 * 1.2 = 1722; 4 lb in 40 days cuts 350 a day, leaving 1372.
        String female = calculate("40", 1, "5", "5", "154", 0, "4", "40").toString();
        assertTrue(female.contains("intake is around 1722 calories."));
        assertTrue(female.contains("intake with 350 calories, which means to get 1372 calories daily."));
    }

    /**
     * Only spans whose colour is exactly Color.RED are counted; the cast assumes the result text
     * carries spans.
     */
    private static int redSpans(CharSequence result) {
        Spanned spanned = (Spanned) result;
        int red = 0;
        for (ForegroundColorSpan span : spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == Color.RED) red++;
        }
        return red;
    }

    @Test
    public void warnsInRedOfAFastRateAndOfALowIntake() {
        // 40 lb in 100 days: 2.8 lb a week, and 2943 - 1400 = 1543 calories stays above 1200.
        CharSequence rate = calculate("30", 0, "5", "10", "180", 2, "40", "100");
        // 40 lb over 100 days is 0.4 lb a day, and 0.4 × 7 = 2.8 lb a week.
        assertTrue(rate.toString().startsWith("Warning: your goal requires you to lose 2.8 pounds per week."));
        // One warning gives one red span.
        assertEquals(1, redSpans(rate));
        // 11 lb in 50 days is 0.22 lb a day, but cuts 770 of 1722 calories.
        CharSequence intake = calculate("40", 1, "5", "5", "154", 0, "11", "50");
        // 0.22 × 3500 = 770 calories cut a day, and 1722 − 770 = 952.
        assertTrue(intake.toString().startsWith("Warning: your goal requires you to lose 770 calories per day,"
                + " which means you are supposed to intake only 952 calories daily."));
        assertEquals(1, redSpans(intake));
        // 50 lb in 100 days: 3.5 lb a week, cutting 1750 of 2943 calories leaves 1193.
        CharSequence both = calculate("30", 0, "5", "10", "180", 2, "50", "100");
        assertTrue(both.toString().contains("lose 3.5 pounds per week."));
        assertTrue(both.toString().contains("intake only 1193 calories daily."));
        // Both warnings appear, each with its own red span.
        assertEquals(2, redSpans(both));
    }

    @Test
    public void alertsOfAMissingAgeOrDays() {
        // Each row holds the age, the days and the expected alert message; an age of 5 is refused
        // like an empty one, and 0 days like empty days.
        String[][] cases = {{"", "100", "Please enter your age, numbers only."},
                {"5", "100", "Please enter your age, numbers only."},
                {"30", "0", "Please enter the number of days."},
                {"30", "", "Please enter the number of days."}};
        for (String[] c : cases) {
            // Null confirms that no result dialog was shown for this input.
            assertNull(calculate(c[0], 0, "5", "10", "180", 2, "10", c[1]));
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            assertEquals(c[2], Shadows.shadowOf(alert).getMessage().toString());
            // Dismissing each alert keeps the next case's alert the latest one, so its isShowing
            // check is not satisfied by a leftover.
            alert.dismiss();
        }
    }

    @Test
    public void closeDismissesTheResult() {
        calculate("30", 0, "5", "10", "180", 2, "10", "100");
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // The result dialog's own Close button is what hides it.
        result.findViewById(R.id.btnClose).performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void menuShowsAboutAndExits() {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // The menu holds exactly two items, About and exit.
        assertEquals(2, menu.size());
        assertEquals("About", menu.findItem(R.id.menu_about).getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.menu_about)));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The About dialog's content view has a TextView as its first child, holding the
        // app_about_str1 string.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_about_str1), text.getText().toString());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.menu_exit)));
        // Choosing exit finishes the activity, not just closing a dialog.
        assertTrue(activity.isFinishing());
    }
}
