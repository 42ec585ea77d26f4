/*
 * Shows province rows in the shared province_item layout and highlights one selected row. The
 * selected row gets a visible indicator and a white background, and every other row gets an
 * invisible indicator and the comm_bg background.
 */
package com.zalravo.cargo_owner.order.transport.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.data.entity.ECity;

public class ProvinceAdapter extends BaseQuickAdapter<ECity, BaseViewHolder> {
    private Context mContext;
    /**
     * Layout position of the highlighted row; -1 matches no row, so nothing is highlighted until
     * setSelection is called.
     */
    private int selected = -1;

    public ProvinceAdapter(Context context) {
        super(R.layout.province_item);
        this.mContext = context;


    }

    /**
     * Rebinds every row so the previously selected row is repainted unhighlighted, not just the
     * newly selected one.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ECity bean) {

        holder.setText(R.id.tv_title, bean.getAreaName());
        View view = holder.getView(R.id.view);
        if (holder.getLayoutPosition() == selected) {
            view.setVisibility(View.VISIBLE);
            holder.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor((R.color.white)));
        } else {
            view.setVisibility(View.INVISIBLE);
            holder.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor(R.color.comm_bg));
        }
    }


}
