package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray

/**
 * 子账号显示名称，为空时返回空串
 */
val childNameSelector: (RspQueryChildArray) -> String = {
    it.childName ?: ""
}
