package com.zalravo.cargo_owner.order.settlement.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.settlement.bean.SelectedTagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup listing the given strings; picking one reports its text and index to
 * itemOnClick, then closes.
 */
public class SettlementFilterDialog extends PopupWindow {

    private ItemOnClick itemOnClick;
    private List<String> data;

    public SettlementFilterDialog(Context context, List<String> data, ItemOnClick itemOnClick) {
        super(context);
        this.data = data;
        this.itemOnClick = itemOnClick;
        // 导入布局
        View conentView = LayoutInflater.from(context).inflate(R.layout.order_select_settlement_platform_dialog, null, false);
        setContentView(conentView);
        // The inflated root fills the popup, so a tap anywhere outside a list item closes it.
        conentView.setOnClickListener(v -> SettlementFilterDialog.this.dismiss());
        //设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        RecyclerView rvView = conentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));

        List<SelectedTagBean> datas = new ArrayList<>();
        // data must be non-null; datas keeps the same order, so a click position indexes both
        // lists.
        for (String s : data) {
            datas.add(new SelectedTagBean(s, false));
        }

        ItemAdapter itemAdapter = new ItemAdapter(datas);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {

            // All flags are cleared first so at most one row is marked; the toggle below then
            // always sets the tapped row to selected.
            for (SelectedTagBean data1 : datas) {
                data1.setSelected(false);
            }

            SelectedTagBean bean = datas.get(position);
            bean.setSelected(!bean.getSelected());
            // The pick is reported before dismiss(), so the listener gets onSelectedText and then
            // dismiss, in that order.
            itemOnClick.onSelectedText(bean.getTag(), position);
            itemAdapter.notifyDataSetChanged();
            dismiss();
        });
        rvView.setAdapter(itemAdapter);
    }

    @Override
    public void dismiss() {
        // Every close, including outside touches and backdrop taps, reaches the listener;
        // itemOnClick must be non-null.
        super.dismiss();
        itemOnClick.dismiss();
    }

    /**
     * 显示popupWindow
     */
    public void show(View parent) {
        // On API 24 and later the height becomes the space below parent, e.g. display 2000 px
        // minus anchor bottom 600 = 1400 px, so the popup opens under the anchor instead of
        // filling the display.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        showAsDropDown(parent);
    }

    private class ItemAdapter extends BaseQuickAdapter<SelectedTagBean, BaseViewHolder> {

        ItemAdapter(List<SelectedTagBean> data) {
            super(R.layout.order_settlement_sort_condition_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectedTagBean viewBean) {
            TextView txtPlatform = helper.getView(R.id.txtPlatform);
            txtPlatform.setText(viewBean.getTag());
            if (viewBean.getSelected()) {
                helper.setVisible(R.id.imgChecked, true);
            } else {
                helper.setVisible(R.id.imgChecked, false);
            }
        }
    }

    public interface ItemOnClick {
        void onSelectedText(String viewBean, int position);
        void dismiss();
    }
}
