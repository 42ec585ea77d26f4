/*
 * Binds the date-filter dialog layout under a LinearLayout root. The layout has a dimmed top area,
 * a close icon, day and month tabs with their indicator bars, clear and confirm buttons, a day
 * content area with start, end and hint texts, and separate picker containers for day and month.
 * inflate builds the tree and delegates to bind, which resolves seventeen ids one after another
 * and throws on the first that is missing. Only after all succeed does bind build the instance,
 * passing the root twice: once as rootView and once as viewRoot. Every public field is therefore
 * non-null, and viewRoot and getRoot() refer to the same object.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * 日期筛选弹窗 Binding — comm_filter_date_dialog.xml
 * 对应根 LinearLayout 下：
 *   viewDimTop        -> id view_dim_top
 *   ivClose           -> id iv_close
 *   tabDayContainer   -> id tab_day_container
 *   tabMonthContainer -> id tab_month_container
 *   vIndicatorDay     -> id v_indicator_day
 *   vIndicatorMonth   -> id v_indicator_month
 *   btnClear          -> id btn_clear
 *   btnConfirm        -> id btn_confirm
 *   llDayContent      -> id ll_day_content
 *   tvDayStart        -> id tv_day_start
 *   tvDayEnd          -> id tv_day_end
 *   tvDayHint         -> id tv_day_hint
 *   flPickerDay       -> id fl_picker_day
 *   tvTabDay          -> id tv_tab_day
 *   tvTabMonth        -> id tv_tab_month
 *   flPickerMonth     -> id fl_picker_month
 *   llTabs            -> id ll_tabs
 */
public final class CommFilterDateDialogBinding implements ViewBinding {

    /**
     * Private and returned by getRoot. It holds the same object as the public viewRoot because
     * bind passes one cast view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /** id="btn_clear" */
    @NonNull public final TextView btnClear;
    /** id="btn_confirm" */
    @NonNull public final TextView btnConfirm;
    /** id="fl_picker_day" — 日期选择器容器 */
    @NonNull public final FrameLayout flPickerDay;
    /** id="fl_picker_month" — 月选择容器 */
    @NonNull public final FrameLayout flPickerMonth;
    /** id="iv_close" */
    @NonNull public final ImageView ivClose;
    /** id="ll_day_content" — 日模式内容区 */
    @NonNull public final LinearLayout llDayContent;
    /** id="ll_tabs" */
    @NonNull public final LinearLayout llTabs;
    /** id="tab_day_container" */
    @NonNull public final LinearLayout tabDayContainer;
    /** id="tab_month_container" */
    @NonNull public final LinearLayout tabMonthContainer;
    /** id="tv_day_end" — 结束日期 */
    @NonNull public final TextView tvDayEnd;
    /** id="tv_day_hint" — 日模式提示 */
    @NonNull public final TextView tvDayHint;
    /** id="tv_day_start" — 开始日期 */
    @NonNull public final TextView tvDayStart;
    /** id="tv_tab_day" */
    @NonNull public final TextView tvTabDay;
    /** id="tv_tab_month" */
    @NonNull public final TextView tvTabMonth;
    /** id="v_indicator_day" — 日指示条 */
    @NonNull public final View vIndicatorDay;
    /** id="v_indicator_month" — 月指示条 */
    @NonNull public final View vIndicatorMonth;
    /** id="view_dim_top" */
    @NonNull public final View viewDimTop;
    /** 根容器本身 */
    @NonNull public final LinearLayout viewRoot;

