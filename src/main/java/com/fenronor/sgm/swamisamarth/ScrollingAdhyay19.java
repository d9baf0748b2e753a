/*
 * Reading screen on ScrollingActivity: sets the title from IAppConstant.ADHYAY19 and puts the
 * adhyay19_text resource into reading_text.
 */
package com.fenronor.sgm.swamisamarth;

import android.os.Bundle;
import android.widget.TextView;

public class ScrollingAdhyay19 extends ScrollingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(IAppConstant.ADHYAY19);
        ((TextView) findViewById(R.id.reading_text)).setText(R.string.adhyay19_text);
    }
}
