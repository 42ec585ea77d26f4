/*
 * Base activity whose onCreate runs a fixed sequence: window setup, setContentView with
 * getLayout(), status bar styling, then the subclass's bindView and initData. Subclasses supply
 * the layout and those two hooks, and can route clicks through bindClickEvent to onSingleClick.
 */
package com.zalravo.comm.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;

public abstract class BaseActivity<VM extends BaseViewModel> extends AbstractLifecycleActivity<VM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the soft input mode and portrait lock apply from the
        // start; bindView comes after setContentView so its views can be looked up.
        init();
        setContentView(getLayout());
        initStatus();
        bindView(savedInstanceState);
        initData();
    }

    private void init(){
        // The keyboard pans the window instead of resizing it, and it starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void bindClickEvent(final View v) {
        // Passes 500 to UtilRxView.clicks and registers the subscription with putDisposable; each
        // event reaches onSingleClick with the bound view.
        putDisposable(UtilRxView.clicks(v, 500, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                onSingleClick(v);
            }
        }));
    }

    protected  void onSingleClick(View v){

    };

    protected void initStatus() {
        UtilStatus.initStatus(this, Color.WHITE);
    }

    protected abstract int getLayout();

    protected abstract void bindView(Bundle savedInstanceState);

    protected abstract void initData();
}
