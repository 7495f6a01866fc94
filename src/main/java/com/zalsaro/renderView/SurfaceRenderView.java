/*
 * A SurfaceView that sizes itself to a video's shape by handing measurement to a VideoSizeMeasurer
 * made in each constructor. setVideoSize and setAspectRatio pass values to the measurer and
 * request a layout, and onMeasure then reports the measurer's width and height. setVideoRotation
 * gives the angle to both the measurer and the view. The SurfaceHolder callbacks are empty.
 */
package com.zalsaro.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.player.support.VideoSizeMeasurer;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SurfaceRenderView extends SurfaceView implements SurfaceHolder.Callback {

  /**
   * It is set by initHelper in every constructor, so it exists before the first onMeasure.
   */
  public VideoSizeMeasurer aspectRatioHelper;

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
    aspectRatioHelper = new VideoSizeMeasurer(this);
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

  public void setVideoSize(int videoWidth, int videoHeight) {
    // A zero or negative dimension is ignored, which keeps the earlier video size and layout.
    if (videoWidth > 0 && videoHeight > 0) {
      aspectRatioHelper.setVideoSize(videoWidth, videoHeight);
      requestLayout();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    aspectRatioHelper.measure(widthMeasureSpec, heightMeasureSpec);
    // The view reports the measurer's result instead of SurfaceView's own default size.
    setMeasuredDimension(aspectRatioHelper.getMeasuredWidth(),
        aspectRatioHelper.getMeasuredHeight());
  }

    /*
        Set AspectRatio
     */

  public void setAspectRatio(int aspectRatio) {
    aspectRatioHelper.setResizeMode(aspectRatio);
    requestLayout();
  }

    /*
        Set Rotation
     */

  public void setVideoRotation(int degree) {
    aspectRatioHelper.setRotation(degree);
    // Unlike the other setters, this one requests no layout; it only rotates the view and tells
    // the measurer the angle.
    setRotation(degree);
  }

}
