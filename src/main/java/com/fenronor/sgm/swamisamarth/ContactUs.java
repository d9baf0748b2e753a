package com.fenronor.sgm.swamisamarth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * Counts calls to show() and offers a contact prompt once enough calls and days have passed. All
 * state lives in one SharedPreferences group, so it survives restarts.
 */
public class ContactUs {

    // Preference Constants
    private static final String DEFAULT_PREFERENCE_DONT_SHOW = "flag_dont_show_contact";
    private static final String DEFAULT_PREFERENCE_LAUNCH_COUNT = "launch_count_contact";
    private static final String DEFAULT_PREFERENCE_FIRST_LAUNCH = "first_launch_time_contact";

    // Default values
    private static final int	DEFAULT_LAUNCHES_BEFORE_PROMPT = 5;
    /**
     * Measured in days from the stored first-launch time, not in calendar days.
     */
    private static final int	DEFAULT_DAYS_BEFORE_PROMPT	   = 2;
    private static final String DEFAULT_PREF_GROUP			   = "app_contact";
    private static final String DEFAULT_TEXT_TITLE    = "Contact Us";
    private static final String DEFAULT_TEXT_EXPLANATION = "If you have any Suggestion or Complaints about this app, then please contact us!";
    private static final String DEFAULT_TEXT_NOW      = "Contact Now";
    private static final String DEFAULT_TEXT_LATER    = "Later";
    private static final String DEFAULT_TEXT_NEVER    = "No, thanks";
    private static final String DEFAULT_TARGET_URI    = "market://details?id=%s";

    // Dynamic Values
    private int mLaunchesBeforePrompt;
    private int mDaysBeforePrompt;
    private String mPrefGroup;
    private String mText_title;
    private String mText_explanation;
    private String mText_buttonNow;
    private String mText_buttonLater;
    private String mText_buttonNever;
    private String mTargetUri;
    private String mPackageName;

    private Context mContext;
    private Intent  mTargetIntent;

    private String  mPreference_dontShow;
    private String  mPreference_launchCount;
    private String  mPreference_firstLaunch;

    //---------------------------------------------------------------------------------------------
    // Public API

    /**
     * Constructor: Initializes prompts with default values.
     * @param context The current context
     */
    public ContactUs(Context context)
    {
        this(context, context.getPackageName());
    }

    /**
     * Constructor: Allows explicitly specifying the package name.
     * @param context The current context.
     * @param packageName E.g. "com.example.android.this"
     */
    public ContactUs(Context context, String packageName)
    {
        super();

        if (context == null)
            throw new RuntimeException("context may not be null");

        mContext 			= context;
        mPackageName		= packageName;

        //  Set default values
        mDaysBeforePrompt		   = DEFAULT_DAYS_BEFORE_PROMPT;
        mLaunchesBeforePrompt	   = DEFAULT_LAUNCHES_BEFORE_PROMPT;
        mTargetUri 				   = DEFAULT_TARGET_URI;
        mText_title			   = DEFAULT_TEXT_TITLE;
        mText_explanation			   = DEFAULT_TEXT_EXPLANATION;
        mText_buttonNow			   = DEFAULT_TEXT_NOW;
        mText_buttonLater			   = DEFAULT_TEXT_LATER;
        mText_buttonNever		   = DEFAULT_TEXT_NEVER;
        mPrefGroup				   = DEFAULT_PREF_GROUP;
        mPreference_dontShow	   = DEFAULT_PREFERENCE_DONT_SHOW;
        mPreference_launchCount	   = DEFAULT_PREFERENCE_LAUNCH_COUNT;
        mPreference_firstLaunch	   = DEFAULT_PREFERENCE_FIRST_LAUNCH;

    }

    /**
     * Change the number of days that must elapse before the dialog will be shown.
     * @param days The new number of days.
     */
    public void setDaysBeforePrompt(int days)
    {
        mDaysBeforePrompt = days;
    }

    /**
     * Change the number of launch events that must occur before the dialog will be shown.
     * @param launches The new number of launches.
     */
    public void setLaunchesBeforePrompt(int launches)
    {
        mLaunchesBeforePrompt = launches;
    }

    /**
     * Store an URI that overwrites the standard target uri.
     * @param uri The URI to the item on the marketplace.
     */
    public void setTargetUri(String uri)
    {
        mTargetUri = uri;
    }

