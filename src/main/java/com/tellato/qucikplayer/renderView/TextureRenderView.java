/*
 * Shows video on a TextureView sized by a VideoSizeMeasurer instead of the default measure pass.
 * Every constructor builds the measurer, and the setters write its video size, resize mode and
 * rotation. onMeasure has the measurer measure and copies its results into the view's measured
 * size.
 */
package com.tellato.qucikplayer.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import app.player.support.VideoSizeMeasurer;

/**
 * TextureView with DIY measure
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements SurfaceHolder.Callback{
    public VideoSizeMeasurer measureHelper;

    public TextureRenderView(Context context) {
        super(context);
        initHelper(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context);
    }

    public final void initHelper(Context context) {
        measureHelper = new VideoSizeMeasurer(TextureRenderView.this);
    }

    public View getView() {
        return this;
    }
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative dimensions are dropped without a layout request; for example, (1920, 0)
        // keeps whatever size was set before.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.videoWidth = videoWidth; measureHelper.videoHeight = videoHeight;
            requestLayout();
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight);
    }
    public void setAspectRatio(int aspectRatio) {
        // The int is stored as the measurer's resize mode as given, with no range check here, and
        // a new layout pass is requested so that it takes effect.
        measureHelper.resizeMode = aspectRatio;
        requestLayout();
    }
    public void setVideoRotation(int degree) {
        // The rotation goes both to the measurer and to the view's own rotation property, and no
        // requestLayout follows.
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
