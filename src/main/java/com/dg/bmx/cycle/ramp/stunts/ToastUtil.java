/*
 * Shares one static Toast across all instances, so each new message replaces the text of the
 * current toast instead of queuing another one.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {


    private static Toast mToast;

    public void showToast(Context context, CharSequence text) {
        if (mToast == null) {
            // The first caller's context creates the Toast, which is then kept for later calls.
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
