/*
 * Binds plate rows and keeps a multi-selection keyed by list position, plus a select-all flag that
 * overrides it. Selecting one plate clears select-all, and select-all empties the per-position
 * set. Readers must therefore check isSelectAll before they use getTempData.
 */
package com.zalravo.plugin.wisdom.budget.adapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

/**
 * The plate numbers to filter the ledger by: a tap selects or deselects one (kept by position),
 * and select-all marks every plate, loaded or not.
 */
public class WisdomBudgetVehicleAdapter extends BaseQuickAdapter<RspBudgetVehilcle, BaseViewHolder> {

    private final SparseArray<RspBudgetVehilcle> tempData = new SparseArray<>();
    private boolean selectAll;

    public WisdomBudgetVehicleAdapter() {
        super(R.layout.wisdom_budget_vehicle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBudgetVehilcle item) {
        // Header rows are subtracted so the index matches the getData() positions that setSelect
        // uses.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_plate_number, item.getPlateNumber())
                .setGone(R.id.iv_select_state, selectAll || tempData.get(position) != null);
    }

    /**
     * Toggles the position. After select-all, the first tap leaves only that plate selected.
     */
    public void setSelect(int position) {
        selectAll = false;
        if (tempData.get(position) != null) {
            tempData.remove(position);
        } else {
            tempData.put(position, getData().get(position));
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        selectAll = true;
        tempData.clear();
        notifyDataSetChanged();
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * Returns the live array, not a copy.
     */
    public SparseArray<RspBudgetVehilcle> getTempData() {
        return tempData;
    }
}
