/*
 * Tests the picture preview screen with no backend, using plain host activities. The first test
 * calls the preview's static start from a bare activity, takes the intent Robolectric recorded for
 * it, and builds the preview from that intent. It then taps delete and decodes the returned list
 * through the preview's static onActivityResult. The second test places a picture grid in a bare
 * activity, lays it out by hand, taps its first cell, and checks that the next activity started is
 * the preview.
 */
package com.zalravo.comm.utils.imageselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.comm.data.entity.EImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The certificate screens (HzCertificationStartActivity) preview an uploaded picture with delete
 * allowed: deleting the shown one hands back the pictures left. A picture grid whose listener only
 * picks pictures previews a tapped one here.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null when
     * none does; callers use the result at once, so a missing text fails with a
     * NullPointerException.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void deletingThePictureShownHandsBackTheOthers() {
        // A bare activity plays the certificate screen's part; it only has to start the preview
        // for a result.
        Activity certification = Robolectric.buildActivity(Activity.class).setup().get();
        EImage front = new EImage();
        front.setNetUrl("http://img.example/front.jpg");
        EImage back = new EImage();
        back.setNetUrl("http://img.example/back.jpg");
        // Opens the preview on index 1, the back picture, with delete allowed, under request code
        // 2; the counter therefore reads 2/2.
        ImagePreviewActivity.start(certification, Arrays.asList(front, back), 1, true, 2);

        // The started activity is not run by itself; the recorded intent is taken and the preview
        // built from it, so it gets exactly the extras that start put in.
        ShadowActivity.IntentForResult started = shadowOf(certification).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, started.intent).setup().get();
        View root = preview.getWindow().getDecorView();
        assertEquals("2/2", findText(root, "2/2").getText().toString());

        findText(root, "删除").performClick();
        // Runs the main looper's pending tasks so that everything the delete posts has happened
        // before the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity result = shadowOf(preview);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // Removing index 1 of two pictures leaves only the front one, which is what the decoded
        // list must hold.
        List<EImage> left = ImagePreviewActivity.onActivityResult(result.getResultIntent());
        assertEquals(1, left.size());
        assertEquals("http://img.example/front.jpg", left.get(0).getNetUrl());
    }

    @Test
    public void aTappedPictureOfAGridWhoseListenerOnlyPicksIsPreviewed() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        ImageSelectView grid = new ImageSelectView(form);
        form.setContentView(grid);
        EImage photo = new EImage();
        photo.setNetUrl("http://img.example/photo.jpg");
        grid.setImgList(new ArrayList<>(Arrays.asList(photo)));
        // The listener does nothing, yet the tap below is still expected to open the preview.
        grid.setListener(() -> { });
        // Measures and lays out the grid at 480 by 800 so that its first cell is placed before it
        // is tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);

        grid.getChildAt(0).performClick();

        // getNextStartedActivity returns the intent the tap started; its component must name the
        // preview class.
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
