/*
 * Hosts the waybill list screen: six status tabs over a ViewPager, a search entry, batch and
 * invoice shortcuts, a scrolling notice bar and count badges. All tab fragments share one refresh
 * callback that re-queries the counts. Counts arriving in showHomeWaybillSubscript draw badges on
 * the first three tabs. Each badge is resized, repositioned to its title's top end once the tab
 * layout has laid out, and given a custom drawable that is reapplied on every relayout. A one-time
 * tip beside the batch button is shown on resume until it is dismissed by tapping batch or by a
 * five-second timer, and the seen flag is kept in shared preferences.
 */
package com.zalravo.cargo_owner.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.IDeliverProvider;
import com.zalravo.cargo_owner.libcomm.ScreenUtils;
import com.zalravo.cargo_owner.libcomm.req.QuerySeniorConsignorListCountInfo;
import com.zalravo.cargo_owner.order.model.WaybillModel;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.ArrayList;

public class WaybillMainListFragment extends AbstractLifecycleFragment<WaybillModel> {

    public SlidingTabLayout mCommonTabLayout;
    public ViewPager mViewPager;
    private RollLayout rollLayout;
    private ImageView ivBatchTips;
    /**
     * Main-thread handler used only to schedule and cancel the tip's auto-hide.
     */
    private Handler handler;
    private Runnable hideTipsRunnable;
    private static final String PREFS_NAME = "waybill_prefs";
    private static final String KEY_BATCH_TIPS_SHOWN = "batch_tips_shown";
    /**
     * Tag put on a MsgView once its layout listener is installed, so the listener is added only
     * once per view.
     */
    private static final String MSG_BADGE_BG_TAG = "waybill_msg_badge_bg";

    @Override
    public int getLayout() {
        return R.layout.order_waybill_process_list_fragment;
    }

    @Override
    public void initData(View view) {
        rollLayout = view.findViewById(R.id.rollLayout);
        mCommonTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.viewPager);
        // Shared by all six list fragments so any of them can ask for fresh tab counts.
        OnRefreshList onRefreshList = () -> getViewModel(WaybillModel.class).querySeniorConsignorListCountInfo();
        // Titles and fragments are matched by index; the last tab, 全部, uses status code 1 while
        // the others use 2 to 6 in order.
        String[] mTitles = {"我的发布", "待发货", "运输中", "待结算", "已完成", "全部"};
        ArrayList<Fragment> mFragments = new ArrayList<>(6);
        mFragments.add(WaybillListFragment.newInstance("2", onRefreshList));
        mFragments.add(WaybillListFragment.newInstance("3", onRefreshList));
        mFragments.add(WaybillListFragment.newInstance("4", onRefreshList));
        mFragments.add(WaybillListFragment.newInstance("5", onRefreshList));
        mFragments.add(WaybillListFragment.newInstance("6", onRefreshList));
        mFragments.add(WaybillListFragment.newInstance("1", onRefreshList));
        mCommonTabLayout.setViewPager(mViewPager, mTitles, getActivity(), mFragments);
        View ly_search = view.findViewById(R.id.ly_search);
        View ly_search_container = view.findViewById(R.id.ly_search_container);
        TextView tv_batch = view.findViewById(R.id.tv_batch);
        TextView tv_invoice = view.findViewById(R.id.tv_invoice);
        ivBatchTips = view.findViewById(R.id.iv_batch_tips);
        
        // 初始化 Handler 和 Runnable
        handler = new Handler(Looper.getMainLooper());
        // Hides only if the tip is still visible, and an auto-hide counts as seen just like a tap,
        // so the tip does not return.
        hideTipsRunnable = () -> {
            if (ivBatchTips != null && ivBatchTips.getVisibility() == View.VISIBLE) {
                ivBatchTips.setVisibility(View.GONE);
                saveBatchTipsShown();  // 自动隐藏也标记为已显示
            }
        };
        
        ly_search.setOnClickListener(v -> {
            getViewModel().querySingleDictConfigV1();
            ZStatistics.onViewClick("ydlby", "ydlby_ss"); //搜索
        });
        
