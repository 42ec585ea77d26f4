/*
 * Binds each card entry into a list row: a default marker, the bank name and card type with the
 * last four card digits, and the bank logo.
 */
package com.zalravo.plugin.wisdom.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.req.cash.RspCardList;

public class WisdomCashBankAdapter extends BaseQuickAdapter<RspCardList, BaseViewHolder> {

    public WisdomCashBankAdapter() {
        super(R.layout.wisdom_cash_bank_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RspCardList rspCardList) {
        // With this BaseViewHolder, setGone(id, true) makes the view visible. So the marker
        // appears only when isDefault() is exactly "1", and a null value hides it.
        holder.setGone(R.id.iv_select_state, TextUtils.equals("1", rspCardList.isDefault()));
        //中国农业银行  借记卡(3284)
        String bankCardNo = rspCardList.getBankCardNo();
        // Only card numbers longer than four characters are masked and shown, e.g.
        // "6228480012343284" becomes "3284"; shorter or empty numbers show only the bank name
        // and card type.
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            bankCardNo = bankCardNo.substring(bankCardNo.length() - 4);
            holder.setText(R.id.tv_bank_detail, rspCardList.getBankName() + " " + rspCardList.getCardType() + "  (" + bankCardNo + ")");
        } else {
            holder.setText(R.id.tv_bank_detail, rspCardList.getBankName() + " " + rspCardList.getCardType());
        }

        // The logo request is made only when getBackgroundColor() is non-empty. Otherwise no logo
        // load is issued for the row, even though the logo URL comes from getLogo().
        if (!TextUtils.isEmpty(rspCardList.getBackgroundColor())) {
            ImgUtil.loadViewUrl((ImageView) holder.getView(R.id.iv_bank_logo), HttpConfig.getUrlImage(rspCardList.getLogo()));
        }
    }
}
