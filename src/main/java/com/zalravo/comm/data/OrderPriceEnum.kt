/*
 * Six price options, each pairing a display title identical to its name with a code "1" to "6".
 */
package com.zalravo.comm.data

enum class OrderPriceEnum(var title:String, var value:String){

    含税价角分抹零("含税价角分抹零","1"),
    承运方预估到手价十元以下抹零("承运方预估到手价十元以下抹零","2"),
    含税价十元以下抹零("含税价十元以下抹零","3"),
    承运方预估到手价角分抹零("承运方预估到手价角分抹零","4"),
    含税价五元以下抹零("含税价五元以下抹零","5"),
    承运方预估到手价五元以下抹零("承运方预估到手价五元以下抹零","6")

}
