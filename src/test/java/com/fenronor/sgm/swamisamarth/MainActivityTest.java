package com.fenronor.sgm.swamisamarth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app-store stand-in: an app that opens market:// links, known to the package manager. */
    private static void registerMarketApp() {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.standin";
        store.activityInfo.name = "store.standin.Details";
        // The ResolveInfo is tied to exactly this VIEW intent on the app's own package id, so a
        // query for that market link resolves to an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + app.getPackageName())), store);
    }

    private static MainActivity launch() {
        // setup() runs create, start, post-create, resume and visible, so both onCreate's prompt
        // check and the list layout have run before a test inspects anything.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static SharedPreferences contactPrefs() {
        // The file and key names here must match the ones ContactUs writes, because the tests read
        // and rewrite those values directly.
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_contact", Context.MODE_PRIVATE);
    }

    /** Days pass: the stored first-launch time moves back by that many days. */
    private static void passDays(int days) {
        // Falls back to 0 when nothing is stored; days is an int multiplied by a long, so the
        // product is long, for example 2 days gives 172800000 ms.
        long firstLaunch = contactPrefs().getLong("first_launch_time_contact", 0);
        contactPrefs().edit().putLong("first_launch_time_contact", firstLaunch - days * DateUtils.DAY_IN_MILLIS).commit();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The button's handler may post work to the main looper, and idling the looper runs that
        // work before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches until the prompt is due: four launches, the given days, the fifth launch. */
    private static AlertDialog launchUntilPrompt(int days) {
        registerMarketApp();
        for (int i = 1; i <= 4; i++) {
            launch();
            // Each launch is checked on its own, so an early prompt fails with the number of the
            // launch that showed it.
            assertNull("no prompt on launch " + i, ShadowAlertDialog.getLatestAlertDialog());
        }
        // Runs after earlier launches have stored a real first-launch time, so it shifts that
        // value and not the 0 default.
        passDays(days);
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static TextView row(MainActivity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // Throws if the position has no view holder, meaning the row was not laid out; the cast
        // requires each item view to be a TextView.
        return (TextView) recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startListsAdhyaysAndStotrasAndRowsOpenTheirScreens() {
        MainActivity activity = launch();
        RecyclerView adhyays = activity.findViewById(R.id.adhyay_list);
        RecyclerView stotras = activity.findViewById(R.id.stotra_list);
        // getChildCount counts only attached rows, so these counts also prove that all 21 and all
        // 8 rows were laid out.
        assertEquals(21, adhyays.getChildCount());
        assertEquals(8, stotras.getChildCount());
        assertEquals("|| अध्याय १ ||", row(activity, R.id.adhyay_list, 0).getText().toString());
        assertEquals("|| अध्याय २१ ||", row(activity, R.id.adhyay_list, 20).getText().toString());
        assertEquals("श्री स्वामी समर्थ तारक मंत्र", row(activity, R.id.stotra_list, 0).getText().toString());
        assertEquals("श्री स्वामी समर्थ मालामंत्र स्तोत्र", row(activity, R.id.stotra_list, 7).getText().toString());

        // Position 1 is the second adhyay row and must open ScrollingAdhyay2; stotra position 4,
        // the fifth row, must open ScrollingAarti.
        row(activity, R.id.adhyay_list, 1).performClick();
        assertEquals(ScrollingAdhyay2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, R.id.stotra_list, 4).performClick();
        assertEquals(ScrollingAarti.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingTeluguRetitlesBothListsNowAndAfterARestart() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.language_telugu);
        // Idling lets the rebind requested by notifyDataSetChanged finish before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("|| అధ్యాయము 1 ||", row(activity, R.id.adhyay_list, 0).getText().toString());
        assertEquals("శ్రీ స్వామి సమర్థ తారక మంత్రం", row(activity, R.id.stotra_list, 0).getText().toString());

        // A fresh activity has new adapters, so Telugu here can only come back from the stored
        // preference.
        assertEquals("|| అధ్యాయము 21 ||", row(launch(), R.id.adhyay_list, 20).getText().toString());
    }

    @Test
    public void withHindiStoredAllEightStotraRowsBind() {
        // commit() writes synchronously, so the value is in place before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("languageSharedPref", Context.MODE_PRIVATE)
                .edit().putString(IAppConstant.LANGUAGE, IAppConstant.HINDI).commit();
        MainActivity activity = launch();
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.stotra_list)).getChildCount());
        // Positions 6 and 7 are the last two stotra rows, and both must bind with Hindi stored.
        assertEquals("श्री स्वामी समर्थ मानस पूजा", row(activity, R.id.stotra_list, 6).getText().toString());
        assertEquals("श्री स्वामी समर्थ मालामंत्र स्तोत्र", row(activity, R.id.stotra_list, 7).getText().toString());
    }

    @Test
    public void contactNowOpensEmailAndThePromptNeverReturns() {
        AlertDialog dialog = launchUntilPrompt(2);
        // The positive button must close the dialog and start Email; the start is read from the
        // application's shadow.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Email.class.getName(), started.getComponent().getClassName());

        launch();
        // One more launch after accepting shows no new dialog, because the latest dialog is still
        // the one already clicked.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterWaitsFromThePressEvenWhenThePromptCameLate() {
        // Ten rewound days stand for a prompt that showed long after it was due.
        AlertDialog dialog = launchUntilPrompt(10);
        long pressed = System.currentTimeMillis();
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        // The stored first-launch time is replaced by a time after the press instead of keeping
        // its rewound value, so the wait restarts at the press.
        assertTrue(contactPrefs().getLong("first_launch_time_contact", 0) > pressed);

        launch();
        // No prompt right after Later, yet one after three more days, so the wait counts from the
        // press and not from the first launch ten days back.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        passDays(3);
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
    }

    @Test
    public void noThanksStopsThePromptForGood() {
        AlertDialog dialog = launchUntilPrompt(2);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        passDays(30);
        launch();
        // Thirty days and another launch later, the latest dialog is still the declined one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutAMarketAppNoLaunchIsCounted() {
        MainActivity activity = launch();
        // Without registerMarketApp, show returns null and the launch counter key is never
        // written, not even by the launch above.
        assertNull(new ContactUs(activity).show());
        assertFalse(contactPrefs().contains("launch_count_contact"));
    }

    @Test
    public void phrasesByResourceIdFallBackOneByOne() {
        registerMarketApp();
        MainActivity activity = launch();
        ContactUs contact = new ContactUs(activity);
        // One launch and zero days make this first show produce the dialog at once.
        contact.setLaunchesBeforePrompt(1);
        contact.setDaysBeforePrompt(0);
        // The first argument is 0 and the rest are resource ids; by the assertions, 0 keeps the
        // default title Contact Us, while each other id fills in order the message, then the
        // positive, neutral and negative buttons, and any string resource will do.
        contact.setPhrases(0, R.string.app_name, R.string.adhyay1_text, R.string.adhyay2_text, R.string.contact_email);
        AlertDialog dialog = contact.show();

        assertEquals("Contact Us", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.adhyay1_text), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.adhyay2_text), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals(activity.getString(R.string.contact_email), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
