/*
 * One entry of uniqueList; requestCode is 0 when not set.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

class RspCheckCargoTypeV1(val baseName: String? = null, val id: String? = null, val requestCode:Int = 0)
