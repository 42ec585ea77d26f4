/*
 * Handles a chosen gas percentage for an OilCardView: it stores the value, clears the warning,
 * redraws, then notifies the listener.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

/** 油卡配比：加气比例选择后，写回数据并刷新视图 */
private class OilCardGasPercentChange(private val view: OilCardView) : (String, Int) -> Unit {
    override fun invoke(value: String, type: Int) {
        view.viewData.gasPercent = value
        view.viewData.warning = false
        view.refreshViewV2()
        view.listener?.onDataChange(view.viewData)
    }
}
