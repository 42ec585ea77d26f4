/*
 * A plain holder whose public fields are read back through the CustomTabEntity getters. Both icons
 * stay 0 unless set, and the no-argument constructor leaves the title null as well.
 */
package com.zalravo.comm.widget.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and optional icons.
 */
public class CommonTabEntity implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public CommonTabEntity() {
    }

    public CommonTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
