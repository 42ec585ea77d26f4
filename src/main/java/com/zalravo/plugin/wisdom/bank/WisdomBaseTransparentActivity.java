/*
 * Abstract base activity for this plugin that fixes the startup order of its screens and offers
 * throttled click binding. onCreate is final, so subclasses plug in through getLayout, bindView
 * and initData, and receive bound clicks in onSingleClick.
 */
package com.zalravo.plugin.wisdom.bank;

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

public abstract class WisdomBaseTransparentActivity<VM extends BaseViewModel> extends AbstractLifecycleActivity<VM> {

    protected final String TAG = getClass().getSimpleName();
    /**
     * Throttle window in milliseconds; it is read each time a view is bound, so change it before
     * calling bindClickEvent.
     */
    protected long defaultWindowDuration = 500;

    /**
     * The steps run in a fixed order: window input mode, layout, status bar, bindView with the
     * saved state, then initData, so data setup can rely on bound views.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        setContentView(getLayout());
        initStatus();
        bindView(savedInstanceState);
        initData();
    }

    private void init() {
        // Keeps the soft keyboard hidden on entry and pans the window, rather than resizing it,
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private Observable<Object> bindClickEventOb(View view) {
        // throttleFirst passes the first click and drops the rest inside the window; with 500 ms,
        // taps at 0, 200 and 600 ms yield clicks at 0 and 600.
        return RxView.clicks(view).throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS);
    }

    protected final void bindClickEvent(View view) {
        putDisposable(bindClickEventOb(view).subscribe(o -> onSingleClick(view)));
    }

    protected void initStatus() {
        UtilStatus.initStatus(this, Color.WHITE);
    }

    protected abstract int getLayout();

    protected abstract void bindView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void onSingleClick(View view) {
    }

}
