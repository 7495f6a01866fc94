/*
 * Interface with two actions and a query for whether a list is empty.
 */
package com.zalsaro.common.mobile.provider

interface DeleteFragmentService {
    fun resumeEditState()
    fun listIsEmpty():Boolean
    fun onCancelClick()
}
