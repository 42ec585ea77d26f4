package com.zalravo.cargo_owner.order.confirm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.bean.SearchItem;
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration;

import java.util.List;

public class SelectSearchTypeDialog extends PopupWindow {


    private ItemOnClick itemOnClick;
    private List<SearchItem> item;
    private Context context;

    public static void show(Context context, List<SearchItem> item, ItemOnClick itemOnClick, View v) {
        SelectSearchTypeDialog selectSearchTypeDialog = new SelectSearchTypeDialog(context, item, itemOnClick);
        selectSearchTypeDialog.show(v);
    }


    private SelectSearchTypeDialog(Context context, List<SearchItem> item, ItemOnClick itemOnClick) {
        super(context);
        this.itemOnClick = itemOnClick;
        this.item = item;
        this.context = context;
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        View inflate = LayoutInflater.from(context).inflate(R.layout.return_select_search_type_dialog, null, false);
        setContentView(inflate);
        inflate.setOnClickListener(v -> {
            dismiss();
        });
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        RecyclerView rvView = inflate.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.addItemDecoration(CommItemDecoration.createVertical(context, Color.parseColor("#e3e3e3"), 1));
        rvView.setAdapter(new ItemAdapter());
    }

    private void show(View v) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            super.setHeight(v.getResources().getDisplayMetrics().heightPixels - r.bottom);
        }
        super.showAsDropDown(v);
    }

    class ItemView extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemView(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }


    private class ItemAdapter extends RecyclerView.Adapter<ItemView> {
        @NonNull
        @Override
        public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(10, 12, 10, 12);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(16);
            return new ItemView(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemView holder, int position) {
            holder.textView.setText(item.get(position).getSearchName());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnClick.onClick(item.get(position));
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return item.size();
        }
    }

    public interface ItemOnClick {
        void onClick(SearchItem searchItem);
    }
}
