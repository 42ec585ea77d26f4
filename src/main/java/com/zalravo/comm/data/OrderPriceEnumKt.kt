/*
 * Top-level helpers, exposed to Java as OrderPriceEnumKt, that turn OrderPriceEnum entries into a
 * code-to-title lookup and an ordered title/value list, also offered as a property.
 */
@file:JvmName("OrderPriceEnumKt")

package com.zalravo.comm.data

/**
 * Checks the code against each entry's value in turn and returns the first match's title; null or
 * an unknown code such as "7" gives an empty string.
 */
fun getOrderPriceEnumTitle(value:String?):String{

    if (value == OrderPriceEnum.含税价角分抹零.value){
        return OrderPriceEnum.含税价角分抹零.title
    }
    if (value == OrderPriceEnum.承运方预估到手价十元以下抹零.value){
        return OrderPriceEnum.承运方预估到手价十元以下抹零.title
    }
    if (value == OrderPriceEnum.含税价十元以下抹零.value){
        return OrderPriceEnum.含税价十元以下抹零.title
    }

    if (value == OrderPriceEnum.承运方预估到手价角分抹零.value){
        return OrderPriceEnum.承运方预估到手价角分抹零.title
    }
    if (value == OrderPriceEnum.含税价五元以下抹零.value){
        return OrderPriceEnum.含税价五元以下抹零.title
    }
    if (value == OrderPriceEnum.承运方预估到手价五元以下抹零.value){
        return OrderPriceEnum.承运方预估到手价五元以下抹零.title
    }

    return ""

}

/**
 * Builds a new list on every call, ordered in pairs rather than by code (1, 4, 3, 2, 5, 6), each
 * 含税价 entry before its 承运方预估到手价 counterpart.
 */
fun getOrderPriceList():List<OrderPriceBean>{

    val list = mutableListOf<OrderPriceBean>()

    list.add(OrderPriceBean(OrderPriceEnum.含税价角分抹零.title,OrderPriceEnum.含税价角分抹零.value))
    list.add(OrderPriceBean(OrderPriceEnum.承运方预估到手价角分抹零.title,OrderPriceEnum.承运方预估到手价角分抹零.value))

    list.add(OrderPriceBean(OrderPriceEnum.含税价十元以下抹零.title,OrderPriceEnum.含税价十元以下抹零.value))
    list.add(OrderPriceBean(OrderPriceEnum.承运方预估到手价十元以下抹零.title,OrderPriceEnum.承运方预估到手价十元以下抹零.value))

    list.add(OrderPriceBean(OrderPriceEnum.含税价五元以下抹零.title,OrderPriceEnum.含税价五元以下抹零.value))
    list.add(OrderPriceBean(OrderPriceEnum.承运方预估到手价五元以下抹零.title,OrderPriceEnum.承运方预估到手价五元以下抹零.value))

    return list

}

/**
 * The same list as a property, for callers that read it that way.
 */
val orderPriceList: List<OrderPriceBean>
    @JvmName("orderPriceList") get() = getOrderPriceList()
