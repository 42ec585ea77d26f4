/*
 * Opens the inherited web activity for a URL, putting the URL under "url" and true under "noTitle"
 * as intent extras, started from the caller's Context.
 */
package com.zalravo.cargo_owner.home.view;

import android.content.Context;
import android.content.Intent;

import com.zalravo.comm.x5.X5WebActivity;

/**
 * A web page without a title bar over the screen that opens it (the online service's links).
 */
public class TransparentX5WebActivity extends X5WebActivity {

    public static void startContentUI(Context context, String url) {
        context.startActivity(new Intent(context, TransparentX5WebActivity.class)
                .putExtra("url", url)
                .putExtra("noTitle", true));
    }
}
