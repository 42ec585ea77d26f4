/*
 * Holds one change record: its ids, change type text, and old and new values, all nullable.
 */
package com.zalravo.cargo_owner.order.model

data class ChangesDetailInfo(
    /**申请记录Id*/
    var changeRecordId: String? = null,
    /**申请单号*/
    var sourceId: String? = null,
    /**变更类型*/
    var changeTypeStr: String? = null,
    /**原内容*/
    var oldValue: String? = null,
    /**新内容*/
    var newValue: String? = null
)
