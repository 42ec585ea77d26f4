/*
 * Shows a popup menu of text buttons built from a list of labels, placed above or below an anchor
 * view depending on whether the row is the last one. The constructor inflates the layout and
 * installs an adapter that creates one TextView per label, with this popup as every row's click
 * listener. When the menu goes above the anchor, the list is first measured row by row so its
 * height is known before placing the window. A click closes the popup and passes the tapped
 * label's trimmed text to the registered listener.
 */
package com.zalravo.cargo_owner.deliver.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.List;

public class DeliverSelectButtonView extends PopupWindow implements View.OnClickListener {

    /**
     * Receives the chosen label; if it is never set, clicks only close the popup.
     */
    private OnChildClickListener listener;
    /**
     * Decides both the list background and which placement branch showAsDropDown takes.
     */
    private boolean mIsLastItem;
    /**
     * Read only for its huge order id, which goes into the exposure statistics event in the
     * adapter.
     */
    private RspBatchGoodsOrderItem item;

    public DeliverSelectButtonView(Context context, List<String> showNameList, boolean isLastItem, RspBatchGoodsOrderItem item){
        super(context);
        this.mIsLastItem = isLastItem;
        this.item = item;
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.deliver_waybill_button_view, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // inside them.
        setClippingEnabled(false);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = contentView.findViewById(R.id.lv);
        //使用listView做容器
        if(isLastItem){
            listView.setBackgroundResource(R.drawable.deliver_order_button_bg_above);
        }else{
            listView.setBackgroundResource(R.drawable.deliver_order_button_bg_below);
        }
        listView.setAdapter(new ItemAdapter(context,showNameList,this));

    }

    /**
     * For the last item the popup goes above the anchor: shifted 60 px left and up by its own
     * measured height, e.g. anchor at (300, 900) with a 200 px popup shows at (240, 700).
     * Otherwise it drops below with the same 60 px left offset.
     */
    @Override
    public void showAsDropDown(View anchor) {

        if(mIsLastItem){
            View contentView = getContentView();
            // Sets an explicit list height first, because a ListView measured with an unspecified
            // height reports about one row, and popHeight would then be too small and overlap the
            // anchor.
            measureListViewHeight(contentView.findViewById(R.id.lv));
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View
                    .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


            int popHeight = contentView.getMeasuredHeight();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0]-60, location[1] -
                    popHeight);
        }else{
            super.showAsDropDown(anchor, -60, 0,Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }


    }

    /**
     * Sums each row's height, measured at a fixed 120 dp width, plus the dividers between rows,
     * and writes the total into the list's layout params. Example: three 40 px rows with 2 px
     * dividers give 120 + 4 = 124 px. An empty adapter gives height 0; with no adapter the params
     * are left as they are.
     */
    private void measureListViewHeight(ListView listView) {
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // 120 dp in pixels, e.g. 360 px at density 3.0.
        int itemWidth = (int) (120 * listView.getResources().getDisplayMetrics().density);
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            // Passing null builds a fresh row, so matching labels fire their exposure event again
            // during measurement.
            View listItem = adapter.getView(i, null, listView);

            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );

            totalHeight += listItem.getMeasuredHeight();
        }

        // n rows have n - 1 dividers between them.
        if (count > 1) {
            totalHeight += listView.getDividerHeight() * (count - 1);
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
    }


    /**
     * The popup is closed before the listener runs. The cast relies on v being one of the
     * adapter's TextViews, the only views given this listener.
     */
    @Override
    public void onClick(View v) {
        super.dismiss();
        TextView tv = (TextView) v;
        if (listener != null) {
            listener.onChildOnClick(tv.getText().toString().trim());
        }
    }

    public interface OnChildClickListener {
        public void onChildOnClick(String button_id);
    }

    public DeliverSelectButtonView setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
        return DeliverSelectButtonView.this;
    }

    /**
     * Ignores the recycled view and builds a new TextView on every getView call.
     */
    private class ItemAdapter extends BaseAdapter {

        List<String> showName;
        Context context;
        View.OnClickListener onClickListener;

        ItemAdapter(Context context, List<String> showName,
                    View.OnClickListener onClickListener) {
            this.context = context;
            this.showName = showName;
            this.onClickListener = onClickListener;
        }
        @Override
        public int getCount() {
            return showName.size();
        }

        @Override
        public String getItem(int i) {
            return showName.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            TextView textView = new TextView(context);
            textView.setPadding(7, 5, 5,7);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setText(getItem(i));
            textView.setOnClickListener(onClickListener);

            // Each time a row whose label contains this text is built, an exposure event is
            // reported with the order id, so repeated builds report again.
            if(getItem(i).contains("转非精选车源")){
                ZStatistics.onEventExposure("plhgl", "plhgl_zfjxcy", "orderid", item.getHugeOrderId());
            }
            return textView;
        }
    }



}
