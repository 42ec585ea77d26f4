/*
 * A one-method callback, used both to ask a list to reload and to report a reload.
 */
package com.zalravo.cargo_owner.order;

/**
 * A waybill list that can be asked to load again (WaybillMainListFragment refreshes its tabs through it), or
 * that tells its host it has loaded again (WaybillListFragment's callback, so the host refreshes its counts).
 */
public interface OnRefreshList {

    void onRefresh();
}
