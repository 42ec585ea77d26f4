package com.zalravo.rn;

import android.app.Activity;
import android.content.Intent;

/**
 * RN 加水印页：给 paths 里的图片加上订单水印，完成后 RN 通过 setResultAndFinish 带回 key_image_data
 */
public class ReactWatersActivity extends ReactNativeMainActivity {

    public static void start(Activity activity, String orderId, String paths, int requestCode) {
        Intent intent = new Intent(activity, ReactWatersActivity.class);
        intent.putExtra(KEY_PAGE, "ReactWatersActivity");
        intent.putExtra("orderId", orderId);
        intent.putExtra("paths", paths);
        activity.startActivityForResult(intent, requestCode);
    }
}
