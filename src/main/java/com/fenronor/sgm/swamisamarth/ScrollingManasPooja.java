/*
 * Reading screen on ScrollingActivity: sets the title from manas_pooja_title and puts the
 * manas_pooja_text resource into the reading_text view.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingManasPooja extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manas_pooja_title);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.manas_pooja_text);
    }
}
