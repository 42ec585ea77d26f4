/*
 * Lists search records by name and colours each occurrence of the current search key inside the
 * name by wrapping it in a font tag and rendering the result as HTML.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.transport.bean.SearchRecord;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchRecord, BaseViewHolder> {
    /**
     * Public and set by callers before rows bind; since nothing here notifies the adapter, a new
     * key affects only rows bound afterwards.
     */
    public String mKey = "";

    public SearchHistoryAdapter() {
        super(R.layout.search_history_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchRecord bean) {
        holder.setText(R.id.tv_plate_number, buildText(bean.getRname()));

    }

    /**
     * For key "12" and name "A12B" the HTML becomes A<font color='#5086FC'>12</font>B, so only the
     * matched part is coloured.
     */
    private Spanned buildText(String msg) {
        String keyColor = "<font color='#5086FC'>" + mKey + "</font>";
        String message = msg.replace(mKey, keyColor);
        return Html.fromHtml(message);
    }
}
