/*
 * Stand-in for BoomMenuButton of Nightonke's BoomMenu library (not served): a plain View; the app
 * only holds it in a binding and calls nothing on it.
 */
package com.nightonke.boommenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BoomMenuButton extends View {
    public BoomMenuButton(Context context) {
        super(context);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
