/*
 * Base fragment that runs initData once, lazily, only after the view is bound and the fragment is
 * visible, meaning resumed or unhidden. onCreate arms isFirstLoad and onViewCreated marks the view
 * prepared. onResume, onPause and onHiddenChanged track visibility, and lazyLoad checks all three
 * flags and clears the first-load flag. refresh() calls initData directly, outside that check.
 */
package com.zalravo.comm.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;

public abstract class BaseFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {

    protected final String TAG = getClass().getSimpleName();

    private boolean isFirstLoad = false; // 是否第一次加载
    private boolean isVisible;
    private boolean isPrepared;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLoad = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view, savedInstanceState);
        isPrepared = true;
        // onViewCreated runs before onResume, so isVisible is normally still false here and the
        // first load then happens from onVisible.
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        onInvisible();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * A subclass that overrides this must call super to keep the lazy load.
     */
    protected void onVisible() {
        lazyLoad();
    }


    protected void onInvisible() {
    }

    protected void lazyLoad() {
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            initData();
        }
    }

    /** Looks a view up in this fragment's view. */
    protected <T extends View> T getViewById(int id) {
        return requireView().findViewById(id);
    }

    protected final void bindClickEvent(final View view) {
        // 500 is passed to UtilRxView.clicks, and the subscription is registered with
        // putDisposable.
        putDisposable(UtilRxView.clicks(view, 500, o -> onSingleClick(view)));
    }

    protected void onSingleClick(View v) {

    }

    protected boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void refresh() {
        initData();
    }

    protected abstract void bindView(View mView, @Nullable Bundle savedInstanceState);

    /**
     * Final and empty so the base class's view-taking hook does nothing; subclasses implement the
     * no-argument initData instead.
     */
    @Override
    public final void initData(View view) {
    }

    protected abstract void initData();
}
