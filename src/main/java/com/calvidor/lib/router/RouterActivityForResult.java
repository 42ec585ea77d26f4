/*
 * Launches ZCRouter's intent through the Activity Result API from a fragment with no view, which
 * ZCRouter adds to the host activity under a fixed tag. The launcher is registered in onCreate. A
 * router handed in before then is stored and launched from onCreate, and one handed in afterwards
 * is launched at once. Results go to the callback of the stored router.
 */
package com.calvidor.lib.router;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

public class RouterActivityForResult extends Fragment {
    private ActivityResultLauncher<Intent> mLauncher;
    public ZCRouter router;

    /**
     * Before onCreate the launcher is still null, so this call only stores the router and onCreate
     * does the launch. On a fragment that is already created, it launches straight away.
     */
    public void onStartActivityForResult(ZCRouter router) {
        this.router = router;
        if (mLauncher != null) {
            mLauncher.launch(router.getIntent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Reads the router field at result time, so a reused fragment reports to
                        // whichever router launched last; a recreated fragment has none.
                        RouterCallback routerCallback = router != null ? router.getRouterCallback() : null;
                        if (routerCallback != null) {
                            routerCallback.onActivityForResult(result.getResultCode(), result.getData());
                        }
                    }
                });
        // Launches only on a first creation with a router already set, which is the case where
        // onStartActivityForResult ran before onCreate.
        if (savedInstanceState == null && router != null) {
            mLauncher.launch(router.getIntent());
        }
    }
}