        tv_batch.setOnClickListener(v -> {
            // Tapping batch dismisses the tip, saves it as seen and cancels the timer before
            // navigating.
            hideBatchTips();
            // 跳转到批量开单管理页面
            IDeliverProvider deliver = DeliverProvider.deliver;
            if (deliver != null) {
                // Nothing happens if no deliver provider has been set.
                deliver.openDeliverBatchManageActivity(this);
            }
        });
        tv_invoice.setOnClickListener(v -> {
            AMainServer.getPluginServer().openInvoiceCenterActivity(getActivity());
        });
        
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), ly_search_container);

        rollLayout.setBackgroundColor(Color.parseColor("#ffecf5ff"));
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Refreshes the newly selected tab's fragment if it implements OnRefreshList; any
                // exception, including an out-of-range position, is swallowed.
                try {
                    Fragment fragment = mFragments.get(position);
                    if (fragment instanceof OnRefreshList)
                        ((OnRefreshList) fragment).onRefresh();
                } catch (Exception e) {
                }
                // Positions 0 to 4 map to their own event ids; any other position reports the id
                // of the 全部 tab.
                ZStatistics.onViewClick("ydlby", position == 0 ? "ydlby_wdfb" : position == 1 ? "ydlby_dfh" : position == 2 ? "ydlby_ysz" : position == 3 ? "ydlby_djs" : position == 4 ? "ydlby_ywc" : "ydlby_qb"); //各个tab页点击
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping between pages reaches the same refresh as tapping a tab.
                try {
                    Fragment fragment = mFragments.get(position);
                    if (fragment instanceof OnRefreshList)
                        ((OnRefreshList) fragment).onRefresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ZStatistics.onPageEvent("ydlby");
    }

    @LiveDataMatch
    public void showHomeWaybillSubscript(QuerySeniorConsignorListCountInfo info) {
        // Only the first three tabs get badges; postEvent then passes the same info on.
        if (info == null) return;
        showTabBadge(0, info.getPubOrderCountForApp());
        showTabBadge(1, info.getDeliverOrderCount());
        showTabBadge(2, info.getReceiptOrderCount());
        postEvent(info);
    }

    /**
     * A positive count shows and fills the badge, while zero or a negative count hides it; nothing
     * is drawn if the tab has no MsgView.
     */
    private void showTabBadge(int index, int count) {
        if (count > 0) {
            MsgView msgView = mCommonTabLayout.getMsgView(index);
            if (msgView != null) {
                // 确保显示 msgView
                msgView.setVisibility(View.VISIBLE);
                setMsgView(index, msgView, count);
            }
        } else {
            mCommonTabLayout.hideMsg(index);
        }
    }

    /**
     * Replaces the library's round, square badge with a fixed 24 by 16 dp box. For example, a
     * count of 1200 shows 999+, while 999 shows 999.
     */
    private void setMsgView(int index, MsgView msgView, int count) {
        if (msgView == null) return;
        // Installed first so the background is reapplied on the relayout that the new size and
        // margins cause.
        ensureMsgBadgeBackgroundListener(msgView);
        // 关闭半高圆角和宽高相等（使用自定义背景）
        msgView.setIsRadiusHalfHeight(false);
        msgView.setIsWidthHeightEqual(false);
        
        // 获取并重置 MarginLayoutParams
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) msgView.getLayoutParams();
        
        // 设置 layout 的宽高
        int widthPx = ScreenUtils.dpToPixels(this.getContext(), 24);
        int heightPx = ScreenUtils.dpToPixels(this.getContext(), 16);  // 16dp 高
        
        mlp.width = widthPx;
        mlp.height = heightPx;
        
        // 内边距设为 0，让 drawable 在 layout 中填充
        msgView.setPadding(0, 0, 0, 0);
        
        // 根据数量设置文本，超过 999 显示 999+
        if (count > 999) {
            msgView.setText("999+");
        } else {
            msgView.setText(String.valueOf(count));
        }
        
        // 设置字号
        msgView.setTextSize(8);  // 8sp 字号
        msgView.setLayoutParams(mlp);
        
        // 强制更新定位
        updateMsgViewMargin(index, msgView);
        
        // 延迟绘制自定义背景，等待布局完成
        msgView.post(() -> {
            // Posted so the drawable is set after the size change has been laid out.
            applyMsgBadgeBackground(msgView);
        });
    }

    /**
     * Adds at most one layout listener per MsgView, guarded by the tag; each layout change puts
     * the custom background back.
     */
    private void ensureMsgBadgeBackgroundListener(MsgView msgView) {
        if (MSG_BADGE_BG_TAG.equals(msgView.getTag())) return;
        msgView.setTag(MSG_BADGE_BG_TAG);
        msgView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (v instanceof MsgView) {
                applyMsgBadgeBackground((MsgView) v);
            }
        });
    }

    private void applyMsgBadgeBackground(MsgView msgView) {
        if (msgView == null || getContext() == null) return;

        Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.msg_badge_png_bg);
        if (bg == null) return;

        // Creating a new drawable from the constant state and mutating it gives each badge its own
        // instance, so changing one does not affect others loaded from the same resource.
        Drawable.ConstantState constantState = bg.getConstantState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (constantState != null) {
                msgView.setBackground(constantState.newDrawable().mutate());
            } else {
                msgView.setBackground(bg);
            }
        } else {
            // setBackground does not exist before API 16, so the older call is used.
            msgView.setBackgroundDrawable(bg);
        }

        msgView.invalidate();
    }

    /**
     * 更新 MsgView 的位置，让它对齐到标题文字的右上角
     * @param index Tab 索引
     * @param msgView MsgView 对象
     */
    private void updateMsgViewMargin(int index, MsgView msgView) {
        // Returns early when the fragment has no context, since dpToPixels needs one.
        if (msgView == null || mCommonTabLayout == null || getContext() == null) return;
        
        // 在 post 中执行，确保 TextView 已经布局完成
        mCommonTabLayout.post(() -> {
            TextView titleTextView = mCommonTabLayout.getTitleView(index);
            if (titleTextView == null) return;
            
            // 获取 LayoutParams
            if (!(msgView.getLayoutParams() instanceof android.widget.RelativeLayout.LayoutParams)) return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            
            // 清除相对父布局的对齐规则
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            
            // 设置相对于 TextView 的对齐：右上角
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, titleTextView.getId());
            // With ALIGN_END, the end margin set below moves the badge's end edge 2 dp inside the
            // title's end edge.
            layoutParams.addRule(RelativeLayout.ALIGN_END, titleTextView.getId());
            
            // 左边距设为 0
            layoutParams.leftMargin = 0;
            
            // 距标题右侧 2dp
            int rightMarginDp = 2;
            int rightMarginPx = ScreenUtils.dpToPixels(getContext(), rightMarginDp);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginEnd(rightMarginPx);
            } else {
                layoutParams.rightMargin = rightMarginPx;
            }
            
            // 向上偏移 7dp
            int topMarginDp = -7;
            // A negative top margin lifts the badge 7 dp above the title's top edge.
            layoutParams.topMargin = ScreenUtils.dpToPixels(getContext(), topMarginDp);
            
            // 应用布局参数
            msgView.setLayoutParams(layoutParams);
        });
    }

    @LiveDataMatch(tag = "冀东账号判断")
    public void showJiDongMenu(boolean isJiDong) {
        if (isJiDong) {
            WaybillSearchJiDongActivity.start(getActivity());
        } else {
            WaybillFilterActivity.jumpPage(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rollLayout != null) {
            BaseViewModel viewModel = getViewModel();
            if (viewModel != null) {
                // Tapping a notice sets X5WebActivity's static share listener and opens the notice
                // link; that listener later shares X5WebActivity's static text and Shareurl.
                rollLayout.setOnShareListener(inform -> {
                    X5WebActivity.listener = v -> {
                        // 在调用分享方法前再次验证状态
                        if (v != null && v.getContext() instanceof Activity) {
                            Activity activity = (Activity) v.getContext();
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                AMainServer pluginServer = AMainServer.getPluginServer();
                                if (pluginServer != null) {
                                    pluginServer.jumpShareDialog(activity, X5WebActivity.text, X5WebActivity.Shareurl);
                                }
                            }
                        }
                    };
                    X5WebActivity.startContentUI(getContext(), inform.getLink());
                });
                // The notice bar loads its content through this fragment's view model, and only
                // when one exists.
                rollLayout.queryRollOrder(viewModel);
            }
        }
        // Counts are re-queried on every resume so the badges stay current.
        getViewModel(WaybillModel.class).querySeniorConsignorListCountInfo();
        
        // 按需显示批量开单按钮提示
        showBatchTipsIfNeeded();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // 取消延迟隐藏任务
        if (handler != null && hideTipsRunnable != null) {
            // Only the timer is cancelled; the tip stays visible and unsaved, so the next resume
            // shows it again and restarts the five-second timer.
            handler.removeCallbacks(hideTipsRunnable);
        }
    }
    
    /**
     * 检查并显示批量开单提示（仅首次使用时显示）
     */
    private void showBatchTipsIfNeeded() {
        // 检查是否已显示过提示
        if (ivBatchTips != null && getContext() != null) {
            // A missing flag reads as false, so the tip shows on first use.
            boolean hasShown = getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_BATCH_TIPS_SHOWN, false);
            
            if (hasShown) {
                return;  // 已显示过，直接返回
            }
            
            ivBatchTips.setVisibility(View.VISIBLE);
            // 5秒后自动隐藏
            if (handler != null && hideTipsRunnable != null) {
                // When hideTipsRunnable fires after 5000 ms, it also saves the flag.
                handler.postDelayed(hideTipsRunnable, 5000);
            }
        }
    }
    
    /**
     * 隐藏批量开单提示并取消延迟任务，同时保存用户已看过的标记
     */
    private void hideBatchTips() {
        // Acts only while the tip is visible, so later taps on batch change nothing here.
        if (ivBatchTips != null && ivBatchTips.getVisibility() == View.VISIBLE) {
            ivBatchTips.setVisibility(View.GONE);
            saveBatchTipsShown();  // 标记用户已看过提示
            if (handler != null && hideTipsRunnable != null) {
                handler.removeCallbacks(hideTipsRunnable);
            }
        }
    }
    
    /**
     * 保存批量开单提示已显示的标记
     */
    private void saveBatchTipsShown() {
        // apply writes asynchronously; nothing is saved if the fragment has no context.
        if (getContext() != null) {
            getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_BATCH_TIPS_SHOWN, true)
                .apply();
        }
    }
}
