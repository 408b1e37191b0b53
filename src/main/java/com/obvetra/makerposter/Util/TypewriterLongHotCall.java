/*
 * TextView that holds the state for a typewriter-style reveal: a character index, a delay, the
 * text, a Handler bound to the main looper, and a TypewriterStep created for this view.
 */
package com.obvetra.makerposter.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import tasks.TypewriterStep;

public class TypewriterLongHotCall extends TextView {
    public int charIndex;
    public long delay;
    public final Handler handler;
    public CharSequence text;
    public final TypewriterStep typeRunnable;

    public TypewriterLongHotCall(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // delay starts at 5000 until setCharacterDelay replaces it.
        this.delay = 5000L;
        // The main looper makes anything posted here run on the UI thread, where view changes must
        // happen.
        this.handler = new Handler(Looper.getMainLooper());
        this.typeRunnable = new TypewriterStep(this, 14);
    }

    /**
     * Only stores the value, so it affects just the steps that read delay afterward.
     */
    public void setCharacterDelay(long delay) {
        this.delay = delay;
    }
}