    /**
     * Set the text for dialog
     * @param title The Title of the dialog.
     * @param explanation The explanation of the dialog.
     * @param buttonNow Text for Contact Now.
     * @param buttonLater Text for Later.
     * @param buttonNever Text for Never.
     */
    public void setPhrases(String title, String explanation, String buttonNow, String buttonLater, String buttonNever)
    {
         mText_title = title;
         mText_explanation = explanation;
         mText_buttonNow = buttonNow;
         mText_buttonLater = buttonLater;
         mText_buttonNever = buttonNever;
    }

    /**
     * Set the text with string resource
     * @param titleId The string resource of the Title of the dialog.
     * @param explanationId The string resource of the explanation of the dialog.
     * @param buttonNowId The string resource of Contact Now.
     * @param buttonLaterId The string resource of Later.
     * @param buttonNeverId The string resource of Never.
     */
    public void setPhrases(int titleId, int explanationId, int buttonNowId, int buttonLaterId, int buttonNeverId) {
        // Each lookup falls back to its own default on failure, such as an unknown resource id.
        // One bad id does not discard the other four strings.
        try {
            mText_title = mContext.getString(titleId);
        } catch (Exception e) {
            mText_title = DEFAULT_TEXT_TITLE;
        }
        try {
            mText_explanation = mContext.getString(explanationId);
        } catch (Exception e) {
            mText_explanation = DEFAULT_TEXT_EXPLANATION;
        }
        try {
            mText_buttonNow = mContext.getString(buttonNowId);
        } catch (Exception e) {
            mText_buttonNow = DEFAULT_TEXT_NOW;
        }
        try {
            mText_buttonLater = mContext.getString(buttonLaterId);
        } catch (Exception e) {
            mText_buttonLater = DEFAULT_TEXT_LATER;
        }
        try {
            mText_buttonNever = mContext.getString(buttonNeverId);
        } catch (Exception e) {
            mText_buttonNever = DEFAULT_TEXT_NEVER;
        }
    }

    /**
     * Optional: Modify the preferences key-names.
     * You only have to call this if changing the default names.
     * @param group The preference group name.
     * @param dontShow Preference flag that determines if the dialog is no longer shown.
     * @param launchCount Preference that counts the application launches.
     * @param firstLaunch Preference that stores the time of the first launch.
     */
    public void setPreferenceKeys(String group, String dontShow, String launchCount, String firstLaunch)
    {
        // The old keys are no longer read after this call. Changing them means counting starts
        // again from zero and any earlier "never" choice is forgotten.
        mPrefGroup				= group;
        mPreference_dontShow 	= dontShow;
        mPreference_launchCount = launchCount;
        mPreference_firstLaunch = firstLaunch;
    }

