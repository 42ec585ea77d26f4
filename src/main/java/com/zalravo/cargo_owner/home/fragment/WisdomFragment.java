/*
 * Shows one of three views depending on the logged-in user: a sub-account-not-approved page, an
 * embedded home fragment, or a trial-account-not-approved page. bindView wires the two failure
 * toolbars, and onResume calls updateState each time the fragment comes back. updateState works
 * out the state from the login data and rebuilds the UI only when that state differs from
 * currentState. The embedded fragment is kept in a field so that later hide and show changes reach
 * it through onHiddenChanged.
 */
package com.zalravo.cargo_owner.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils;
import com.zalravo.cargo_owner.libcomm.utils.StringUtils;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.plugin.wisdom.home.WisdomHomeFragment;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;

/**
 * 智运宝（子账号未通过/主页/试用账号未通过）
 */
public class WisdomFragment extends BaseFragment {


    /**
     * Full-page containers for the two failure states; updateState hides both before showing at
     * most one, so they never appear together.
     */
    private View layoutChildFailed;
    private View layoutTrialFailed;

    /**
     * Toolbars inside the two failure layouts; each gets its own click listener because the two
     * pages offer different actions.
     */
    private WisdomHomeToolbar childFailedToolBar;
    private WisdomHomeToolbar trialFailedToolBar;

    /**
     * 子账号未通过
     */
    private final static int STATE_CHILD_FAILED = 0;

    /**
     * 主页
     */
    private final static int STATE_HOME = 1;

    /**
     * 试用账号未通过
     */
    private final static int STATE_TRIAL_FAILED = 2;

    /**
     * 当前页面状态
     */
    private int currentState = -1;

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        layoutChildFailed = view.findViewById(R.id.layout_child_failed);
        layoutTrialFailed = view.findViewById(R.id.layout_trial_failed);

        childFailedToolBar = view.findViewById(R.id.child_failed_tool_bar);
        trialFailedToolBar = view.findViewById(R.id.trial_failed_tool_bar);

        // The sub-account page shows both the customer-service entry and the child icon; its left
        // and right clicks do nothing.
        childFailedToolBar.showCustomerService();
        childFailedToolBar.showChildIcon();
        childFailedToolBar.setToolBarClickListener(new WisdomHomeToolbar.ToolBarClickListener() {
            @Override
            public void onClickCustomerService() {
                // The plugin server may be absent, so every click handler checks for null and
                // otherwise does nothing.
                AMainServer mainServer = AMainServer.getPluginServer();
                if (null != mainServer) {
                    mainServer.showLineServerPhone(getActivity());
                }
            }

            @Override
            public void onLeftClickListner() {

            }

            @Override
            public void onRightClickListner() {

            }
        });

        trialFailedToolBar.showCustomerService();
        trialFailedToolBar.setToolBarClickListener(new WisdomHomeToolbar.ToolBarClickListener() {
            @Override
            public void onClickCustomerService() {
                AMainServer mainServer = AMainServer.getPluginServer();
                if (null != mainServer) {
                    mainServer.showLineServerPhone(getActivity());
                }
            }

            // On the trial page both the left and the right action open user authentication.
            @Override
            public void onLeftClickListner() {
                AMainServer mainServer = AMainServer.getPluginServer();
                if (null != mainServer) {
                    mainServer.userAuthent(getActivity());
                }
            }

            @Override
            public void onRightClickListner() {
                AMainServer mainServer = AMainServer.getPluginServer();
                if (null != mainServer) {
                    mainServer.userAuthent(getActivity());
                }
            }
        });

        // Lets each toolbar sit under a transparent status bar in this fragment.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), childFailedToolBar);
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), trialFailedToolBar);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // State is recomputed on every resume, so a login or permission change made elsewhere
        // shows up when the user returns here.
        super.onResume();
        updateState();
    }

    private void updateState() {
        // 0 子账号未通过
        // 1 主页
        // 2 试用账号未通过
        int state;

        // With no login the result is always STATE_TRIAL_FAILED (2). With a login, a sub-account
        // that has a non-empty account-book permission gives 0, else a senior VIP gives 1, else 2.
        // For example, a sub-account VIP without that permission gets 1.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            // getRelation() is dereferenced without a check, so a login is expected to always
            // carry a relation.
            boolean isSeniorUser = eLogin.getRelation().isSeniorVip();
            boolean isChildAccount = eLogin.getRelation().isChildAccount();
            // The account-book permission from SubUserAuthUtils is passed through
            // StringUtils.getChildPermission; any non-empty result counts as having the
            // permission.
            boolean isExistZybAccountBoolkNumber = !TextUtils.isEmpty(StringUtils.getChildPermission(SubUserAuthUtils.get().getZybAccountBook()));

            //当 存在智运宝账本权限 并且 是子账号时，显示子账号未通过页面
            if (isExistZybAccountBoolkNumber && isChildAccount) {

                state = 0;
            } else if (isSeniorUser) {
                state = 1;
            } else {
                state = 2;
            }
        } else {
            state = 2;
        }

        //如果状态没有变化，则无需刷新UI，直接返回
        if (state == currentState) {
            // currentState starts at -1, so the first call always passes this check. Later resumes
            // with an unchanged state skip the work, which keeps the home fragment from being
            // added twice.
            return;
        }

        //设置当前状态
        currentState = state;

        layoutChildFailed.setVisibility(View.GONE);
        layoutTrialFailed.setVisibility(View.GONE);

        switch (state) {
            case STATE_CHILD_FAILED:
                layoutChildFailed.setVisibility(View.VISIBLE);
                break;
            case STATE_HOME:
                // The home fragment is created and added to tab_fragment_container only if the
                // field does not already hold one, so returning to state 1 reuses the existing
                // instance.
                if (!(fragment instanceof WisdomHomeFragment)) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    fragment = WisdomHomeFragment.Companion.newInstance();
                    transaction.add(R.id.tab_fragment_container, fragment);
                    transaction.commit();
                }
                break;
            case STATE_TRIAL_FAILED:
                layoutTrialFailed.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Null until state 1 is first reached, after which it holds the embedded WisdomHomeFragment.
     */
    private Fragment fragment;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide or show of this fragment is passed on to the embedded fragment so it can react
        // too; nothing happens while no home fragment exists.
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.home_wisdom_fragment;
    }
}
