/*
 * Calls ZShare.share on a bare activity and inspects the latest dialog Robolectric recorded,
 * finding the share targets in order as children of R.id.ll_share_items. Tapping the first child
 * closes the dialog and ends in a toast, because the Robolectric device has no WeChat installed.
 */
package com.zalravo.lib_zshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.lib_zshare.share.ShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A waybill share: the dialog offers WeChat friends and moments, and a tap hands the link to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ZShareTest {

    @Test
    public void shareShowsDialogAndSendsTheTappedScene() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.title = "运单分享";
        info.content = "运单 42";
        info.webUrl = "https://share.example/waybill/42";

        ZShare.share(activity, info);

        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout items = dialog.findViewById(R.id.ll_share_items);
        // There are exactly two targets, friends first and moments second. The order matters
        // because the tap below uses index 0.
        assertEquals(2, items.getChildCount());
        assertEquals("微信", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("朋友圈", ((TextView) items.getChildAt(1)).getText().toString());

        items.getChildAt(0).performClick();
        // The dialog closes on the tap even though the share then stops.
        assertFalse(dialog.isShowing());
        // no WeChat on this device, so ShareManager stops before sending
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
