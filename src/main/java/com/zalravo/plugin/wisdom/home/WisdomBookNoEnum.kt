/*
 * Defines three entries, each pairing a title with a numeric sValue (1, 4, 2), plus a helper that
 * lists every entry except a chosen one.
 */
package com.zalravo.plugin.wisdom.home

enum class WisdomBookNoEnum(sTitle:String,sValue:Int){
    MAIN_USER_ACCOUNT("主用户专户账本",1),
    FUND_DISPATCH("资金调度账本",4),
    DEPARTMENT_ACCOUNT("部门专户账本",2),

    ;

    var sTitle:String=""
    var sValue:Int=0

    init {
        this.sTitle=sTitle
        this.sValue=sValue
    }

    companion object{
        /**
         * 获取除去当前选择外的其他内容
         */
        fun getExcludedList(excludeValue:WisdomBookNoEnum):MutableList<WisdomBookNoEnum>{
            val selectList:MutableList<WisdomBookNoEnum>
            val allList= WisdomBookNoEnum.values()
            // Matches on sValue, not identity: excluding FUND_DISPATCH (4) leaves
            // MAIN_USER_ACCOUNT and DEPARTMENT_ACCOUNT, in declaration order.
            selectList= allList.filter { it.sValue!=excludeValue.sValue }.toMutableList()
            return selectList
        }

    }
}
