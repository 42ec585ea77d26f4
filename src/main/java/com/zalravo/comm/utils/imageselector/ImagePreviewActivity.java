/*
 * Shows a list of pictures full screen in a pager, with a page counter at the top, a back label
 * and, when allowed, a delete label. The static start methods serialise the list to JSON in the
 * intent, and onActivityResult reads the list back from the result intent. Each delete removes the
 * current page and rewrites the result right away. After a delete, the remaining list is also
 * saved in the instance state, so a recreated activity shows it and returns it again.
 */
package com.zalravo.comm.utils.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, swiping between them. With delete allowed, the shown picture can be
 * removed; the pictures left go back to the caller (onActivityResult reads them).
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * The same key names the pictures in the starting intent, in the result intent and in the
     * saved state.
     */
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_DELETE = "delete";

    private final List<EImage> images = new ArrayList<>();
    /**
     * Set after the first delete, or on recreation after one. It decides whether
     * onSaveInstanceState stores the shortened list.
     */
    private boolean deleted;
    private ViewPager pager;
    private TextView tvIndex;

    public static void start(Context context, List<EImage> images) {
        start(context, images, 0);
    }

    public static void start(Context context, List<EImage> images, int position) {
        start(context, images, position, false, -1);
    }

    public static void start(Context context, List<EImage> images, int position, boolean canDelete) {
        start(context, images, position, canDelete, -1);
    }

    /**
     * With a requestCode (and an Activity to hear it), the pictures left come back as its result.
     */
    public static void start(Context context, List<EImage> images, int position, boolean canDelete, int requestCode) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = intent(context, images, position, canDelete);
        // Android returns no result when requestCode is negative, so the -1 overloads act like a
        // plain start.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an Activity can start an activity only in a new task.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void start(Fragment fragment, List<EImage> images, int position) {
        start(fragment, images, position, false, -1);
    }

    public static void start(Fragment fragment, List<EImage> images, int position, boolean canDelete) {
        start(fragment, images, position, canDelete, -1);
    }

    public static void start(Fragment fragment, List<EImage> images, int position, boolean canDelete, int requestCode) {
        // A fragment that is not attached has no context, so nothing starts.
        if (fragment.getContext() != null) {
            fragment.startActivityForResult(intent(fragment.requireContext(), images, position, canDelete), requestCode);
        }
    }

    private static Intent intent(Context context, List<EImage> images, int position, boolean canDelete) {
        // The pictures travel as one JSON string under EXTRA_IMAGES.
        return new Intent(context, ImagePreviewActivity.class)
                .putExtra(EXTRA_IMAGES, JsonUtil.toJson(images))
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_DELETE, canDelete);
    }

    /**
     * The pictures left after a preview that allowed deleting; empty when none.
     */
    public static List<EImage> onActivityResult(Intent data) {
        // A null intent or a string that parses to null both give a new empty list.
        List<EImage> list = data == null ? null : JsonUtil.toJsonArray(data.getStringExtra(EXTRA_IMAGES), EImage.class);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state holds a list only after a delete. The result is set again because the
        // caller must still receive the shortened list once the activity has been recreated.
        String saved = savedInstanceState == null ? null : savedInstanceState.getString(EXTRA_IMAGES);
        if (saved != null) {
            deleted = true;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, saved));
        }
        // The saved list wins over the intent's list. If parsing gives null, the pager simply
        // starts empty.
        List<EImage> list = JsonUtil.toJsonArray(saved != null ? saved : getIntent().getStringExtra(EXTRA_IMAGES), EImage.class);
        if (list != null) {
            images.addAll(list);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // text() has already put FrameLayout params with the gravity on the view, so those params
        // are passed straight back to addView.
        tvIndex = text("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        root.addView(tvIndex, tvIndex.getLayoutParams());
        TextView back = text("返回", Gravity.TOP | Gravity.START);
        back.setOnClickListener(v -> finish());
        root.addView(back, back.getLayoutParams());
        // The delete label exists only when the caller allowed deleting.
        if (getIntent().getBooleanExtra(EXTRA_DELETE, false)) {
            TextView delete = text("删除", Gravity.TOP | Gravity.END);
            delete.setOnClickListener(v -> deleteCurrent());
            root.addView(delete, delete.getLayoutParams());
        }
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // Called after the adapter is set, and without animation. ViewPager clamps a position
        // outside the page range.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        // The counter is filled here directly and does not wait for onPageSelected.
        showIndex();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a delete nothing is saved, so a recreation reads the intent's list again.
        if (deleted) {
            outState.putString(EXTRA_IMAGES, JsonUtil.toJson(images));
        }
    }

    private TextView text(String text, int gravity) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    private void showIndex() {
        // Shows the current page counting from 1: the third of five pictures shows "3/5". With no
        // pictures it shows nothing.
        tvIndex.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        // Removes the picture on the page currently shown.
        images.remove(pager.getCurrentItem());
        deleted = true;
        // The result is rewritten after every delete, so leaving at any moment returns the current
        // list.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, JsonUtil.toJson(images)));
        // Once the last picture is gone the activity closes, and the caller reads an empty list.
        if (images.isEmpty()) {
            finish();
            return;
        }
        // getItemPosition returns POSITION_NONE, so this rebuilds every page from the shortened
        // list and the removed picture does not stay on screen.
        pager.getAdapter().notifyDataSetChanged();
        showIndex();
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager drop all pages on notifyDataSetChanged and instantiate them again.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            EImage image = images.get(position);
            // Chooses the source in this order: the web address, then the local file, then the
            // stored id turned into a URL by HttpConfig.
            if (!TextUtils.isEmpty(image.getNetUrl())) {
                ImgUtil.loadUrl(iv, image.getNetUrl());
            } else if (!TextUtils.isEmpty(image.getPath())) {
                ImgUtil.loadFile(iv, image.getPath());
            } else {
                ImgUtil.loadUrl(iv, HttpConfig.getUrlImage(image.getImageId()));
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
