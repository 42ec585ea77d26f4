/*
 * Replaces the FragmentChangeManager inside a CommonTabLayout with one that adds every fragment to
 * the container at the start, hidden. It switches tabs by showing the chosen fragment and hiding
 * the rest. inject sets the private field by reflection and, if that fails, uses the layout's own
 * setTabData with activity and container instead. The subclass keeps its own manager, container,
 * list and current tab, and passes the parent an empty list.
 */
package com.zalravo.comm.tablayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;
import com.zalravo.cargo_owner.libcomm.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ZCZYFragmentChangeManager extends FragmentChangeManager {
    /**
     * These copies are needed because the parent holds only an empty list; every override reads
     * these fields instead.
     */
    private FragmentManager mFragmentManager2;
    private ArrayList<Fragment> mFragments2;
    private int mContainerViewId2;
    private int mCurrentTab2;

    public static void inject(CommonTabLayout tabLayout, ArrayList<CustomTabEntity> tabEntities, FragmentActivity activity, FragmentManager supportFragmentManager, int fyContent, ArrayList<Fragment> mFragments) {
        try {
            // 通过反射替换 CommonTabLayout 内部的 FragmentChangeManager
            Field field = CommonTabLayout.class.getDeclaredField("mFragmentChangeManager");
            field.setAccessible(true);
            // The injected manager always uses the R.id.fyContent container; the fyContent
            // argument is used only by the fallback.
            field.set(tabLayout, new ZCZYFragmentChangeManager(supportFragmentManager, R.id.fyContent, mFragments));
            // setTabData without fragments runs after the field is replaced, so the layout uses
            // the injected manager.
            tabLayout.setTabData(tabEntities);
        } catch (Exception e) {
            e.printStackTrace();
            // Reflection failed, so the layout builds its own manager from these fragments.
            tabLayout.setTabData(tabEntities, activity, fyContent, mFragments);
        }
    }

    public ZCZYFragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        // An empty list leaves the parent with no fragments to add or show.
        super(fragmentManager, containerViewId, new ArrayList<>());
        this.mFragmentManager2 = fragmentManager;
        this.mContainerViewId2 = containerViewId;
        this.mFragments2 = fragments;
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : mFragments2) {
            // Each fragment is added already hidden, in its own transaction;
            // commitAllowingStateLoss does not throw when the activity state is already saved.
            mFragmentManager2.beginTransaction().add(mContainerViewId2, fragment).hide(fragment).commitAllowingStateLoss();
        }
        setFragments(0);
    }

    @Override
    public void setFragments(int index) {
        // The parent constructor calls this before mFragments2 is set; initFragments shows tab 0.
        if (mFragments2 == null) {
            return;
        }
        // Each fragment gets its own transaction. An index outside the list hides every fragment
        // but is still stored as the current tab.
        for (int i = 0; i < mFragments2.size(); i++) {
            FragmentTransaction ft = mFragmentManager2.beginTransaction();
            Fragment fragment = mFragments2.get(i);
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        mCurrentTab2 = index;
    }

    @Override
    public int getCurrentTab() {
        return mCurrentTab2;
    }

    @Override
    public Fragment getCurrentFragment() {
        // Throws if the list is empty or the stored index is out of range.
        return mFragments2.get(mCurrentTab2);
    }

}
