/*
 * Fragment counterpart of AbstractLifecycleActivity: it registers with the event bus and its view
 * models the same way. It keeps one root view across view rebuilds and runs initData only once, on
 * that root. Loading requests are passed to the hosting activity, and do nothing when the host is
 * not an AbstractLifecycleActivity. Dialog requests are skipped when the host is gone or
 * finishing. onDestroy disposes the bus subscription and every collected task.
 */
package com.calvidor.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.mvvm.service.NetWorkState;
import com.calvidor.lib.ui.dialog.DialogBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

/**
 * Fragment 基类: 布局 getLayout() 生成 mRoot 后调用 initData(mRoot); ViewModel 与数据接收同
 * AbstractLifecycleActivity, 加载框与对话框显示在所在的 Activity 上
 */
public abstract class AbstractLifecycleFragment<VM extends BaseViewModel> extends Fragment {

    /**
     * Set by the first onCreateView and never cleared in this class, so later view rebuilds return
     * the same object.
     */
    protected View mRoot;
    /**
     * Guards initData. It stays true after the view is destroyed, because the same root comes
     * back.
     */
    private boolean rootInitialised;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Same role as in the activity: one observe call per view model instance.
     */
    private final Set<BaseViewModel> observed = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus subscription joins the fragment's disposables and ends in onDestroy.
        disposable.add(RxBusEventManager.register(this));
        getViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated once and handed back again when the view is rebuilt (detach and
        // attach), so the pages added into it stay; it leaves its old parent first.
        if (mRoot == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRoot = inflater.inflate(getLayout(), container, false);
        } else if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData(mRoot) runs once, for the root it set up; a kept root comes back as it was.
        if (!rootInitialised) {
            rootInitialised = true;
            // The view passed in is mRoot, the same object that onCreateView returned.
            initData(view);
        }
    }

    public abstract int getLayout();

    public abstract void initData(View view);

    public VM getViewModel() {
        // Uses the activity's lookup, so the type comes from this fragment class's own type
        // argument.
        return getViewModel(AbstractLifecycleActivity.<VM>viewModelClass(getClass()));
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> cls) {
        // ViewModelProvider(this) scopes the model to this fragment rather than to the activity.
        // Separate fragments therefore get separate instances of the same class.
        T viewModel = new ViewModelProvider(this).get(cls);
        if (observed.add(viewModel)) {
            viewModel.observe(this, this);
        }
        return viewModel;
    }

    /** Moves this fragment's lifecycle, and so its observers, to the state after the event. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(event);
    }

    /** Makes sure the page's view model delivers its results here, before a query is sent. */
    public void activateLifecycleEvent() {
        // The return value is dropped. Repeat calls add nothing, because the observed set stops a
        // second registration.
        getViewModel();
    }

    public void putDisposable(Disposable d) {
        if (d != null) {
            disposable.add(d);
        }
    }

    public void postEvent(Object event) {
        RxBusEventManager.postEvent(event);
    }

    @LiveDataMatch(tag = "加载框")
    public void setNetWorkState(NetWorkState state) {
        if (state.isLoading()) {
            showLoading(state.isCancelable());
        } else {
            hideLoading();
        }
    }

    public void showLoading(boolean cancelable) {
        FragmentActivity activity = getActivity();
        // Other hosts have no loading dialog here, so the request is ignored.
        if (activity instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity<?>) activity).showLoading(cancelable);
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity<?>) activity).hideLoading();
        }
    }

    @LiveDataMatch(tag = "短提示")
    public void showToast(CharSequence msg) {
        // getContext is null once the fragment is detached, so late toasts are dropped.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @LiveDataMatch(tag = "提示对话框")
    public void showDialogToast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            showDialog(new DialogBuilder().setMessage(msg).setHideCancel(true));
        }
    }

    @LiveDataMatch(tag = "对话框")
    public void showDialog(DialogBuilder builder) {
        FragmentActivity activity = getActivity();
        // The dialog is shown on the host activity, so it is skipped when the fragment has no host
        // or the host is finishing.
        if (builder != null && activity != null && !activity.isFinishing()) {
            builder.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        // The loading dialog is not touched here; it belongs to the activity, whose onDestroy
        // hides it.
        disposable.dispose();
        super.onDestroy();
    }
}
