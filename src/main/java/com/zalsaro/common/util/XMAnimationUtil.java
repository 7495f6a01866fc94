/*
 * Fades and scales views. Fading uses the older view Animation API with fill-after, so the end
 * alpha stays, and it forwards start and end events to an Animator.AnimatorListener, passing null
 * as the animator. Scaling runs scaleX and scaleY ObjectAnimators together in an AnimatorSet. The
 * focus and unfocus helpers animate between 1.0 and 1.2, or a given factor, over 200 ms.
 */
package com.zalsaro.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class XMAnimationUtil {
    private static final float NORMAL = 1.0f;
    /**
     * Focused scale used by the one-argument focus helpers; against NORMAL at 1.0 it enlarges a
     * view by 20 percent.
     */
    public static final float SCALE = 1.2f;
    /**
     * Length in milliseconds of every focus and unfocus scale.
     */
    private static final int ANIMATION_DURATION = 200;

    /**
     * Delegates with no listener, so no start or end events are forwarded.
     */
    public static void alpha(View view, float from, float to, int duration) {
        alpha(view, from, to, duration, null);
    }

    /**
     * Redraws only when the parent is a ViewGroup; a view with no parent is left alone.
     */
    public static void invalidateParentViewGroup(View view) {
        ViewParent parentView = view.getParent();
        if (parentView != null && parentView instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).invalidate();
        }
    }

    public static void scale(float fromX, float toX, float fromY, float toY, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[2]);
    }

    /**
     * Grows from a fixed 1.0 to 1.2, so a view still mid-animation jumps to 1.0 before growing;
     * unfocus reverses the same range.
     */
    public static void scaleViewFocus(View view) {
        scale(view, NORMAL, SCALE, NORMAL, SCALE, ANIMATION_DURATION);
    }

    public static void scaleViewUnFocus(View view) {
        scale(view, SCALE, NORMAL, SCALE, NORMAL, ANIMATION_DURATION);
    }

    public static void alpha(View view, float from, float to, int duration, Animator.AnimatorListener animatorListener) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
        alphaAnimation.setDuration(duration);
        // Fill-after keeps the final alpha once the animation ends; without it the view would snap
        // back to its original alpha.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        if (animatorListener != null) {
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // There is no Animator here, so null is passed and listeners must not use the
                    // argument.
                    animatorListener.onAnimationStart(null);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animatorListener.onAnimationEnd(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Cancels any animation already on the view so the new fade starts from the given value.
        view.clearAnimation();
        view.startAnimation(alphaAnimation);
    }


    public static void scaleViewFocus(View view,float scale) {
         // Same as the fixed focus helper but grows to the caller's factor, e.g. 1.0 to 1.1 over
         // 200 ms.
         XMAnimationUtil.scale(view, NORMAL, scale, NORMAL, scale, ANIMATION_DURATION);
    }

    public static void scaleViewUnFocus(View view,float scale) {
        XMAnimationUtil.scale(view, scale, NORMAL, scale, NORMAL, ANIMATION_DURATION);
    }

    public static AnimatorSet scale(View view, float fromX, float toX, float fromY, float toY, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        // The property names are resolved to the View setScaleX and setScaleY setters, and both
        // animators run in parallel.
        animatorSet.playTogether(
                new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", fromX, toX), ObjectAnimator.ofFloat(view, "scaleY", fromY, toY)}
        );
        // Only a real change gets the end listener, which writes the target scale outright and
        // redraws, so the view ends exactly at toX and toY.
        if (toX != fromX || toY != fromY) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    view.setScaleX(toX);
                    view.setScaleY(toY);
                    view.invalidate();
                }
            });
        }
        // The duration applies to both child animators; the set is returned so callers can cancel
        // it or add listeners.
        animatorSet.setDuration(duration).start();
        return animatorSet;
    }
}
