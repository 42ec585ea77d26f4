/*
 * One oil type code and name, plus a mutable select flag.
 */
package com.zalravo.cargo_owner.oil.entity

class RspOilType {
    var oilType: String = ""
    var oilName: String = ""

    var select: Boolean = false
}
