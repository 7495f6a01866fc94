/*
 * Interface for starting a search and for refreshing it with a given keyword.
 */
package com.zalsaro.common.mobile.provider

interface SearchFragmentService {
    fun onSearchKeyWord()
    fun onRefreshKeyWord(keyWord:String)
}
