/*
 * Hosts video, building an inner container whose overlay is a BasePlayController and into which
 * VideoManager hands render views. Render views go in at index 0 so the controller stays drawn
 * above them. Only the two-argument constructor runs setupContainer, and code that touches
 * containerView relies on that. attachRenderView registers the callback that delivers render
 * views, and removeRenderView or detaching from the window takes the view out again. The position
 * getters read straight from the singleton.
 */
package com.tellato.qucikplayer.signlePlayer.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager

import app.media.player.video.view.DetachedListener
import app.player.model.ViewComparator

open class BaseVideoView : FrameLayout, LifecycleObserver {

    interface PlayErrorListener{
        //player出错
    }


    /**
     * Accessing this before setupContainer runs throws UninitializedPropertyAccessException.
     */
    private lateinit var containerView: FrameLayout
    var renderView: View? = null
    var mDetachedListener: DetachedListener? = null

    init {
        DefaultBandwidthMeter.Builder(context)
    }

    /**
     * Property initializers run before the constructor body, so the controller already exists when
     * setupContainer adds it.
     */
    var controller = BasePlayController(context)
    /**
     * The default comparator matches every view.
     */
    var comparator = ViewComparator { true }

    fun setupContainer() {
        containerView = FrameLayout(context)
        addView(containerView)
        // Controls are overlaid on the container.
        containerView.addView(controller)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
    }

    var playController
        get() = controller
        set(basePlayController) {
            // The old controller is removed and the new one appended last, keeping it above a
            // render view at index 0.
            containerView.removeView(controller)
            controller = basePlayController
            containerView.addView(basePlayController)
    }

    fun setPlayErrorListener(errorListener: PlayErrorListener){

    }

    fun matchesComparator(): Boolean {
        return this.comparator.matches(this)
    }

    override fun equals(other: Any?): Boolean {
        if(other is BaseVideoView){
            return this.matchesComparator()
        }
        return false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupContainer()
    }

    fun attachRenderView() {
        // When the comparator matches, the view is taken from its previous parent so it can move
        // between hosts. Otherwise a view that still has a parent is not added here.
        VideoManager.instance.setOnAddRenderViewListener { view: View? ->
            if (view != null && matchesComparator()) {
                (view.parent as? ViewGroup)?.removeView(view)
            }
            if (view != null && view.parent == null) {
                containerView.addView(view, 0)
                renderView = view
            }
        }
    }


    fun removeRenderView() {
        renderView?.let {
            containerView.removeView(it)
            renderView = null
        }

    }

    fun getBufferPosition(): Long {
        return VideoManager.instance.bufferedPosition
    }

    fun getCurrentPosition(): Long {
        return VideoManager.instance.currentPosition
    }

    fun getDuration(): Long {
        return VideoManager.instance.duration
    }


    //生命周期函数
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.matchesComparator()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is told only when the comparator matches this view.
        if (this.mDetachedListener != null && this.matchesComparator()) {
            mDetachedListener?.onDetached(this)
        }
        containerView.removeView(renderView)
    }


}
