/*
 * Screen that lists records for one book in three tabs: all, income and expenditure. Each tab is a
 * fragment built from the same bookNo, fundMode and dispatch flag taken from the Intent.
 * ZCZYFragmentChangeManager wires the tab layout to the fragments in the fyContent container. The
 * toolbar's right button opens WisdomBudgetSearchActivity with the current tab index and the same
 * three values.
 */
package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.tablayout.ZCZYFragmentChangeManager;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.tablayout.CommonTabEntity;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.budget.WisdomBudgetVehicleModle;

import java.util.ArrayList;

public class WisdomBudgetListActivity extends AbstractLifecycleActivity<WisdomBudgetVehicleModle> {


    private String bookNo;
    private String fundMode;
    private boolean isFromFundDispatch;

    private CommonTabLayout commonTabLayout;
    private AppToolber appToolber;


    private WisdomBudgetAllFragment wisdomBudgetAllFragment;
    private WisdomBudgetIncomeFragment wisdomBudgetIncomeFragment;
    private WisdomBudgetExpenditureFragment wisdomBudgetExpenditureFragment;

    /**
     * These keys must match the getStringExtra and getBooleanExtra calls in onCreate.
     */
    public static void startContentUI(Context context, String bookNo, String fundMode, boolean isFromFundDispatch) {
        Intent intent = new Intent(context, WisdomBudgetListActivity.class);
        intent.putExtra("bookNo", bookNo);
        intent.putExtra("fundMode", fundMode);
        intent.putExtra("isFromFundDispatch", isFromFundDispatch);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_list_activity);
        bookNo = getIntent().getStringExtra("bookNo");
        fundMode = getIntent().getStringExtra("fundMode");
        // Defaults to false when the extra is absent.
        isFromFundDispatch = getIntent().getBooleanExtra("isFromFundDispatch", false);
        initView();
    }

    private void initView() {

        UtilStatus.initStatus(this, Color.WHITE);
        appToolber = findViewById(R.id.appToolber);
        // The lambda reads commonTabLayout only when clicked, so assigning it on the next line is
        // enough. Tab index 0, 1 or 2 tells the search screen which list was showing.
        appToolber.setRightOnClickListener(v -> {
            WisdomBudgetSearchActivity.start(this, commonTabLayout.getCurrentTab(), bookNo, fundMode, isFromFundDispatch);
        });
        commonTabLayout = findViewById(R.id.common_tab_layout);


        ArrayList<Fragment> mFragments = new ArrayList<>(2);
        commonTabLayout.setVisibility(View.VISIBLE);
        wisdomBudgetAllFragment = WisdomBudgetAllFragment.newFragment(bookNo, fundMode, isFromFundDispatch);
        wisdomBudgetIncomeFragment = WisdomBudgetIncomeFragment.newFragmnet(bookNo, fundMode, isFromFundDispatch);
        wisdomBudgetExpenditureFragment = WisdomBudgetExpenditureFragment.newFragmnet(bookNo, fundMode, isFromFundDispatch);


        // This order must match the tab titles below: position 0 is all, 1 is income and 2 is
        // expenditure.
        mFragments.add(wisdomBudgetAllFragment);
        mFragments.add(wisdomBudgetIncomeFragment);
        mFragments.add(wisdomBudgetExpenditureFragment);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(2);

        CommonTabEntity entity = new CommonTabEntity();
        // The titles read all, income and expenditure, and are added in the same order as the
        // fragments.
        entity.title = "全部";
        CommonTabEntity entity1 = new CommonTabEntity();
        entity1.title = "收入";
        CommonTabEntity entity2 = new CommonTabEntity();
        entity2.title = "支出";
        mTabEntities.add(entity);
        mTabEntities.add(entity1);
        mTabEntities.add(entity2);

        ZCZYFragmentChangeManager
                .inject(commonTabLayout, mTabEntities, this, getSupportFragmentManager(), R.id.fyContent, mFragments);
        // Opens on the all tab.
        commonTabLayout.setCurrentTab(0);
    }

}