    /**
     * Takes nineteen parameters in a fixed order, and bind passes the root in both the first and
     * last slots. Many neighbouring parameters share a type, so a reordering would compile and
     * silently swap views. Only bind calls this, after every lookup has succeeded.
     */
    private CommFilterDateDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnClear,
            @NonNull TextView btnConfirm,
            @NonNull FrameLayout flPickerDay,
            @NonNull FrameLayout flPickerMonth,
            @NonNull ImageView ivClose,
            @NonNull LinearLayout llDayContent,
            @NonNull LinearLayout llTabs,
            @NonNull LinearLayout tabDayContainer,
            @NonNull LinearLayout tabMonthContainer,
            @NonNull TextView tvDayEnd,
            @NonNull TextView tvDayHint,
            @NonNull TextView tvDayStart,
            @NonNull TextView tvTabDay,
            @NonNull TextView tvTabMonth,
            @NonNull View vIndicatorDay,
            @NonNull View vIndicatorMonth,
            @NonNull View viewDimTop,
            @NonNull LinearLayout viewRoot) {
        // Stores references only; no view is configured here.
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.flPickerDay = flPickerDay;
        this.flPickerMonth = flPickerMonth;
        this.ivClose = ivClose;
        this.llDayContent = llDayContent;
        this.llTabs = llTabs;
        this.tabDayContainer = tabDayContainer;
        this.tabMonthContainer = tabMonthContainer;
        this.tvDayEnd = tvDayEnd;
        this.tvDayHint = tvDayHint;
        this.tvDayStart = tvDayStart;
        this.tvTabDay = tvTabDay;
        this.tvTabMonth = tvTabMonth;
        this.vIndicatorDay = vIndicatorDay;
        this.vIndicatorMonth = vIndicatorMonth;
        this.viewDimTop = viewDimTop;
        // Receives the very object stored in rootView, so an identity comparison between the two
        // holds.
        this.viewRoot = viewRoot;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommFilterDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and keeps no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommFilterDateDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only, and attachToParent decides attachment. Passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.comm_filter_date_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommFilterDateDialogBinding bind(@NonNull View rootView) {
        // Reused id holder, so the exception message always names the lookup that failed.
        int i;
        // Lookups run in alphabetical id order and bind stops at the first failure. If btn_confirm
        // and view_dim_top were both absent, the message would name only btn_confirm.
        i = R.id.btn_clear;
        TextView btnClear = ViewBindings.findChildViewById(rootView, i);
        if (btnClear == null) throw missingId(rootView, i);

        i = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, i);
        if (btnConfirm == null) throw missingId(rootView, i);

        i = R.id.fl_picker_day;
        // The generic result is cast to FrameLayout on assignment. A view of another class under
        // fl_picker_day throws ClassCastException rather than the missing-view error.
        FrameLayout flPickerDay = ViewBindings.findChildViewById(rootView, i);
        if (flPickerDay == null) throw missingId(rootView, i);

        i = R.id.fl_picker_month;
        FrameLayout flPickerMonth = ViewBindings.findChildViewById(rootView, i);
        if (flPickerMonth == null) throw missingId(rootView, i);

        i = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, i);
        if (ivClose == null) throw missingId(rootView, i);

        i = R.id.ll_day_content;
        // The search covers all descendants, so how deeply ll_day_content is nested does not
        // matter.
        LinearLayout llDayContent = ViewBindings.findChildViewById(rootView, i);
        if (llDayContent == null) throw missingId(rootView, i);

        i = R.id.ll_tabs;
        LinearLayout llTabs = ViewBindings.findChildViewById(rootView, i);
        if (llTabs == null) throw missingId(rootView, i);

        i = R.id.tab_day_container;
        // The tab containers and their text views have separate ids, so both containers and both
        // tv_tab_day and tv_tab_month must exist.
        LinearLayout tabDayContainer = ViewBindings.findChildViewById(rootView, i);
        if (tabDayContainer == null) throw missingId(rootView, i);

        i = R.id.tab_month_container;
        LinearLayout tabMonthContainer = ViewBindings.findChildViewById(rootView, i);
        if (tabMonthContainer == null) throw missingId(rootView, i);

        i = R.id.tv_day_end;
        TextView tvDayEnd = ViewBindings.findChildViewById(rootView, i);
        if (tvDayEnd == null) throw missingId(rootView, i);

        i = R.id.tv_day_hint;
        TextView tvDayHint = ViewBindings.findChildViewById(rootView, i);
        if (tvDayHint == null) throw missingId(rootView, i);

        i = R.id.tv_day_start;
        TextView tvDayStart = ViewBindings.findChildViewById(rootView, i);
        if (tvDayStart == null) throw missingId(rootView, i);

        i = R.id.tv_tab_day;
        TextView tvTabDay = ViewBindings.findChildViewById(rootView, i);
        if (tvTabDay == null) throw missingId(rootView, i);

        i = R.id.tv_tab_month;
        TextView tvTabMonth = ViewBindings.findChildViewById(rootView, i);
        if (tvTabMonth == null) throw missingId(rootView, i);

        i = R.id.v_indicator_day;
        // The indicators and the dim area are held as plain View, so any view class under these
        // ids passes the cast.
        View vIndicatorDay = ViewBindings.findChildViewById(rootView, i);
        if (vIndicatorDay == null) throw missingId(rootView, i);

        i = R.id.v_indicator_month;
        View vIndicatorMonth = ViewBindings.findChildViewById(rootView, i);
        if (vIndicatorMonth == null) throw missingId(rootView, i);

        i = R.id.view_dim_top;
        View viewDimTop = ViewBindings.findChildViewById(rootView, i);
        if (viewDimTop == null) throw missingId(rootView, i);

        // The root is not looked up by id, because findChildViewById only searches below the root.
        // It is taken directly and cast, which throws ClassCastException if it is not a
        // LinearLayout.
        LinearLayout viewRoot = (LinearLayout) rootView;

        // The same viewRoot fills both the first and last constructor slots, making getRoot() and
        // viewRoot one object.
        return new CommFilterDateDialogBinding(
                viewRoot,
                btnClear, btnConfirm, flPickerDay, flPickerMonth,
                ivClose, llDayContent, llTabs,
                tabDayContainer, tabMonthContainer,
                tvDayEnd, tvDayHint, tvDayStart, tvTabDay, tvTabMonth,
                vIndicatorDay, vIndicatorMonth, viewDimTop, viewRoot);
    }

    /**
     * Returns the exception for the call site to throw, which keeps each check to a single line.
     * getResourceName renders the id as "package:id/entry", for example a name ending in
     * ":id/tv_day_hint".
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
