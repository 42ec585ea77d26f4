/*
 * Reads consMobile from the init data's despatchbean. It returns null when that bean is absent.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.req.normal.InitNormalData

internal object NewGoodsDespatchMobileMapper :
    (InitNormalData) -> String? {
    override fun invoke(data: InitNormalData): String? {
        return data.initData.despatchbean?.consMobile
    }
}
