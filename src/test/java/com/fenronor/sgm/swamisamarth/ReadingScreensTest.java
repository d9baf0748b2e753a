/*
 * Robolectric checks for one adhyay screen, one stotra screen and the Email screen. Each reading
 * screen must show its title in the support action bar and its own text resource in reading_text;
 * the adhyay screen takes its title from a constant, the stotra screen from a string resource. The
 * Email check reads the intent the activity started and confirms the activity is finishing.
 */
package com.fenronor.sgm.swamisamarth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    private static String shownText(AppCompatActivity activity) {
        return ((TextView) activity.findViewById(R.id.reading_text)).getText().toString();
    }

    @Test
    public void adhyayAndStotraScreensShowTheirTitleAndText() {
        AppCompatActivity adhyay = Robolectric.buildActivity(ScrollingAdhyay.class).setup().get();
        assertEquals(IAppConstant.ADHYAY1, adhyay.getSupportActionBar().getTitle().toString());
        assertEquals(adhyay.getString(R.string.adhyay1_text), shownText(adhyay));

        AppCompatActivity stotra = Robolectric.buildActivity(ScrollingAshtak.class).setup().get();
        // Compared with a literal string, so this fails if the ashtak_title resource text changes.
        assertEquals("श्री स्वामी समर्थाष्टक", stotra.getSupportActionBar().getTitle().toString());
        assertEquals(stotra.getString(R.string.ashtak_text), shownText(stotra));
    }

    @Test
    public void emailOpensTheMailAppOnANewMessageAndFinishes() {
        Email email = Robolectric.buildActivity(Email.class).setup().get();
        Intent mail = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + email.getString(R.string.contact_email), mail.getDataString());
        assertEquals(email.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // finish() inside onCreate leaves isFinishing true once setup() returns.
        assertTrue(email.isFinishing());
    }
}
