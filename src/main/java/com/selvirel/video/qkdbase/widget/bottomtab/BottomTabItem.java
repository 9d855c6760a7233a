/*
 * Inflates a layout with an icon, a Lottie animation view and a bubble text into this frame. After
 * either custom setter, only one of icon and animation is visible.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirel.video.qkdbase.R;

/**
 * A tab of the bottom bar: an icon or an animation in its place, and a bubble text.
 */
public class BottomTabItem extends FrameLayout {

    private final ImageView mIconView;
    private final LottieAnimationView mAnimaView;
    private final TextView mPopView;

    public BottomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must declare the three ids looked up below, since the fields are found among
        // the inflated children.
        inflate(context, R.layout.layout_bottom_tab_item, this);
        mIconView = findViewById(R.id.iv_tab_icon);
        mAnimaView = findViewById(R.id.lav_tab_anima);
        mPopView = findViewById(R.id.tv_tab_pop);
    }

    public void setCustomIcon(int resId) {
        // Cancelling first keeps a playing animation from running on while it is hidden.
        mAnimaView.cancelAnimation();
        mAnimaView.setVisibility(GONE);
        mIconView.setImageResource(resId);
        mIconView.setVisibility(VISIBLE);
    }

    public void setCustomAnima(String url) {
        mIconView.setVisibility(GONE);
        mAnimaView.setVisibility(VISIBLE);
        mAnimaView.setAnimationFromUrl(url);
        mAnimaView.playAnimation();
    }

    /**
     * Shows the bubble text; an empty text hides the bubble.
     */
    public void setPop(String text) {
        mPopView.setText(text);
        // A null or empty text hides the bubble, e.g. setPop("") after setPop("+10") clears it.
        mPopView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
