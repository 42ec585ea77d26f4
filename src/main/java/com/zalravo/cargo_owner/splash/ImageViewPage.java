/*
 * Supplies the guide pager with three pages, each built fresh by ImageFragment.newInstance from
 * its position, 0 to 2.
 */
package com.zalravo.cargo_owner.splash;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The guide's pages: the three lead images, the last with the button that leaves the guide.
 */
public class ImageViewPage extends FragmentPagerAdapter {

    public ImageViewPage(FragmentManager fm) {
        // Only the visible page is resumed; the other pages are held no higher than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
