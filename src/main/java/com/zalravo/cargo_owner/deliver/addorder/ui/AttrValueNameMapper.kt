/*
 * Turns one cargo attribute value response into its display label, giving an empty string when
 * attrValueName is null.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeListV2

internal object AttrValueNameMapper : (RspQueryCargoAttributeListV2) -> String {
    override fun invoke(item: RspQueryCargoAttributeListV2): String {
        return item.attrValueName ?: ""
    }
}
