/*
 * Reading screen on ScrollingActivity: sets the title from mantra_mala_title and puts the
 * mantra_mala_text resource into the reading_text view.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingMantraMala extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mantra_mala_title);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.mantra_mala_text);
    }
}
