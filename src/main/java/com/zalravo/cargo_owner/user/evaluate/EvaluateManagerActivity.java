/*
 * Hosts the evaluation management screen: two EvaluateManagementFragment pages in a ViewPager,
 * tied to a sliding tab bar titled 待评价 and 已评价. The toolbar's right button opens the evaluation
 * search. onCreate sets the layout, then finds the views, then builds the fragments; initFragment
 * needs the tab layout and the pager to be found first.
 */
package com.zalravo.cargo_owner.user.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.user.evaluate.fragment.EvaluateManagementFragment;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价管理（待评价 / 已评价）
 */
public class EvaluateManagerActivity extends AbstractLifecycleActivity {
    private AppToolber appToolber;
    private List<Fragment> mFragmentList;
    private SlidingTabLayout tabLayout;
    private ViewPager viwepager;

    /**
     * The tab titles are matched to mFragmentList by position, so both must keep the same order
     * and count.
     */
    private final String[] mTitles = {
            "待评价", "已评价"
    };
    public static void start(Activity activity){
        Intent intent = new Intent(activity,EvaluateManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avaluate_management_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
        initFragment();

    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tabLayout = findViewById(R.id.tabLayout);
        viwepager = findViewById(R.id.viwepager);
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateSearchActivity.start(EvaluateManagerActivity.this);
            }
        });
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();

        // The fragment at position 0 gets "0" and the one at position 1 gets "1", in the same
        // order as mTitles.
        EvaluateManagementFragment fragmentChild1 = EvaluateManagementFragment.newInstance("0");
        EvaluateManagementFragment fragmentChild2 = EvaluateManagementFragment.newInstance("1");
        mFragmentList.add(fragmentChild1);
        mFragmentList.add(fragmentChild2);
        // The cast works because mFragmentList is created as an ArrayList; any other List type
        // would throw a ClassCastException here.
        tabLayout.setViewPager(viwepager, mTitles, this, (ArrayList<Fragment>) mFragmentList);
        viwepager.setCurrentItem(0);
    }
}
