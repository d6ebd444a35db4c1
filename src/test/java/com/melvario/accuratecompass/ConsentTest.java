/*
 * Robolectric tests of the compass app's consent flow: a first launch through the manifest's
 * launcher, the remembered choice, the pro button opening the store, reviewing consent from the
 * main screen, and when the button bar stacks.
 */
package com.melvario.accuratecompass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetec.common.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Uses the same file name and mode as ConsentActivity.consent(), so tests read and seed
     * exactly what the activities write.
     */
    private final android.content.SharedPreferences consent = app.getSharedPreferences("gdpr", Context.MODE_PRIVATE);

    /** Starts the app as a tap on its icon does, through the manifest's launcher intent. */
    private Activity launch() throws Exception {
        // Resolves the launcher activity from the manifest instead of naming a class, so the test
        // follows whatever is declared there.
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> c = Class.forName(i.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so any completion
        // triggered in onCreate has already run when get() returns.
        return Robolectric.buildActivity(c.asSubclass(Activity.class), i).setup().get();
    }

    private static String started(Activity a) {
        // Each call consumes the oldest unread started intent; if nothing was started, the
        // getComponent call dereferences null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunPickStartsCompass() throws Exception {
        Activity splash = launch();
        assertEquals(app.getString(R.string.gdpr_pro_rationale), ((TextView) splash.findViewById(Ids.rationale)).getText().toString());
        for (int id : new int[] {Ids.button1, Ids.button2, Ids.button3}) {
            assertEquals(View.VISIBLE, splash.findViewById(id).getVisibility());
        }
        splash.findViewById(Ids.button2).performClick();
        assertEquals(AccurateCompassActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // The default of true makes this fail if the key was never written.
        assertFalse(consent.getBoolean("personalized", true));

        // The second launch finds the stored key and completes during onCreate with no click.
        Activity again = launch();
        assertEquals(AccurateCompassActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void proButtonOpensStoreAndKeepsPrompt() throws Exception {
        Activity splash = launch();
        splash.findViewById(Ids.button3).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // No source was passed, so the URL carries only the id, with no referrer part.
        assertEquals("market://details?id=com.melvario.accuratecompass.pro", store.getDataString());
        assertFalse(splash.isFinishing());
        // Nothing is stored, so the next launch would still show the prompt.
        assertTrue(consent.getAll().isEmpty());
    }

    @Test
    public void aboutButtonReviewsConsent() {
        Activity compass = Robolectric.buildActivity(AccurateCompassActivity.class).setup().get();
        compass.findViewById(R.id.extra_ad_consent).performClick();
        Intent review = shadowOf(compass).getNextStartedActivity();
        assertEquals(ConfirmConsentActivity.class.getName(), review.getComponent().getClassName());

        // Seeding false lets the button1 click show a visible change to true.
        consent.edit().putBoolean("personalized", false).commit();
        Activity confirm = Robolectric.buildActivity(ConfirmConsentActivity.class, review).setup().get();
        confirm.findViewById(Ids.button1).performClick();
        assertTrue(consent.getBoolean("personalized", false));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void buttonBarStacksOnlyWhenButtonsDoNotFit() {
        Activity confirm = Robolectric.buildActivity(ConfirmConsentActivity.class).setup().get();
        View first = confirm.findViewById(Ids.button1);
        LinearLayout bar = (LinearLayout) first.getParent();

        // At 100 pixels the buttons cannot sit side by side, so the bar stacks with button1 on
        // top.
        layout(bar, 100);
        assertEquals(LinearLayout.VERTICAL, bar.getOrientation());
        assertSame(first, bar.getChildAt(0));

        layout(bar, 2000);
        assertEquals(LinearLayout.HORIZONTAL, bar.getOrientation());
        // In a row, button1 moves to the last index, so switching orientation also reorders the
        // children.
        assertSame(first, bar.getChildAt(2));

        confirm.findViewById(Ids.button3).setVisibility(View.GONE);
        // With button3 gone, twice the wider remaining button plus one pixel is enough, e.g.
        // widths 80 and 120 give 241; only visible buttons count, each at equal width.
        layout(bar, 2 * Math.max(first.getMeasuredWidth(), confirm.findViewById(Ids.button2).getMeasuredWidth()) + 1);
        assertEquals(LinearLayout.HORIZONTAL, bar.getOrientation());
    }

    private static void layout(View bar, int width) {
        // The exact width forces the fit decision, while the unspecified height lets a stacked bar
        // grow.
        bar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, width, bar.getMeasuredHeight());
    }
}
