/*
 * Reading screen on ScrollingActivity: sets the title from IAppConstant.ADHYAY14 and puts the
 * adhyay14_text resource into reading_text.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingAdhyay14 extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(IAppConstant.ADHYAY14);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.adhyay14_text);
    }
}