    private void createTargetIntent(){
        // The intent is rebuilt on every call, so a later setTargetUri takes effect on the next
        // show().
        mTargetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(mTargetUri, mPackageName)));
    }

    /**
     * Call this function to display the dialog if all conditions are met.
     */
    public AlertDialog show()
    {
        // check if the target intent can be handled
        createTargetIntent();
        // If nothing on the device can open the target URI, this returns before touching
        // preferences. The launch counter then does not advance.
        if (mContext.getPackageManager().queryIntentActivities(mTargetIntent, 0).size() <= 0)
            return null;
        SharedPreferences prefs = mContext.getSharedPreferences(mPrefGroup, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Stop if the user chose not to be asked again
        if (prefs.getBoolean(mPreference_dontShow, false))
            return null;

        // Increment launch counter
        long launch_count = prefs.getLong(mPreference_launchCount, 0) + 1;
        // The counter is stored before the thresholds are checked. Every call counts as a launch,
        // even one that shows nothing, and counting continues after the prompt has appeared.
        editor.putLong(mPreference_launchCount, launch_count);

        // Get date of first launch
        long date_firstLaunch = prefs.getLong(mPreference_firstLaunch, 0);
        // Zero means no time has been stored yet. The first call records the current time, and the
        // waiting period starts from it.
        if (date_firstLaunch == 0)
        {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong(mPreference_firstLaunch, date_firstLaunch);
        }
        // Save changes to preferences
        savePreferences(editor);

        // Wait until threshold values are reached
        if (launch_count >= mLaunchesBeforePrompt)
            if (System.currentTimeMillis() >= (date_firstLaunch + (mDaysBeforePrompt * DateUtils.DAY_IN_MILLIS)))
                try {
                    // Reached only when both thresholds are met. With the defaults, that is the
                    // fifth call or later, and at least 2 × 86,400,000 = 172,800,000 ms after the
                    // first launch. DAY_IN_MILLIS is a long, so larger day counts do not overflow
                    // int, which would happen beyond about 24 days.
                    return showDialog(mContext, editor, System.currentTimeMillis());
                }catch (Exception e){
                    // Any failure while building or showing the dialog returns null, the same
                    // result as when the thresholds are unmet.
                    return null;
                }
        return null;
    }

    /**
     * Show the dialog as demo (prompt the user immediately).
     * NOTE: This function is only for demonstration and independent of counters!
     * @deprecated
     */
    @Deprecated
    public AlertDialog demo()
    {
        createTargetIntent();
        SharedPreferences prefs = mContext.getSharedPreferences(mPrefGroup, Context.MODE_PRIVATE);
        // The demo passes a real editor, so its buttons write the same preferences as the counted
        // path.
        SharedPreferences.Editor editor = prefs.edit();
        // Using the current time here means pressing Later in the demo moves the waiting base to
        // one day from now.
        return showDialog(mContext, editor, System.currentTimeMillis());
    }

    // -------------------------------------------------------------------------------------------------
    // Private Helpers

    /**
     * Helper for saving and applying changes to the preferences.
     * @param editor The preference editor.
     */
    private static void savePreferences(SharedPreferences.Editor editor)
    {
        // apply() queues the write without blocking the caller.
        if (editor != null)
            editor.apply();
    }

    /**
     * Helper for the dialog-buttons that closes the dialog.
     * @param dlg The dialog to close.
     */
    private static void closeDialog(DialogInterface dlg)
    {
        if (dlg != null)
            dlg.dismiss();
    }

    /**
     * Helper for the dialog-buttons: Never show (hide) dialog again.
     * @param editor The preference editor.
     */
    private void setDontShow(SharedPreferences.Editor editor)
    {
        if (editor != null)
        {
            editor.putBoolean(mPreference_dontShow, true);
            savePreferences(editor);
        }
    }

    /**
     * Helper: store the time the waiting period is counted from.
     * @param editor The preferences editor.
     * @param time The time to store.
     */
    private void setFirstLaunchTime(SharedPreferences.Editor editor, long time)
    {
        if (editor != null)
        {
            editor.putLong(mPreference_firstLaunch, time);
            savePreferences(editor);
        }
    }

    /**
     * Helper for the dialog-buttons: Open the e-mail screen.
     * @param context The current mContext.
     * @param editor Reference to the preference-editor.
     */
    private void buttonNowClick(SharedPreferences.Editor editor, DialogInterface dlg, Context context)
    {
        // Both Now and Never set the flag, so every later show() returns null at the flag check.
        setDontShow(editor);
        closeDialog(dlg);
        context.startActivity(new Intent(context,Email.class));
    }

    /**
     * Helper for the dialog-buttons: Remind later (postpone).
     * @param editor Reference to the preference-editor.
     * @param time Base time to add delay on
     */
    private void buttonLaterClick(SharedPreferences.Editor editor, DialogInterface dlg, long time)
    {
        // Sets the base time to one day (86,400,000 ms) after the given time, the time the prompt
        // was shown. The launch threshold is already met, so only the day threshold still applies.
        // With the prompt shown at T and the default of 2 days, the next prompt is possible from
        // T + 3 days.
        setFirstLaunchTime(editor, time + DateUtils.DAY_IN_MILLIS);
        closeDialog(dlg);
    }

    /**
     * Helper for the dialog-buttons: Never show (hide) dialog again.
     * @param editor Reference to the preference-editor.
     */
    private void buttonNeverClick(SharedPreferences.Editor editor, DialogInterface dlg)
    {
        setDontShow(editor);
        closeDialog(dlg);
    }

    /**
     * Create and show a dialog.
     * @param context The current context.
     * @param editor Reference to a preferences editor.
     * @param time The time the Later button adds its delay to.
     * @return The alert dialog that was created.
     */
    private AlertDialog showDialog(final Context context, final SharedPreferences.Editor editor, final long time)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(mText_title);
        builder.setMessage(mText_explanation);
        // The platform decides where the neutral, positive and negative buttons are placed.
        builder.setNeutralButton(mText_buttonLater, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                buttonLaterClick(editor, dialog, time);
            }
        });
        builder.setPositiveButton(mText_buttonNow, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                buttonNowClick(editor, dialog, context);
            }
        });
        builder.setNegativeButton(mText_buttonNever, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                buttonNeverClick(editor, dialog);
            }
        });
        // Returns the shown dialog so the caller can keep or dismiss it.
        return builder.show();
    }
}
