/*
 * Renders a waybill row's action buttons from an ordered map of label to visibility flag. Up to
 * four visible labels get their own buttons. Once a fifth visible label appears, the fourth button
 * is hidden and its label, plus every later one, goes into an overflow list that the more button
 * opens in a popup. A caller takes the reset map from getKeyVue, fills it, optionally registers
 * special keys and a callback, binds the row with setAdapterPosition and then calls show. Taps on
 * a button or a popup row are forwarded to one OnButtonClickListener with the label, waybill and
 * adapter position.
 */
package com.zalravo.cargo_owner.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.cargo_owner.order.entity.EWaybill;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WaybillButtonLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * Row data set by setAdapterPosition and passed back with every click; show also reads its
     * order id for exposure events, so it must be set before show.
     */
    private EWaybill waybill;
    /**
     * Slots 0 to 3 are the direct buttons and slot 4 is the more button that opens the overflow
     * popup.
     */
    private TextView[] tvList;
    private int position = 0;
    private ImageView iv_read_icon;
    /**
     * Overflow labels rebuilt on each show call; the popup adapter reads this list.
     */
    private List<String> showName;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Reusable label map handed out by getKeyVue; LinkedHashMap keeps insertion order, which
     * decides button order in show.
     */
    private Map<String, Boolean> KeyVue = new LinkedHashMap<>(7);
    /**
     * Labels registered via putSpecialKey, indexed by their hashCode; handSpecial only checks that
     * a non-empty entry exists for a label's hash.
     */
    private SparseArray<String> specialKey = new SparseArray<>(4);
    private OnCallBackItem sigleOnCallBackItem;

    public WaybillButtonLayout(Context context) {
        super(context);
        init();
    }

    public WaybillButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaybillButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.order_waybill_button_layout, this);
        TextView tv_one = findViewById(R.id.tv_one);
        TextView tv_twon = findViewById(R.id.tv_twon);
        TextView tv_three = findViewById(R.id.tv_three);
        TextView tv_four = findViewById(R.id.tv_four);
        TextView tv_more = findViewById(R.id.tv_more);
        iv_read_icon = findViewById(R.id.iv_read_icon);
        tv_one.setOnClickListener(this);
        tv_twon.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        tvList = new TextView[]{tv_one, tv_twon, tv_three, tv_four, tv_more};
    }

    /**
     * Hides every slot, the red dot and the layout itself; show only makes slots visible (hiding
     * slot 3 on overflow), so this is how slots left visible by an earlier bind are cleared.
     */
    public void setGoneView() {
        for (TextView tv : tvList) {
            tv.setVisibility(GONE);
        }
        iv_read_icon.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Only entries whose value is true count. With six true labels A to F: A to D fill slots 0 to
     * 3; E hides slot 3, moves D to the overflow list and reveals the more button with [D, E]; F
     * is appended, giving [D, E, F]. With no true entry the layout is hidden.
     */
    public void show(Map<String, Boolean> KeyVue) {
        if (showName == null) {
            showName = new ArrayList<>(5);
        }
        // The list is reused across binds, so it is emptied before refilling.
        showName.clear();
        int goneCount = 0, index = 0;
        for (Map.Entry<String, Boolean> entry : KeyVue.entrySet()) {
            if (entry.getValue()) {
                if (index < 4) {
                    tvList[index].setVisibility(VISIBLE);
                    tvList[index].setText(entry.getKey());
                    // Special callbacks run only for labels placed in slots 0 to 3, never for
                    // overflow labels.
                    handSpecial(tvList[index], entry.getKey());
                    if(entry.getKey().contains("转非精选车源")){
                        ZStatistics.onEventExposure("ydlby","ydlby_zfjxcy", "orderid", waybill.getOrderId());//运单列表页转非精选车源曝光
                    }
                } else if (index == 4) {
                    tvList[3].setVisibility(GONE);
                    showName.add(tvList[3].getText().toString());
                    tvList[4].setVisibility(VISIBLE);
                    showName.add(entry.getKey());
                    if(entry.getKey().contains("转非精选车源")){
                        ZStatistics.onEventExposure("ydlby","ydlby_zfjxcy", "orderid", waybill.getOrderId());//运单列表页转非精选车源曝光
                    }
                } else {
                    showName.add(entry.getKey());
                }
                index++;
                // Marks that at least one label was shown; stays 0 only when no entry is true.
                goneCount = 1;
            }
        }
        setVisibility(goneCount == 0 ? GONE : VISIBLE);
    }

    /**
     * Lets the registered callback restyle a button whose label was registered with putSpecialKey,
     * for example through setBttextBackgradeColor or showRed.
     */
    private void handSpecial(TextView tv, String key) {
        if (sigleOnCallBackItem != null) {
            if (!TextUtils.isEmpty(specialKey.get(key.hashCode()))) {
                sigleOnCallBackItem.backItem(this, tv, key);
            }
        }
    }

    /**
     * Returns this so keys can be chained; keys must be added after getKeyVue, which clears them.
     */
    public WaybillButtonLayout putSpecialKey(String key) {
        specialKey.put(key.hashCode(), key);
        return this;
    }

    public void setSigleOnCallBackItem(OnCallBackItem sigleOnCallBackItem) {
        this.sigleOnCallBackItem = sigleOnCallBackItem;
    }

    /**
     * Constrains the red dot's right edge to the given view's right edge by id, then shows it;
     * setGoneView hides it again.
     */
    public void showRed(View view) {
        LayoutParams layout = (LayoutParams) iv_read_icon.getLayoutParams();
        layout.rightToRight = view.getId();
        iv_read_icon.setLayoutParams(layout);
        iv_read_icon.setVisibility(VISIBLE);
    }

    public void setAdapterPosition(EWaybill waybill, int position, OnButtonClickListener onButtonClickListener) {
        this.position = position;
        this.waybill = waybill;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onButtonClickListener != null) {
            if (v == tvList[4]) {
                new SelectButtonView(getContext(), showName).showAsDropDown(v);
            } else {
                onButtonClickListener.onButtonClick(v, ((TextView) v).getText().toString().trim(), waybill, position);
            }
        }
    }


    /**
     * Despite being a getter, this clears the special callback, the special keys and the map, then
     * returns the same map instance for the caller to refill before show.
     */
    public Map<String, Boolean> getKeyVue() {
        sigleOnCallBackItem = null;
        specialKey.clear();
        KeyVue.clear();
        return KeyVue;
    }

    /**
     * 设置特殊处理按钮的样式
     */
    public void setBttextBackgradeColor(String bttext, int textColor, int hasBackgrade) {
        // Only the first slot whose current text equals bttext changes, so call it after show has
        // set the labels; the more button is included in the search.
        for (TextView tv : tvList) {
            if (TextUtils.equals(bttext, tv.getText())) {
                tv.setTextColor(textColor);
                tv.setBackgroundResource(hasBackgrade);
                break;
            }
        }
    }

    /**
     * Overflow popup listing showName; it is focusable and outside-touchable with a transparent
     * background, so a touch outside dismisses it.
     */
    class SelectButtonView extends PopupWindow implements View.OnClickListener {

        SelectButtonView(Context context, List<String> showName) {
            super(context);
            View view = View.inflate(context, R.layout.order_waybill_button_view, null);
            setContentView(view);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            ListView lv = view.findViewById(R.id.lv);
            lv.setAdapter(new ItemAdapter(context, showName, this));
        }

        @Override
        public void showAsDropDown(View anchor) {
            // Shifts the popup 95 pixels left of the anchor's left edge.
            super.showAsDropDown(anchor, -95, 0);
        }

        @Override
        public void onClick(View v) {
            // Dismisses before forwarding, so the listener runs with the popup already closed; the
            // label comes from the tapped row.
            super.dismiss();
            TextView tv = (TextView) v;
            onButtonClickListener.onButtonClick(v, tv.getText().toString().trim(), waybill, position);
        }

        class ItemAdapter extends BaseAdapter {

            List<String> showName;
            Context context;
            View.OnClickListener onClickListener;

            ItemAdapter(Context context, List<String> showName, View.OnClickListener onClickListener) {
                this.context = context;
                this.showName = showName;
                this.onClickListener = onClickListener;
            }

            @Override
            public int getCount() {
                return showName.size();
            }

            @Override
            public String getItem(int position) {
                return showName.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row view is built on each call and convertView is ignored, so the exposure
                // event below fires every time a matching row is bound.
                TextView textView = new TextView(context);
                textView.setPadding(7, 5, 5, 7);
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setText(getItem(position));
                textView.setOnClickListener(onClickListener);
                if(getItem(position).contains("转非精选车源")){
                    ZStatistics.onEventExposure("ydlby","ydlby_zfjxcy", "orderid", waybill.getOrderId());//运单列表页转非精选车源曝光
                }
                return textView;
            }
        }
    }

    /**
     * The second argument carries the trimmed button label.
     */
    public interface OnButtonClickListener {
        void onButtonClick(View view, String number, EWaybill waybill, int position);
    }

    /**
     * Called by show for each registered special label as it is placed, with the button that now
     * shows it.
     */
    public interface OnCallBackItem {
        void backItem(WaybillButtonLayout waybillButtonLayout, TextView tv, String key);
    }

}
