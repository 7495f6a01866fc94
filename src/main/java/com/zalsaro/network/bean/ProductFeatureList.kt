/*
 * Carries a result code, a description and a list of Feature entries.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class ProductFeatureList(
    val description: String,
    val features: List<Feature>,
    val resultCode: Int
) {
    @Keep
    data class Feature(
        val featureId: Int,
        val featureName: String,
        val featureType: String,
        val featureValue: String,
        val sort: Int
    )
}
