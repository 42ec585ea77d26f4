/*
 * Shows a full-width bottom sheet whose row holds one icon-and-label item per share scene,
 * reporting clicks to an OnItemClickListener. Layout, window padding and animation, view lookup
 * and the cancel action are set up in onCreate, which Dialog runs on its first show or create, so
 * initSharItems must be called after that or ll_share_items is still null.
 * setOnShareItemClickListener must come before initSharItems, because each item captures the
 * listener current at its creation, and before any cancel click. Every item click and the cancel
 * click call the listener and then dismiss the dialog.
 */
package com.zalravo.lib_zshare.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.lib_zshare.R;
import com.zalravo.lib_zshare.listener.OnItemClickListener;
import com.zalravo.lib_zshare.share.OtherItem;
import com.zalravo.lib_zshare.share.ShareConstants;
import com.zalravo.lib_zshare.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享的对话框
 */
public class ShareDialog extends Dialog {
    //取消分享Button
    private TextView tv_share_cancel;
    //分享的水平线性布局
    private LinearLayout ll_share_items;
    //微信分享按钮
    private TextView tv_friend_share;
    //朋友圈分享按钮
    private TextView tv_friend_circle_share;
    //点击监听器
    private OnItemClickListener mOnItemClickListener;
    /**
     * Reused across createShareItem calls to hold the icon of the item being built.
     */
    private Drawable topImga;

    public ShareDialog(Context context) {
        super(context, R.style.DialogFullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog);

        changeDecorViewPadding();

        initView();
        initAction();

    }

    /**
     * 初始化View
     */
    private void initView(){
        tv_share_cancel = (TextView) findViewById(R.id.tv_share_cancel);
        ll_share_items = (LinearLayout) findViewById(R.id.ll_share_items);
    }

    /**
     * 点击事件的初始化
     */
    private void initAction(){
        tv_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a listener to have been set; the callback runs before dismiss.
                mOnItemClickListener.cancleClick();
                dismiss();
            }
        });
    }

    /**
     * 修改DecorView的内边距
     */
    private void changeDecorViewPadding(){
        Window window = this.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content span the full
        // screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        //设置从底向上弹出的动画
        window.setWindowAnimations(R.style.DialogAnimations);
    }

    /**
     * 初始化分享的内容
     * @param shareSences
     * @param otherItem
     */
    public void initSharItems(Context context,List<String> shareSences,OtherItem otherItem){
        // A null list falls back to chat plus timeline, while an empty list adds no items at all.
        if (shareSences!=null){
            for (String shareSence:shareSences){
                // Items are appended in list order, which becomes their on-screen order.
                TextView shareItem=createShareItem(context,shareSence,otherItem,mOnItemClickListener);
                ll_share_items.addView(shareItem);
            }

        }else {
            List<String> defaultShareSences=new ArrayList<>();
            defaultShareSences.add(ShareConstants.SHARE_SENCE_FRIEND);
            defaultShareSences.add(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE);
            for (String shareSence:defaultShareSences){
                TextView shareItem=createShareItem(context,shareSence,otherItem,mOnItemClickListener);
                ll_share_items.addView(shareItem);
            }
        }

    }

    /**
     * 创建一个分享Item
     * @param context
     * @param shareSence
     * @param otherItem
     * @param onItemClickListener
     * @return
     */
    private TextView createShareItem(Context context, final String shareSence, OtherItem
            otherItem, final OnItemClickListener onItemClickListener){
        TextView shareItem=new TextView(context);
        shareItem.setCompoundDrawablePadding(DisplayUtils.dip2px(context,8));
        Resources resources = context.getResources();
        // The scene must be one of the three constants; any other value sets no text and leaves
        // topImga holding the previous item's icon, or null for the first item. OTHER also needs a
        // non-null otherItem that supplies the label and drawable resource.
        if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND)){
            shareItem.setText("微信");
            topImga = resources.getDrawable(R.mipmap.icon_wechat_friend);
        }else if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE)){
            shareItem.setText("朋友圈");
            topImga = resources.getDrawable(R.mipmap.icon_wechat_friend_circle);
        }else if (shareSence.equals(ShareConstants.SHARE_SENCE_OTHER)){
            shareItem.setText(otherItem.itemText);
            topImga=resources.getDrawable(otherItem.itemImageRes);
        }

        // Bounds must be set because setCompoundDrawables draws with them as given; each icon is
        // 50 by 50 dp, converted through DisplayUtils.dip2px.
        topImga.setBounds(0, 0, DisplayUtils.dip2px(context, 50), DisplayUtils.dip2px(context,
                50));

        shareItem.setCompoundDrawables(null, topImga, null, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        shareItem.setGravity(Gravity.CENTER);
        shareItem.setTextSize(14);
        shareItem.setTextColor(0xff666666);

        // Weight 1 on every item lets the horizontal row share its leftover width evenly, so the
        // items spread across the dialog.
        lp.weight=1;
        shareItem.setLayoutParams(lp);

        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the scene key rather than the view, then closes the dialog.
                onItemClickListener.itemClick(shareSence);
                dismiss();
            }
        });
        return shareItem;
    }

    /**
     * 设置监听器
     * @param onItemClickListener
     */
    public void setOnShareItemClickListener(OnItemClickListener onItemClickListener){
        // Items read this field when they are created, while the cancel button reads it at click
        // time.
        this.mOnItemClickListener=onItemClickListener;
    }

}
