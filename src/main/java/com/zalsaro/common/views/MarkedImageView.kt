/*
 * Shows a full-size poster image with a smaller mark image overlaid in one corner. The constructor
 * reads the XML attributes for both drawables, the corner index and a corner radius, then adds the
 * poster before the mark. It turns the corner index into a position name and passes it to
 * setMarkPosition, which is also the public way to move the mark later. cornerRadius is read once
 * here and reused on each later placement, so the mark's outer corner follows the poster's rounded
 * outline. Both images can later be replaced from a resource id or a URL.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * description: 图片加角标
 */
class MarkedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Read from mark_position; TYPE lists the accepted values 0 to 3. Unset, the mark stays at the
     * top-right corner.
     */
    private var markPosition = TYPE.MARK_RIGHT_TOP
    //主图
    private val posterView: RoundImageView = RoundImageView(context)
    //角标图片
    private val markedView: RoundedImageView = RoundedImageView(context)
    /**
     * Set only when image_src is present in XML; when it is null the poster stays empty until one
     * of the setters loads an image.
     */
    private var posterDrawable: Drawable? = null
    private var markedDrawable: Drawable? = null
    /**
     * Radius in pixels from riv_corner_radius, 0 when unset; it rounds all poster corners and the
     * one outer corner of the mark, and setMarkPosition reads it on every call.
     */
    private var cornerRadius = 0f

    init {

        // The loop below visits only the attributes actually set on the element, so the field
        // defaults above stay in place for the missing ones.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkedImageView)
        val count = typedArray.indexCount
        for (index in 0 until count) {
            val attr = typedArray.getIndex(index)
            if (attr == R.styleable.MarkedImageView_image_src) {
                posterDrawable = typedArray.getDrawable(attr)
            }
            if (attr == R.styleable.MarkedImageView_mark_src) {
                markedDrawable = typedArray.getDrawable(attr)
            }
            // 角标出现的位置，0表示左上角，1表示右上角，2表示右下角，3表示左下角,默认是右上角
            if (attr == R.styleable.MarkedImageView_mark_position) {
                // Any number outside 0 to 3 is kept as read and later falls into the right_top
                // branch of the mapping below.
                markPosition = typedArray.getInt(attr, TYPE.MARK_RIGHT_TOP)
            }

            //圆角
            if (attr == R.styleable.MarkedImageView_riv_corner_radius) {
                // getDimensionPixelSize rounds to whole pixels, e.g. 8dp at density 2.0 gives 16,
                // stored as 16f.
                cornerRadius =
                    typedArray.getDimensionPixelSize(attr, 0)
                        .toFloat()
            }
        }
        posterDrawable?.run {
            posterView.setImageDrawable(this)
        }
        markedDrawable?.run {
            markedView.setImageDrawable(this)
        }
        // 设置主图共享过渡动画的关键词，主要用到转场动画上去
        posterView.transitionName = "sharePoster"

        // RelativeLayout draws its children in the order they were added, so adding the mark
        // second keeps it above the poster.
        addView(posterView)
        addView(markedView)
        // The mark is a fixed 40dp square, placed at the top-right corner by default; mark_position moves it below.
        var params = LayoutParams(40f.getDpInt(), 40f.getDpInt())
        params.addRule(ALIGN_PARENT_RIGHT)
        params.addRule(ALIGN_PARENT_TOP)
        markedView.layoutParams = params
        markedView.scaleType = ImageView.ScaleType.FIT_START

        params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        posterView.setCornerRadius(cornerRadius)
        // RoundedImageView takes the radii as top-left, top-right, bottom-left and bottom-right,
        // so only the mark's top-right corner matches the poster here; setMarkPosition then sets
        // it again for the chosen corner.
        markedView.setCornerRadius(0f, cornerRadius, 0f, 0f)
        // Routing the stored index through the string API keeps a single placement path, e.g. 3
        // becomes "left_bottom", while 1 and unknown values become "right_top".
        setMarkPosition(
            when (markPosition) {
                TYPE.MARK_LEFT_TOP -> "left_top"
                TYPE.MARK_RIGHT_BOTTOM -> "right_bottom"
                TYPE.MARK_LEFT_BOTTOM -> "left_bottom"
                else -> "right_top"
            }
        )
        posterView.layoutParams = params
        posterView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Recycled only after every read from the array and its drawables is done.
        typedArray.recycle()
    }

    /**
     * SOURCE retention keeps the annotation out of compiled classes; only its Int constants are
     * used, as mark_position values.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TYPE {
        companion object {
            const val MARK_LEFT_TOP: Int = 0 //角标在左上角
            const val MARK_RIGHT_TOP: Int = 1 //角标在右上角
            const val MARK_RIGHT_BOTTOM: Int = 2 //角标在右下角
            const val MARK_LEFT_BOTTOM: Int = 3 //角标在左下角
        }
    }

    /**
     * 获取主图ImageView
     */
    fun getImageView() = posterView

    /**
     * 设置主图资源id
     */
    fun setPosterImageRes(imageRes: Int) {
        posterView.loadImage(context, imageRes)
    }

    /**
     * 设置主图图片链接
     */
    fun setPosterUrl(url: String?,placeHolder: Int) {
        // A null URL makes run yield null, so the elvis returns; a non-empty URL makes run yield
        // Unit and falls through. Both null and "" leave the current image unchanged.
        url?.run {
            if (this.isEmpty()) {
                return
            }
        } ?: return

        posterView.loadImage(context, url, placeHolder)
    }

    /**
     * 设置角标图片资源id
     */
    fun setMarkImageRes(imageRes: Int) {
        // A placeholder of 0 is passed, unlike the poster setters.
        markedView.loadImage(context, imageRes, 0)
    }

    /**
     * 设置角标图片链接
     */
    fun setMarkUrl(url: String?) {
        // Same null and empty guard as setPosterUrl: the mark is left as it is for either value.
        url?.run {
            if (this.isEmpty()) {
                return
            }
        } ?: return

        markedView.loadImage(context, url, 0)
    }

    /**
     * 设置角标位置：left_top、right_top、right_bottom、left_bottom，其它值为右上角
     */
    fun setMarkPosition(type: String?= "") {
        // Fresh params on each call, because addRule adds to existing rules and alignments from an
        // earlier corner would otherwise remain.
        val params = LayoutParams(40f.getDpInt(), 40f.getDpInt())
        // Reset for the top corners; the bottom branches change it to FIT_END so the scaled image
        // sits against the bottom of the 40dp box.
        markedView.scaleType = ImageView.ScaleType.FIT_START
        when (type) {
            "left_top" -> {
                // 左上角
                params.addRule(ALIGN_PARENT_LEFT)
                params.addRule(ALIGN_PARENT_TOP)
                // Radii go top-left, top-right, bottom-left, bottom-right, so each branch rounds
                // only the corner that touches the layout's own corner.
                markedView.setCornerRadius(cornerRadius, 0f, 0f, 0f)
                markedView.layoutParams = params
            }
            "right_top" -> {
                //右上角
                params.addRule(ALIGN_PARENT_RIGHT)
                params.addRule(ALIGN_PARENT_TOP)
                markedView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                markedView.layoutParams = params
            }
            "right_bottom" -> {
                //右下角
                params.addRule(ALIGN_PARENT_RIGHT)
                params.addRule(ALIGN_PARENT_BOTTOM)
                markedView.scaleType = ImageView.ScaleType.FIT_END
                // Fourth argument is bottom-right, matching this branch's corner.
                markedView.setCornerRadius(0f, 0f, 0f, cornerRadius)
                markedView.layoutParams = params
            }
            "left_bottom" -> {
                //左下角
                params.addRule(ALIGN_PARENT_LEFT)
                params.addRule(ALIGN_PARENT_BOTTOM)
                markedView.scaleType = ImageView.ScaleType.FIT_END
                // Third argument is bottom-left, matching this branch's corner.
                markedView.setCornerRadius(0f, 0f, cornerRadius, 0f)
                markedView.layoutParams = params
            }
            else -> {
                // Covers null, the "" default and any unknown name, and gives the same placement
                // as "right_top".
                params.addRule(ALIGN_PARENT_RIGHT)
                params.addRule(ALIGN_PARENT_TOP)
                markedView.setCornerRadius(0f, cornerRadius, 0f, 0f)
                markedView.layoutParams = params
            }
        }

    }
}
