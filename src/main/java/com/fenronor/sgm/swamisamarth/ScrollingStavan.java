/*
 * Reading screen on ScrollingActivity: sets the title from stavan_title and puts the stavan_text
 * resource into the reading_text view.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingStavan extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.stavan_title);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.stavan_text);
    }
}
