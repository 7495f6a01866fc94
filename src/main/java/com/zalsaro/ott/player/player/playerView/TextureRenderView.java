/*
 * TextureView that renders video, with its size worked out by the same kind of measuring helper.
 * Aspect ratio and rotation go to the helper before the view lays itself out again or rotates. The
 * SurfaceHolder callbacks are empty.
 */
package com.zalsaro.ott.player.player.playerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import g.v.r.b4.playback.control.VideoSizeMeasurer;

/**
 * @description 使用TextureView实现播放视频渲染
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements SurfaceHolder.Callback {
    /**
     * Every constructor builds this helper, so onMeasure can always use it.
     */
    public VideoSizeMeasurer renderHelper;

    public TextureRenderView(Context context) {
        super(context);
        initHelper(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(context);
    }

    public final void initHelper(Context context) {
        renderHelper = new VideoSizeMeasurer(this);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper's computed width and height become the view's measured size; that size
        // depends on the last resize mode and rotation given to the helper.
        renderHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // 最终测量自身大小
        setMeasuredDimension(renderHelper.getMeasuredWidth(), renderHelper.getMeasuredHeight());
    }

    public void setAspectRatio(int aspectRatio) {
        //设置视频比例
        renderHelper.setResizeMode(aspectRatio);
        // Forces a new measure pass, so onMeasure reads the mode just stored.
        requestLayout();
    }

    public void setVideoRotation(int videoRotationDegree) {
        //设置视频旋转角度
        renderHelper.setRotation(videoRotationDegree);
        // The angle goes both to the size calculation and to the view's own rotation, so both stay
        // in step.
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
