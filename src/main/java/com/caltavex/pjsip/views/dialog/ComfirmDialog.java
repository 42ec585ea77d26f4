/*
 * Shows a two-button confirmation dialog with a title and a message, and tells a listener which
 * button was tapped. The constructor only stores the texts and the listener. onCreate inflates the
 * layout, and initView copies the stored values into the views and wires up the clicks. The dialog
 * never dismisses itself, so the listener gets the dialog instance and must close it.
 */
package com.caltavex.pjsip.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.inter.OnComfirmDialogClickListener;

/**
 * 类描述：确认框
 */
public class ComfirmDialog extends Dialog {

    private String title;
    private String content;
    private String leftButtonName;
    private String rightButtonName;
    private OnComfirmDialogClickListener listener;

    // region ==================== init ====================
    /**
     * 初始化构造器
     *
     * @param context          上下文环境
     * @param title            标题
     * @param content          内容
     * @param leftButtonName   左边按钮名称
     * @param rightButtonName  右边按钮名称
     * @param listener         点击事件
     * */
    public ComfirmDialog(Context context, String title, String content, String leftButtonName, String rightButtonName, OnComfirmDialogClickListener listener) {
        // The style comes from a fixed resource, so every instance looks the same regardless of
        // the context's theme.
        super(context, R.style.CaltaVex_NoTitleDialog);
        this.title = title;
        this.content = content;
        this.leftButtonName = leftButtonName;
        this.rightButtonName = rightButtonName;
        this.listener = listener;
    }

    // endregion ==================== init ====================

    // region ==================== init view ====================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView runs, because findViewById searches only
        // the layout set here; without it every lookup returns null and the setText calls fail.
        setContentView(R.layout.dialog_comfirm);
        initView();
    }

    private void initView() {
        TextView tv_title_ComfirmDialog = findViewById(R.id.tv_title_ComfirmDialog);
        TextView tv_content_ComfirmDialog = findViewById(R.id.tv_content_ComfirmDialog);
        TextView tv_leftButton_ComfirmDialog = findViewById(R.id.tv_leftButton_ComfirmDialog);
        TextView tv_rightButton_ComfirmDialog = findViewById(R.id.tv_rightButton_ComfirmDialog);

        tv_title_ComfirmDialog.setText(title);
        tv_content_ComfirmDialog.setText(content);
        tv_leftButton_ComfirmDialog.setText(leftButtonName);
        tv_rightButton_ComfirmDialog.setText(rightButtonName);
        tv_leftButton_ComfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then does nothing and the dialog stays
                // open.
                if (listener!=null){
                    // The dialog is passed along because nothing in this class calls dismiss; the
                    // listener decides whether to close it.
                    listener.onLeftClick(ComfirmDialog.this);
                }
            }
        });
        tv_rightButton_ComfirmDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onRightClick(ComfirmDialog.this);
                }
            }
        });
    }
    // endregion ==================== init view ====================

}
