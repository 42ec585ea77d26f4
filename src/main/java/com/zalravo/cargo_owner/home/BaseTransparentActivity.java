/*
 * Base activity that fixes the creation order for its subclasses: soft-input setup, content layout
 * from getLayout, status bar styling, then bindView and initData. onCreate is final, so subclasses
 * customise only through these hooks. bindClickEvent turns a view's clicks into a throttled stream
 * that calls onSingleClick and hands the subscription to putDisposable.
 */
package com.zalravo.cargo_owner.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class BaseTransparentActivity<VM extends BaseViewModel> extends AbstractLifecycleActivity<VM> {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Throttle window in milliseconds, read when bindClickEvent runs, so change it before binding
     * views.
     */
    protected long defaultWindowDuration = 500;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The layout is set before initStatus and bindView so views exist when they are looked up.
        setContentView(getLayout());
        initStatus();
        bindView(savedInstanceState);
        initData();
    }

    private void init(){
        // The keyboard starts hidden, and the window pans instead of resizing when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN |WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
    }

    private Observable<Object> bindClickEventOb(View view){
        // throttleFirst passes the first click and drops the rest in the window; with 500 ms, two
        // taps 200 ms apart trigger once.
        return RxView.clicks(view).throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS);
    }

    protected final void bindClickEvent(final View view){
        putDisposable(
                bindClickEventOb(view)
                        .subscribe(o -> onSingleClick(view))
        );
    }

    protected void initStatus(){
        UtilStatus.initStatus(this, Color.WHITE);
    }

    /**
     * Empty by default; subclasses override it to handle clicks from views bound through
     * bindClickEvent.
     */
    protected void onSingleClick(View view){

    }

    /**
     * 绑定View
     * @param savedInstanceState
     */
    protected abstract void bindView(Bundle savedInstanceState);

    /**
     * 获取当前布局id
     * @return
     */
    protected abstract int getLayout();

    /**
     * 初始化数据
     */
    protected abstract void initData();

}
