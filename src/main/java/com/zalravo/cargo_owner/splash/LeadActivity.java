/*
 * Hosts the guide pages in a ViewPager built in code and records that the guide has been shown.
 */
package com.zalravo.cargo_owner.splash;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.deliver.R;

public class LeadActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        // A pager filled through a fragment manager needs a view id for its pages to attach to.
        viewPager.setId(R.id.iv);
        setContentView(viewPager);
        viewPager.setAdapter(new ImageViewPage(getSupportFragmentManager()));
        // This flag is set as soon as the guide opens, before any page is viewed.
        AppCacheManager.putCache("app_start_frist", "true");
    }

}
