/*
 * A screen-wide popup that lists three status labels in a RecyclerView and reports the tapped one,
 * with its type code, through OnSelect. The static show builds the popup and anchors it under the
 * given view, sized to reach the bottom of the screen. The check icon marks the row whose label
 * equals current, compared as text.
 */
package com.zalravo.cargo_owner.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.comm.widget.itemdecoration.CommItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * Status filter of the completed waybill tab, dropped down under its selector. The chosen label goes back with the
 * query type that replaces the tab's own (the codes the child-order filter sends: "" all, "6" settled, "13" ended by
 * breach); the label shown on the selector is marked.
 */
public class SelectWaybillStatusDialog extends PopupWindow {

    /**
     * LABELS and TYPES are parallel: a row's position picks both, so they must keep the same
     * length and order.
     */
    private static final List<String> LABELS = Arrays.asList("全部", "已结算", "已违约终止");
    private static final List<String> TYPES = Arrays.asList("", "6", "13");

    private final Context context;
    private final String current;
    private final OnSelect onSelect;

    public static void show(Context context, String current, OnSelect onSelect, View v) {
        new SelectWaybillStatusDialog(context, current, onSelect).show(v);
    }

    /**
     * Private, so every popup goes through show, which sizes and anchors it.
     */
    private SelectWaybillStatusDialog(Context context, String current, OnSelect onSelect) {
        super(context);
        this.context = context;
        this.current = current;
        this.onSelect = onSelect;
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_select_waybill_status_dialog, null, false);
        setContentView(inflate);
        // A tap on the backdrop around the list closes the popup; rows handle their own taps.
        inflate.setOnClickListener(v -> dismiss());
        // A background set together with focusable and outside-touchable lets a tap outside the
        // popup, or the Back key, close it.
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);
        // This height is replaced in show once the anchor's position is known.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rvView = inflate.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.addItemDecoration(CommItemDecoration.createVertical(context, Color.parseColor("#e3e3e3"), 1));
        rvView.setAdapter(new ItemAdapter());
    }

    private void show(View v) {
        Rect r = new Rect();
        // The anchor's bottom in screen coordinates: a 2000-pixel-high screen with the anchor
        // ending at 400 gives a popup 1600 high.
        v.getGlobalVisibleRect(r);
        setHeight(v.getResources().getDisplayMetrics().heightPixels - r.bottom);
        showAsDropDown(v);
    }

    private static class ItemView extends RecyclerView.ViewHolder {
        final View icon;
        final TextView name;

        ItemView(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemView> {
        @NonNull
        @Override
        public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemView(LayoutInflater.from(context).inflate(R.layout.order_select_waybill_status_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemView holder, int position) {
            String label = LABELS.get(position);
            holder.name.setText(label);
            // INVISIBLE keeps the icon's space, so labels line up whether marked or not.
            holder.icon.setVisibility(TextUtils.equals(label, current) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The third row sends "已违约终止" with "13"; the popup closes after the caller is
                // told.
                onSelect.onSelect(label, TYPES.get(position));
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return LABELS.size();
        }
    }

    public interface OnSelect {
        void onSelect(String status, String selectType);
    }
}
