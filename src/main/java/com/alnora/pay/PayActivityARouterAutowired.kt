/*
 * Copies the launching intent's extras into PayActivity when ARouter injects it. skuId keeps its
 * current value when the intent has no extras at all.
 */
package com.alnora.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.pay.ProductType

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: PayActivity = `object` as PayActivity
        substitute.skuId =
            if (substitute.intent.extras == null) substitute.skuId else substitute.intent.extras!!.getString(
                "skuId",
                substitute.skuId
            )
        // productType is always overwritten and becomes null when the "productType" extra is
        // absent.
        substitute.productType =
            substitute.getIntent().getSerializableExtra("productType") as ProductType?
    }
}
