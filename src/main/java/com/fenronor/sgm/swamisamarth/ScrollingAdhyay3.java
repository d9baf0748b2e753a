/*
 * Reading screen on ScrollingActivity: sets the title from IAppConstant.ADHYAY3 and puts the
 * adhyay3_text resource into reading_text.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingAdhyay3 extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(IAppConstant.ADHYAY3);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.adhyay3_text);
    }
}
