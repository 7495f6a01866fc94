/*
 * Draws a loading bar as a gray line across the full screen width, with a white segment that grows
 * outward from the center. startLoading resets the segment to the center and runs
 * LoadingAnimation, whose applyTransformation moves startX and endX and calls postInvalidate so
 * that onDraw repaints with the new ends. setVisibility acts as the on/off switch: VISIBLE
 * restarts the animation and any other value clears it. The attach and detach hooks call visible()
 * and gone().
 */
package com.tellato.qucikplayer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

import com.zalsaro.common.expand.viewExpand.getDp
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible

/**
 * 自定义HorizontalLoadingView，实现线性向左右扩散的动效
 */
class HorizontalLoadingView @JvmOverloads constructor(context: Context, attr: AttributeSet?=null, defStyleAttr:Int = 0) : View(context, attr, defStyleAttr) {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    //start x of line
    private var startX = 0f
    //end x ox line
    private var endX = 0f
    //屏幕宽度
    private val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()

    /**
     *  触发Loading
     */
    fun startLoading() {
        var animation = LoadingAnimation()
        animation.duration = 600
        animation.interpolator = DecelerateInterpolator()
        startX = screenWidth / 2
        endX = screenWidth / 2
        // Int.MAX_VALUE repeats keep the 600 ms spread cycling until clearAnimation stops it.
        animation.repeatCount = Int.MAX_VALUE
        startAnimation(animation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visible()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gone()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let{
            //draw background
            paint.color = Color.GRAY
            it.drawLine(0f,2f.getDp(),screenWidth,2f.getDp(),paint)
            paint.color = Color.WHITE
            it.drawLine(startX,2f.getDp(),endX,2f.getDp(),paint)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility == View.VISIBLE)startLoading()
        else clearAnimation()
    }
    

   private inner class LoadingAnimation:Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // The ends sit half of screenWidth*interpolatedTime on either side of the center,
            // pulled 20 px inward. With screenWidth 1080 and t 0.5, startX is 290 and endX is 790;
            // at t 1 they are 20 and 1060.
            startX = (screenWidth - screenWidth *interpolatedTime)/2 + 20
            endX =   (screenWidth + screenWidth *interpolatedTime)/2 - 20
            postInvalidate()

        }
    }

}
