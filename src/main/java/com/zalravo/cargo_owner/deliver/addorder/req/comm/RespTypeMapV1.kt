/*
 * Holds a record of nullable string fields: dictKey and value, plus description, memo, ordering
 * text, and creator and updater names and times.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RespTypeMapV1 {
    var createdByName: String? = null
    var createdTime: String? = null
    var description: String? = null
    var dictKey: String? = null
    var id: String? = null
    var lastUptByName: String? = null
    var lastUptTime: String? = null
    var memo: String? = null
    var orderDesc: String? = null
    var value: String? = null

}
