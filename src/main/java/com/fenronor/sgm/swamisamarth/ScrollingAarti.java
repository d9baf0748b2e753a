/*
 * Reading screen on ScrollingActivity: sets the title from aarti_title and puts the aarti_text
 * resource into the reading_text view.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingAarti extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.aarti_title);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.aarti_text);
    }
}
