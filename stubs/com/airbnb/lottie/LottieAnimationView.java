/*
 * Stand-in for Lottie's LottieAnimationView (not served with its dependencies here): an ImageView
 * that runs a plain ValueAnimator in place of the Lottie renderer. Nothing is downloaded or drawn;
 * the url is kept and the animator plays, repeats, cancels and tells its listeners.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
    private String mUrl;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationFromUrl(String url) {
        mUrl = url;
    }

    public void setRepeatCount(int count) {
        mAnimator.setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        mAnimator.setRepeatMode(mode);
    }

    /**
     * Like Lottie, which plays once the animation from the url is loaded: the animator starts on
     * the view's next turn of the main looper.
     */
    public void playAnimation() {
        post(mAnimator::start);
    }

    public boolean isAnimating() {
        return mAnimator.isRunning();
    }

    public void cancelAnimation() {
        mAnimator.cancel();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        mAnimator.addListener(listener);
    }
}
