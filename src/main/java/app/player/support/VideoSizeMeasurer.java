/*
 * Computes a video view's measured width and height from its measure specs, the video's pixel
 * size, sample aspect ratio, rotation and resize mode. Callers set those inputs through the
 * setters or public fields, call measure from the view's onMeasure and then read the result with
 * getMeasuredWidth and getMeasuredHeight. When both specs are AT_MOST the resize mode decides how
 * the aspect ratio is fitted; otherwise the EXACTLY and UNSPECIFIED modes are handled so that the
 * video ratio is kept.
 */
package app.player.support;

import android.view.View;

import java.lang.ref.WeakReference;

public final class VideoSizeMeasurer {
    public int videoWidth;
    public int videoHeight;
    /**
     * Sample aspect ratio parts, used only when both are positive and only for resize modes other
     * than 4 and 5 with AT_MOST specs.
     */
    public int videoSarWidth;
    public int videoSarHeight;
    /**
     * In degrees; only 90 and 270 change the result.
     */
    public int rotation;
    // 0 fit, 1 fill, 3 keep the parent's specs, 4 fit 16:9, 5 fit 4:3, other values wrap the video size
    public int resizeMode = 0;
    public int measuredHeight;
    public int measuredWidth;

    public VideoSizeMeasurer(View view) {
        new WeakReference(view);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // For quarter-turned video the specs are swapped so the ratio is fitted in the rotated
        // frame; the results are stored as computed, without swapping back.
        if (rotation == 90 || rotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }

        // These defaults remain when the video size is still unknown: with 0 x 0 video an AT_MOST
        // or EXACTLY spec yields its own size and an UNSPECIFIED one yields 0.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (resizeMode == 3) {
            // Keep the measure specs as they were given.
            width = widthMeasureSpec;
            height = heightMeasureSpec;
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
                // The cast keeps this in floating point; a height size of 0 gives an infinite or
                // NaN ratio, so resized is false and modes 0, 4 and 5 then measure 0 x 0.
                float specAspectRatio = (float) widthSize / heightSize;
                float desiredAspectRatio;
                if (resizeMode == 4) {
                    desiredAspectRatio = (rotation == 90 || rotation == 270) ? (9f / 16) : (16f / 9);
                } else if (resizeMode == 5) {
                    desiredAspectRatio = (rotation == 90 || rotation == 270) ? (3f / 4) : (4f / 3);
                } else {
                    // Example: 720 x 576 with a 16:15 sample ratio gives 1.25 times 16/15, about
                    // 1.333, so it is fitted as 4:3.
                    desiredAspectRatio = (float) videoWidth / videoHeight;
                    if (videoSarWidth > 0 && videoSarHeight > 0) {
                        desiredAspectRatio = desiredAspectRatio * videoSarWidth / videoSarHeight;
                    }
                }

                // True when the video is relatively wider than the space. Example: 1920 x 1080
                // video in a 1080 x 1920 AT_MOST space compares 1.778 with 0.5625, so resized is
                // true.
                boolean resized = (desiredAspectRatio > specAspectRatio);
                switch (resizeMode) {
                    case 0:
                    case 4:
                    case 5:
                        // Fit: the limiting side takes the full size and the other follows the
                        // ratio; in the example width is 1080 and height 1080 / 1.778, truncated
                        // to 607.
                        if (resized) {
                            width = widthSize;
                            height = (int) (widthSize / desiredAspectRatio);
                        } else {
                            height = heightSize;
                            width = (int) (heightSize * desiredAspectRatio);
                        }
                        break;
                    case 1:
                        // Fill: the other side takes the full size and the limiting side
                        // overflows; in the example height is 1920 and width 1920 x 1.778,
                        // truncated to 3413.
                        if (resized) {
                            height = heightSize;
                            width = (int) (heightSize * desiredAspectRatio);
                        } else {
                            width = widthSize;
                            height = (int) (widthSize / desiredAspectRatio);
                        }
                        break;
                    default:
                        // Any other mode, such as 2, caps the limiting side at the video's own
                        // pixel size; in the example width is min(1920, 1080) = 1080 and height
                        // 607.
                        if (resized) {
                            width = Math.min(videoWidth, widthSize);
                            height = (int) (width / desiredAspectRatio);
                        } else {
                            height = Math.min(videoHeight, heightSize);
                            width = (int) (height * desiredAspectRatio);
                        }
                        break;
                }
            } else {
                if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
                    width = widthSize;
                    height = heightSize;
                    // Cross-multiplying compares the two ratios in integers. Example: 1920 x 1080
                    // video in exactly 1000 x 1000 gives 1,920,000 against 1,080,000, so height
                    // becomes 1080 x 1000 / 1920 = 562 while width stays 1000.
                    if (videoWidth * heightSize < widthSize * videoHeight) {
                        width = videoWidth * heightSize / videoHeight;
                    } else if (videoWidth * heightSize > widthSize * videoHeight) {
                        height = videoHeight * widthSize / videoWidth;
                    }
                } else if (widthMode == View.MeasureSpec.EXACTLY) {
                    width = widthSize;
                    // Height follows the video ratio from the exact width; once the AT_MOST cap
                    // below applies, the ratio is no longer kept.
                    height = videoHeight * widthSize / videoWidth;
                    if (heightMode == View.MeasureSpec.AT_MOST && height > heightSize) {
                        // The computed height does not fit: keep the available height.
                        height = heightSize;
                    }
                } else if (heightMode == View.MeasureSpec.EXACTLY) {
                    height = heightSize;
                    width = videoWidth * heightSize / videoHeight;
                    if (widthMode == View.MeasureSpec.AT_MOST && width > widthSize) {
                        // The computed width does not fit: keep the available width.
                        width = widthSize;
                    }
                } else {
                    // Start from the video size and shrink it to the AT_MOST limits.
                    width = videoWidth;
                    height = videoHeight;
                    if (heightMode == View.MeasureSpec.AT_MOST && height > heightSize) {
                        // Fit within available height.
                        height = heightSize;
                        // Each cap recomputes the other side from the ratio, and the width check
                        // runs second, so it can shrink the height further.
                        width = heightSize * videoWidth / videoHeight;
                    }
                    if (widthMode == View.MeasureSpec.AT_MOST && width > widthSize) {
                        // Fit within available width.
                        width = widthSize;
                        height = videoHeight * widthSize / videoWidth;
                    }
                }
            }
        }
        // Stored for the getters; measure must run before they return anything but 0.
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
     * Sets only the pixel dimensions; the sample aspect ratio is set through its public fields.
     */
    public void setVideoSize(int width, int height ){
        videoWidth = width;
        videoHeight = height;
    }
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
    public void setRotation(int rotation){
        this.rotation = rotation;
    }
}
