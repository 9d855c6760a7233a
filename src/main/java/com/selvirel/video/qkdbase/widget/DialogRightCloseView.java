package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A close button that counts down: it shows the seconds left and ignores taps until they run
 * out, then shows the close mark and hands taps to its click listener.
 */
public class DialogRightCloseView extends TextView {

    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            showSecondsLeft();
            if (mSecondsLeft > 0) postDelayed(this, 1000);
        }
    };

    public DialogRightCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownTime(int seconds) {
        mSecondsLeft = seconds;
    }

    public void startCountdown() {
        removeCallbacks(mTick);
        showSecondsLeft();
        if (mSecondsLeft > 0) postDelayed(mTick, 1000);
    }

    public void cancelCountDown() {
        removeCallbacks(mTick);
    }

    private void showSecondsLeft() {
        setText(mSecondsLeft > 0 ? String.valueOf(mSecondsLeft) : "×");
    }

    @Override
    public boolean performClick() {
        return mSecondsLeft <= 0 && super.performClick();
    }
}
