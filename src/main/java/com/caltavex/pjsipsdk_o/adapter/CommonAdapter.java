/*
 * Generic list adapter that gets each row view from ViewHolder.from using one fixed item layout,
 * then passes the holder, position and data item to the subclass's setView to fill it in.
 */
package com.caltavex.pjsipsdk_o.adapter;

import ui.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> mDates;
    private int itemLayoutId;

    public abstract void setView(ViewHolder viewHolder, int i, T t);

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.context = context;
        this.mDates = datas;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        List<T> list = this.mDates;
        // A null list counts as zero rows, so the list shows empty; getItem does not check for
        // null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return this.mDates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.from(this.context, convertView, parent, this.itemLayoutId);
        setView(holder, position, getItem(position));
        return holder.getItemView();
    }
}
