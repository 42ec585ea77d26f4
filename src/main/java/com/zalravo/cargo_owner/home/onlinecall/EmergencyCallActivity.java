/*
 * An activity with no layout of its own that only shows a list dialog. Every way out of the
 * dialog, by picking an entry or by cancelling, finishes the activity.
 */
package com.zalravo.cargo_owner.home.onlinecall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The emergency call (SOS) that the online service page opens: a choice of the police, ambulance
 * and traffic-accident numbers, handed to the dialer.
 */
public class EmergencyCallActivity extends Activity {

    /**
     * NUMBERS and NAMES are parallel: the index of the tapped name selects the number, so both
     * arrays must keep the same order and length.
     */
    private static final String[] NUMBERS = {"110", "120", "122"};
    private static final String[] NAMES = {"报警 110", "急救 120", "交通事故报警 122"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, EmergencyCallActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("紧急呼叫")
                .setItems(NAMES, (dialog, which) -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + NUMBERS[which])));
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
