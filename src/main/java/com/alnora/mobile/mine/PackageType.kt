package com.alnora.mobile.mine

/**
 * Package categories as the server names them in a product's productType.
 */
enum class PackageType(val type: String) {
    BASE("base")
}
