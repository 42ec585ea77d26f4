/*
 * Renders bank channel rows with a name, an optional logo, and a check marker on the one selected
 * channel. The selection lives in tempData, and setSelectState replaces it and redraws every row.
 */
package com.zalravo.plugin.wisdom.widget.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList;

public class WisdomShowBankChanleAdapter extends BaseQuickAdapter<RspAddPublicBankChanleList, BaseViewHolder> {

    // 缓存选中数据
    private SparseArray<RspAddPublicBankChanleList> tempData = new SparseArray<>();

    public WisdomShowBankChanleAdapter() {
        super(R.layout.wisdom_show_bank_chanle_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RspAddPublicBankChanleList rspAddPublicBankChanleList) {
        holder.setText(R.id.tv_bank_detail,rspAddPublicBankChanleList.getBankName());
        if (!TextUtils.isEmpty(rspAddPublicBankChanleList.getLogoPic())) {
            ImgUtil.loadViewUrl((ImageView) holder.getView(R.id.iv_bank_logo), HttpConfig.getUrlImage(rspAddPublicBankChanleList.getLogoPic()));
        }

        // The marker is visible only for the row whose item hash matches the stored key. Every
        // other row hides it, which also resets recycled rows.
        if (tempData.get(rspAddPublicBankChanleList.hashCode()) != null) {
            holder.setGone(R.id.iv_select_state, true);
        } else {
            holder.setGone(R.id.iv_select_state, false);
        }
    }

    /**
     * Clearing first keeps at most one selected entry, and notifyDataSetChanged rebinds all rows
     * so the previous marker is hidden. A null argument throws on hashCode().
     */
    public void setSelectState(RspAddPublicBankChanleList bankChanleList) {
        tempData.clear();
        tempData.put(bankChanleList.hashCode(), bankChanleList);
        notifyDataSetChanged();
    }
}
