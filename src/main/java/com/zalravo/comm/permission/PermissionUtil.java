/*
 * Checks runtime permissions and asks for any that are missing. An explanatory AlertDialog comes
 * first unless the tip is empty. Then a PermissionFragment without a view, attached to the
 * activity, makes the system request and turns the result into one call on the PermissionCallBack.
 * openAlbum, location and contacts are preset tips and permission sets passed to checkPermissions.
 * The fragment is found or added under one tag and holds only the latest request's callback and
 * code, so when requests on one activity overlap, only the last one is answered.
 */
package com.zalravo.comm.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permissions: what is already granted answers at once; otherwise the user first reads
 * why the app asks (the tip), then the system asks, and the callback hears the outcome.
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "comm_permission_fragment";

    public static String getOpenalbum_txt() {
        return "需申请您的相机与文件存储权限，以便您可以正常使用拍照、扫码、选择图片功能。拒绝或取消授权不影响使用其他服务";
    }

    public static void openAlbum(Context context, PermissionCallBack callBack) {
        checkPermissions(context, getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, callBack);
    }

    public static void location(Context context, PermissionCallBack callBack) {
        checkPermissions(context, "需申请您的位置权限，以便为您提供定位与附近地址服务。拒绝或取消授权不影响使用其他服务",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, callBack);
    }

    public static void contacts(Context context, PermissionCallBack callBack) {
        checkPermissions(context, "需申请您的通讯录权限，以便您可以从通讯录中选择联系人。拒绝或取消授权不影响使用其他服务",
                new String[]{Manifest.permission.READ_CONTACTS}, callBack);
    }

    /**
     * An empty permission list counts as granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param tip why the app needs the permissions, shown before the system asks; empty asks at once
     */
    public static void checkPermissions(Context context, String tip, String[] permissions, PermissionCallBack callBack) {
        checkPermissions(context, tip, permissions, callBack, PermissionFragment.REQUEST_CODE);
    }

    /**
     * @param requestCode the code the system request goes under
     */
    public static void checkPermissions(Context context, String tip, String[] permissions, PermissionCallBack callBack, int requestCode) {
        // A null context or callback ends the request silently, and no callback method is called.
        if (context == null || callBack == null) {
            return;
        }
        // When everything is already granted, the callback answers synchronously, before
        // checkPermissions returns.
        if (hasPermissions(context, permissions)) {
            callBack.onHasPermission();
            return;
        }
        FragmentActivity activity = findActivity(context);
        // A context with no FragmentActivity behind it, such as the application context, cannot
        // host the request, and neither can a finishing activity; both count as refused.
        if (activity == null || activity.isFinishing()) {
            callBack.onFailedPermission();
            return;
        }
        if (TextUtils.isEmpty(tip)) {
            request(activity, permissions, callBack, requestCode);
            return;
        }
        // Back and outside touches cannot cancel the dialog, so exactly one of its buttons decides
        // and the request is never left without an answer.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(tip)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callBack.onFailedPermission())
                .setPositiveButton("去授权", (dialog, which) -> request(activity, permissions, callBack, requestCode))
                .show();
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks the ContextWrapper chain through each base context, since a context may wrap the
        // activity, as a themed wrapper does. The loop stops at the first context that is not a
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionCallBack callBack, int requestCode) {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment before the request below is made, because a fragment
            // must be attached to its activity to request permissions.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.request(permissions, callBack, requestCode);
    }

    /**
     * A fragment without a view that receives the system's answer.
     */
    public static class PermissionFragment extends Fragment {

        static final int REQUEST_CODE = 0x5E;
        private PermissionCallBack callBack;
        private int requestCode;

        void request(String[] permissions, PermissionCallBack callBack, int requestCode) {
            this.callBack = callBack;
            this.requestCode = requestCode;
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // A result under another code, or a second result after the callback has been used, is
            // ignored.
            if (requestCode != this.requestCode || callBack == null) {
                return;
            }
            PermissionCallBack cb = callBack;
            // The callback is cleared before it runs. If it starts a new request on this fragment,
            // that request keeps its own callback instead of having it wiped afterwards.
            callBack = null;
            // An empty result, which the system gives when the request is interrupted, counts as
            // refused. Otherwise every permission must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                cb.onHasPermission();
            } else {
                cb.onFailedPermission();
            }
        }
    }
}
