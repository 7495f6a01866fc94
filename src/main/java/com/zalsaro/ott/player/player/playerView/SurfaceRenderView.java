/*
 * SurfaceView that renders video and sizes itself through a shared measuring helper. Aspect-ratio
 * and rotation setters update the helper. The setters then force a new measure or rotate the view.
 * The surface lifecycle callbacks do nothing.
 */
package com.zalsaro.ott.player.player.playerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import g.v.r.b4.playback.control.VideoSizeMeasurer;

/**
 * @description 使用SurfaceView实现播放视频渲染
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Created in every constructor, so it exists before the first onMeasure uses it.
     */
    public VideoSizeMeasurer renderHelper;

    public SurfaceRenderView(Context context) {
        super(context);
        initHelper(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(context);
    }

    public final void initHelper(Context context) {
        renderHelper = new VideoSizeMeasurer(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper works out the size from the parent's specs and the current resize mode and
        // rotation; setMeasuredDimension must follow, as the View contract requires.
        renderHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // 最终测量自身大小
        setMeasuredDimension(renderHelper.getMeasuredWidth(), renderHelper.getMeasuredHeight());
    }

    public void setAspectRatio(int aspectRatio) {
        renderHelper.setResizeMode(aspectRatio);
        // Without requestLayout the new resize mode would not take effect until some other change
        // triggered a measure.
        requestLayout();
    }

    public void setVideoRotation(int videoRotationDegree) {
        renderHelper.setRotation(videoRotationDegree);
        // The helper needs the angle to compute the size; setRotation rotates the drawn view
        // itself.
        setRotation(videoRotationDegree);
    }

    public View getView() {
        return this;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
