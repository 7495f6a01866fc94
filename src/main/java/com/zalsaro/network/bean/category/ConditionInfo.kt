/*
 * Describes a nested response: a result code and description around condition groups, each holding
 * labeled children with their own id, name and type.
 */
package com.zalsaro.network.bean.category

import androidx.annotation.Keep

@Keep
data class ConditionInfo(
    val description: String,
    val groups: List<Group>,
    val resultCode: Int
) {
    @Keep
    data class Group(
        val children: List<Children>,
        val groupId: String,
        val groupName: String,
        val groupType: String
    ) {
        @Keep
        data class Children(
            val labelId: String,
            val labelName: String,
            val labelType: String
        )
    }
}
