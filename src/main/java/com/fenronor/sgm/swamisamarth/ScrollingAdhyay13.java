/*
 * Reading screen on ScrollingActivity: sets the title from IAppConstant.ADHYAY13 and puts the
 * adhyay13_text resource into reading_text.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingAdhyay13 extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(IAppConstant.ADHYAY13);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.adhyay13_text);
    }
}
