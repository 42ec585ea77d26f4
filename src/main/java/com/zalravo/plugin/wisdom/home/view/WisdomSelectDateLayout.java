/*
 * Header strip that inflates wisdom_budget_list_header and forwards taps to one
 * OnDateSelectListener. The calendar icon and the date text both call onDateSelectListener, and
 * the car filter calls onCarSelectListener. The car filter starts hidden with no click listener;
 * showCarFilter shows and wires it, so car callbacks can happen only after that call.
 * setTvSelectDate writes the chosen date back, and setDateViewBgColor colours both this layout and
 * its first child.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;

public class WisdomSelectDateLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TextView tvSelectDate, tvSelectCar;
    private ImageView ivCalendar;
    public WisdomSelectDateLayout(Context context){
        this(context,null);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attributeSet,int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root places the header views under this layout, so the
        // findViewById calls below can reach them.
        inflate(getContext(), R.layout.wisdom_budget_list_header, this);
        tvSelectDate = (TextView) findViewById(R.id.tv_select_date);
        ivCalendar = (ImageView) findViewById(R.id.iv_calendar);
        tvSelectCar = (TextView) findViewById(R.id.filter_car);
        ivCalendar.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
        // The filter stays hidden and unwired until showCarFilter is called.
        tvSelectCar.setVisibility(GONE);
    }

    /**
     * 顶部时间选择器背景色
     * @param bgColor
     */
    public void setDateViewBgColor(int bgColor){
        // Both this layout and its first child are coloured, so the inflated content also takes
        // the new background rather than keeping its own.
        setBackgroundColor(bgColor);
        // The guard covers a layout with no children, where only this layout's own background
        // changes.
        if (getChildCount()>0){
            getChildAt(0).setBackgroundColor(bgColor);
        }
    }

    public void showCarFilter(){
        tvSelectCar.setVisibility(VISIBLE);
        // Registering here rather than in initView means a hidden filter never dispatches.
        tvSelectCar.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The icon and the date text lead to the same callback, so either tap opens the date
        // choice.
        if (v.getId() == R.id.iv_calendar||v.getId() == R.id.tv_select_date){
            // Without a registered listener, taps are dropped.
            if (onSelectListener == null){
                return;
            }
            onSelectListener.onDateSelectListener();
        } else if (v.getId() == R.id.filter_car) {
            if (onSelectListener == null){
                return;
            }
            onSelectListener.onCarSelectListener();
        }

    }

    public void setTvSelectDate(String date){
        // Guards against a call made before initView has assigned the text view.
        if (tvSelectDate == null){
            return;
        }
        tvSelectDate.setText(date);
    }

    private OnDateSelectListener onSelectListener;

    public interface OnDateSelectListener{
        void onDateSelectListener();
        void onCarSelectListener();
    }

    public void setOnDateSelectListener(OnDateSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }
}
