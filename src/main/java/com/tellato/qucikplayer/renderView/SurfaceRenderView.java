/*
 * Shows video on a SurfaceView whose size is computed by a VideoSizeMeasurer rather than by the
 * default measure pass. Each constructor creates the measurer. setVideoSize, setAspectRatio and
 * setVideoRotation write its fields. onMeasure asks it to measure and then reports its results as
 * the view's size.
 */
package com.tellato.qucikplayer.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.player.support.VideoSizeMeasurer;

/**
 * SurfaceView with DIY measure
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {
    public VideoSizeMeasurer measureHelper;
    public SurfaceRenderView(Context context) {
        super(context);
        initHelper(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context);
    }

    public final void initHelper(Context context) {
        measureHelper = new VideoSizeMeasurer(this);
    }

    public View getView() {
        return this;
    }
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored, so a call such as (0, 720) keeps the previous size and
        // requests no layout.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.videoWidth = videoWidth; measureHelper.videoHeight = videoHeight;
            requestLayout();
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure must run before the measured fields are read, since setMeasuredDimension takes
        // whatever values they hold afterwards.
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight);
    }
    public void setAspectRatio(int aspectRatio) {
        measureHelper.resizeMode = aspectRatio;
        requestLayout();
    }
    public void setVideoRotation(int degree) {
        // Stores the angle on the measurer and turns the view with setRotation; unlike the size
        // and ratio setters, it requests no layout.
        measureHelper.rotation = degree;
        setRotation(degree);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
