/*
 * Implements a two-state image toggle. The constructor reads a checked drawable, an unchecked
 * drawable and a clickChangeState flag from XML attributes, and the view starts out unchecked. A
 * click flips isChecked only when clickChangeState is true, and the isChecked setter swaps the
 * drawable through updateImage. The registered listener is then told the resulting state in either
 * case.
 */
package com.tellato.qucikplayer.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.example.quickPlayer.R

class EasyCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val checkDrawable:Drawable
    private val unCheckDrawable:Drawable
    private var clickChangeState:Boolean

    private var checked = false


    private var changeListener: OnCheckedChangeListener ?= null

    fun setClickChangeState(clickChange : Boolean){
        clickChangeState = clickChange
    }

    init {
        val array = context.obtainStyledAttributes(attrs,R.styleable.EasyCheckbox)
        // Both drawables must be supplied in the layout; a missing one makes the !! throw
        // NullPointerException during inflation.
        checkDrawable = array.getDrawable(R.styleable.EasyCheckbox_checkButton)!!
        unCheckDrawable = array.getDrawable(R.styleable.EasyCheckbox_unCheckButton)!!
        clickChangeState = array.getBoolean(R.styleable.EasyCheckbox_clickChangeState,false)
        setImageDrawable(unCheckDrawable)
        setOnClickListener{
            handleClick(it)
        }
        array.recycle()
    }

    private fun handleClick(view:View){
        // With clickChangeState false the state stays as it is, yet the listener below still fires
        // with the unchanged value.
        if (clickChangeState) isChecked = !checked
        changeListener?.onCheckedChanged(this,checked)

    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener){
        this.changeListener = listener
    }

    interface OnCheckedChangeListener{
        fun onCheckedChanged(checkbox:EasyCheckbox, isChecked:Boolean)
    }

    var isChecked : Boolean
        get() = checked
        set(value){
            checked = value
            updateImage()
        }

    private fun updateImage(){
        if (isChecked)
            setImageDrawable(checkDrawable)
        else
            setImageDrawable(unCheckDrawable)
    }

}
