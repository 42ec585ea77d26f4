package com.zalravo.cargo_owner.deliver.addorder

/** 发货 ViewPager 懒加载契约，由各 Tab Fragment 实现 */
interface DeliverAddOrderTabLoadContract {
    /** 进入本 Tab 时按需加载首屏数据 */
    fun loadInitialTabDataIfNeeded()

    /**
     * Called on every tab switch, not only the first one.
     */
    fun showTips()

    companion object {
        // Bundle key for the boolean read by isDeliverAddOrderLazyTabLoad.
        const val ARG_LAZY_TAB_LOAD = "deliver_add_order_lazy_tab_load"
    }
}
