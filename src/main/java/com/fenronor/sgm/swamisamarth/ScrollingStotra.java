/*
 * Reading screen on ScrollingActivity: sets the title from stotra_title and puts the stotra_text
 * resource into the reading_text view.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingStotra extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.stotra_title);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.stotra_text);
    }
}
