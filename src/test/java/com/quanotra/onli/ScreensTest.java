/*
 * Tests the feedback and privacy screens reached from the options menu, the privacy text chosen by
 * resource locale, and that the Up arrow closes every secondary screen. openFromMenu starts
 * MainActivity, clicks a menu item and builds whatever activity that click started, so each test
 * also covers the menu routing.
 */
package com.quanotra.onli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quanotra.onli.ui.FoodCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback, Privacy and the Up arrow of each secondary screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Intent comes from the main activity's click, so a wrong menu mapping gives the wrong
     * screen or no Intent at all.
     */
    static <T extends Activity> T openFromMenu(Class<T> type, int menuId) {
        MainActivity main = StartTest.start();
        shadowOf(main).clickMenuItem(menuId);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Empty text gives a toast and keeps the screen open; any text gives the success toast and
     * finishes it.
     */
    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        FeedbackActivity feedback = openFromMenu(FeedbackActivity.class, R.id.item_feedback);
        feedback.findViewById(R.id.feedback_push_btn).performClick();
        assertEquals(feedback.getString(R.string.toast_input_content), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("好用");
        feedback.findViewById(R.id.feedback_push_btn).performClick();
        assertEquals(feedback.getString(R.string.toast_push_suc), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    static String privacyText() {
        PrivacyActivity privacy = openFromMenu(PrivacyActivity.class, R.id.item_privacy);
        return ((TextView) privacy.findViewById(R.id.privacy_text)).getText().toString();
    }

    /**
     * The qualifiers pick the Chinese resources; the test below expects the default text for
     * English.
     */
    @Test
    @Config(qualifiers = "zh")
    public void privacyIsChineseUnderAChineseLocale() {
        assertTrue(privacyText().startsWith("隐私政策\n本应用"));
    }

    @Test
    @Config(qualifiers = "en")
    public void privacyIsTheGlobalTextUnderAnyOtherLocale() {
        assertTrue(privacyText().startsWith("Privacy Policy\nThis app"));
    }

    @Test
    public void upClosesEachSecondaryScreen() {
        // Started first so MainActivity.activity is set before the other screens are built.
        MainActivity main = StartTest.start();
        // Each screen gets only the extra it needs: a type code for the list and category screens
        // and a food id for the detail screen.
        Activity[] screens = {
                Robolectric.buildActivity(FeedbackActivity.class).setup().get(),
                Robolectric.buildActivity(PrivacyActivity.class).setup().get(),
                Robolectric.buildActivity(FoodListActivity.class, new Intent().putExtra("type", "B")).setup().get(),
                Robolectric.buildActivity(FoodCategoryActivity.class, new Intent().putExtra("type", "3")).setup().get(),
                Robolectric.buildActivity(FoodDefaultActivity.class, new Intent().putExtra("id", "f07")).setup().get(),
        };
        for (Activity screen : screens) {
            // android.R.id.home is the Up arrow; the class name is the assertion message, so a
            // failure names the screen.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
