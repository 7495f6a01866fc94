package g.v.r.b4.playback.control;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Computes the view size for a video from its size, the sarNum/sarDen ratio, rotation and
 * resizeMode. Results are read through the getters after measure.
 */
public final class VideoSizeMeasurer {

  public int videoWidth;
  public int videoHeight;
  public int resizeMode = 0;
  public int sarNum;
  public int sarDen;
  public int rotation;
  public int measuredWidth;
  public int measuredHeight;

  public VideoSizeMeasurer(View renderView) {
    new WeakReference<>(renderView);
  }

  public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    if (rotation == 90 || rotation == 270) {
      // Rotation is 90 or 270, so swap width and height for further calculations.
      int tempMeasureSpec = widthMeasureSpec;
      widthMeasureSpec = heightMeasureSpec;
      heightMeasureSpec = tempMeasureSpec;
    }
    // Defaults: the spec size for AT_MOST and EXACTLY, the video size for UNSPECIFIED.
    int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
    int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
    if (resizeMode != 3) {
      if (videoWidth > 0 && videoHeight > 0) {
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
          // A heightSpecSize of 0 makes this ratio infinite, so shouldBeWider is then false.
          float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
          float targetAspectRatio;
          switch (resizeMode) {
            case 4:
              // Modes 4 and 5 force a fixed ratio, inverted when rotated to match the swapped
              // specs.
              targetAspectRatio =
                  rotation == 90 || rotation == 270 ? 9.0f / 16 : 16.0f / 9;
              break;
            case 5:
              targetAspectRatio =
                  rotation == 90 || rotation == 270 ? 3.0f / 4 : 4.0f / 3;
              break;
            default:
              // Example: 1920x1080 with sarNum 4 and sarDen 3 gives 1.778 * 4 / 3 = 2.370.
              targetAspectRatio = (float) videoWidth / videoHeight;

              if (sarNum > 0 && sarDen > 0) {
                targetAspectRatio = targetAspectRatio * sarNum / sarDen;
              }
              break;
          }

          // True when the video is relatively wider than the space, e.g. 2.370 against a 1000x1000
          // spec (1.0).
          boolean shouldBeWider = targetAspectRatio > specAspectRatio;

          switch (resizeMode) {
            // Fits inside the spec: a 16:9 video in 1000x1000 becomes 1000 x 562.
            case 0:
            case 4:
            case 5:
              if (shouldBeWider) {
                // Will use the maximum allowed width per the measure spec.
                width = widthSpecSize;
                height = (int) (widthSpecSize / targetAspectRatio);
              } else {
                // Will use the maximum allowed height per the measure spec.
                height = heightSpecSize;
                width = (int) (heightSpecSize * targetAspectRatio);
              }
              break;

            case 1:
              // Fills the spec and overflows the other side: a 16:9 video in 1000x1000 becomes
              // 1777 x 1000.
              if (shouldBeWider) {
                // Will use maximum allowed height per the measure spec, and will crop extra width.
                height = heightSpecSize;
                width = (int) (heightSpecSize * targetAspectRatio);
              } else {
                // Will use maximum allowed width per the measure spec, and will crop extra height.
                width = widthSpecSize;
                height = (int) (widthSpecSize / targetAspectRatio);
              }
              break;
            default:
              // Never exceeds the video's own size: a 640x360 video in 1000x1000 stays 640x360.
              if (shouldBeWider) {
                // Will use at most the video width, and will hence not fill.
                width = Math.min(videoWidth, widthSpecSize);
                height = (int) (width / targetAspectRatio);
              } else {
                // Will use at most the video height, and will hence not fill.
                height = Math.min(videoHeight, heightSpecSize);
                width = (int) (height * targetAspectRatio);
              }
              break;
          }
        } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
          if (videoWidth * heightSpecSize < widthSpecSize * videoHeight) {
            height = heightSpecSize;
            width = videoWidth * height / videoHeight;
          } else if (videoWidth * heightSpecSize > widthSpecSize * videoHeight) {
            width = widthSpecSize;
            height = videoHeight * width / videoWidth;
          } else {
            width = widthSpecSize;
            height = heightSpecSize;
          }
        } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
          // Only the width spec is exact.
          width = widthSpecSize;
          // Height follows the video ratio, e.g. width 1080 with a 1920x1080 video gives 1080 *
          // 1080 / 1920 = 607.
          height = videoHeight * width / videoWidth;
          if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
            // Does not comply with MeasureSpec#AT_MOST
            height = heightSpecSize;
          }
        } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
          // Only the height spec is exact.
          height = heightSpecSize;
          width = videoWidth * height / videoHeight;
          if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
            // Does not comply with MeasureSpec#AT_MOST
            width = widthSpecSize;
          }
        } else {
          // Neither spec was exact. Fit video within maximum allowed width.
          width = videoWidth;
          height = videoHeight;
          // Height is clamped first, then width. The width clamp recomputes height from the video
          // ratio, so both limits hold and the ratio is kept.
          if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
            // Does not comply with MeasureSpec#AT_MOST
            width = videoWidth * heightSpecSize / height;
            height = heightSpecSize;
          }
          if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
            // Does not comply with MeasureSpec#AT_MOST
            height = videoHeight * widthSpecSize / videoWidth;
            width = widthSpecSize;
          }
        }
      } else {
        // No video data yet, keep the default sizes.
        width = width;
        height = height;
      }
    } else {
      // Resize mode 3 keeps the raw measure specs.
      width = widthMeasureSpec;
      height = heightMeasureSpec;
    }
    measuredWidth = width;
    measuredHeight = height;

  }

  public int getMeasuredHeight() {
    return measuredHeight;
  }

  public int getMeasuredWidth() {
    return measuredWidth;
  }

  /**
   * The new mode takes effect on the next measure call; nothing is re-measured here.
   */
  public void setResizeMode(int resizeMode) {
    this.resizeMode = resizeMode;
  }

  public void setRotation(int rotation) {
    this.rotation = rotation;
  }
}
