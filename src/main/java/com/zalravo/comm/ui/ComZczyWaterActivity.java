/*
 * Shows one or more image files in a ViewPager inside cl_image, with a clock overlay that ticks
 * each second, and on OK renders cl_image to JPEG files. The start overloads put either one path
 * or a path list in the intent, and init prefers the list. For one image the current view is
 * captured once. For several, each SaveTask switches the pager to its page and captures after a
 * short delay, and the loop waits for each task before starting the next. Results go back both as
 * the activity result and through the static sViewCallback.
 */
package com.zalravo.comm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.json.JsonUtil;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ComZczyWaterActivity extends AbstractLifecycleActivity {

    public static final String KEY_IMAGE_PATH = "imagePath";
    public static final String KEY_IMAGE_PATH_WATERMASK = "imagePathWaterMask";
    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_IMAGE_PATHS_WATERMASK = "imagePathsWaterMask";

    /**
     * Static, so it outlives the activity. It is cleared after a successful save and when a
     * fragment launches the screen.
     */
    public static IResultSuccess<Intent> sViewCallback = null;

    /**
     * Used only on the main thread, by the time runnable.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reposts itself every 1000 ms on tv_time, so the shown time keeps updating until onDestroy
     * removes it.
     */
    private Runnable time = new Runnable() {

        @Override
        public void run() {
            tv_time.setText(simpleDateFormat.format(new Date()));
            tv_time.postDelayed(time, 1000);
        }
    };

    TextView tv_time;

    String imagePath;

    List<String> imagePaths;


    View cl_image;

    ViewPager imagePager;

    /**
     * Fragment callers get the result through onActivityResult with requestCode. A callback left
     * by an earlier launch is cleared so that it cannot fire for this one.
     */
    public static void start(Fragment fragment, String imagePath, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ComZczyWaterActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        sViewCallback = null;
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * sViewCallback is assigned after startActivity returns. That is still early enough, because
     * save reads it only when OK is tapped. It replaces any callback set by another launch.
     */
    public static void start(Activity activity, String imagePath, IResultSuccess<Intent> viewCallback) {
        Intent intent = new Intent(activity, ComZczyWaterActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        activity.startActivity(intent);
        sViewCallback = viewCallback;
    }

    public static void start(Context context, String imagePath, IResultSuccess<Intent> viewCallback) {
        Intent intent = new Intent(context, ComZczyWaterActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        context.startActivity(intent);
        sViewCallback = viewCallback;
    }

    public static void start(Fragment fragment, List<String> imagePaths, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), ComZczyWaterActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra takes that type.
        intent.putStringArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imagePaths));
        sViewCallback = null;
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, List<String> imagePaths, IResultSuccess<Intent> viewCallback) {
        Intent intent = new Intent(activity, ComZczyWaterActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imagePaths));
        activity.startActivity(intent);
        sViewCallback = viewCallback;
    }

    public static void start(Context context, List<String> imagePaths, IResultSuccess<Intent> viewCallback) {
        Intent intent = new Intent(context, ComZczyWaterActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imagePaths));
        context.startActivity(intent);
        sViewCallback = viewCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_zalravo_water_activity);
        init();
    }

    private void init() {
        cl_image = findViewById(R.id.cl_image);
        tv_time = findViewById(R.id.tv_time);
        // Started before the empty-path check, so onDestroy can remove the callback even when the
        // screen finishes early.
        tv_time.postDelayed(time, 1000);
        // A non-empty list wins over the single path, and imagePath then becomes its first entry.
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra(KEY_IMAGE_PATHS);
        if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
            imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
            if (imagePath != null) {
                imagePaths = new ArrayList<>();
                imagePaths.add(imagePath);
            }
        } else {
            imagePaths = stringArrayListExtra;
            imagePath = imagePaths.get(0);
        }
        // When neither extra gave a path, the screen closes without setting a result, so callers
        // see RESULT_CANCELED.
        if (imagePaths == null || imagePaths.isEmpty()) {
            Toast.makeText(this, "图片路径为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.iv_ok).setOnClickListener(view -> {
            save();
        });
        imagePager = findViewById(R.id.imagePager);
        imagePager.setAdapter(new PagerAdapter() {

            private ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            @Override
            public int getCount() {
                return imagePaths.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View inflate = View.inflate(ComZczyWaterActivity.this, R.layout.com_water_image_item, null);
                ImageView iv_water = inflate.findViewById(R.id.iv_water);
                ImgUtil.loadFile(iv_water, imagePaths.get(position));
                container.addView(inflate, params);
                return inflate;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
        // Keeps every page instantiated, so when a SaveTask switches pages, that page's view
        // already exists rather than being created on the switch.
        imagePager.setOffscreenPageLimit(imagePaths.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tv_time.removeCallbacks(time);
    }

    private void save() {
        if (imagePaths == null || imagePaths.isEmpty()) {
            Toast.makeText(this, "没有图片需要保存", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "正在保存图片...", Toast.LENGTH_SHORT).show();
        showLoading(true);
        // With one path, cl_image is captured as it is now, with index 0 in the file name.
        if (imagePaths.size() == 1) {
            RetrofitManager.executeSigin(Observable.just(1)
                    .map(integer -> saveBitmap(cl_image)), new IResult<String>() {

                @Override
                public void onFail(HandleException handleException) {
                    Toast.makeText(ComZczyWaterActivity.this, "保存图片失败:" + handleException.getMessage(), Toast.LENGTH_SHORT).show();
                    hideLoading();
                }

                @Override
                public void onSuccess(String result) throws Exception {
                    hideLoading();
                    // saveBitmap returns an empty string when no path was built or writing
                    // failed.
                    if (!TextUtils.isEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(KEY_IMAGE_PATH, imagePath);
                        intent.putExtra(KEY_IMAGE_PATH_WATERMASK, result);
                        setResult(RESULT_OK, intent);
                        // Activity and Context launches are notified here. The callback is then
                        // cleared so a later launch does not reuse it.
                        if (sViewCallback != null) {
                            sViewCallback.onSuccess(intent);
                            sViewCallback = null;
                        }
                        finish();
                    } else {
                        Toast.makeText(ComZczyWaterActivity.this, "保存图片失败,请重新点击保存！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            RetrofitManager.executeSigin(Observable.just(cl_image)
                    .map(view -> {
                        List<SaveTask> error = new ArrayList<>();
                        for (int i = 0; i < imagePaths.size(); i++) {
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            SaveTask saveTask = new SaveTask(i, imagePaths.get(i));
                            saveTask.start(countDownLatch);
                            countDownLatch.await();
                            error.add(saveTask);
                        }
                        return error;
                    }), new IResult<List<SaveTask>>() {
                @Override
                public void onFail(HandleException handleException) {
                    hideLoading();
                    Toast.makeText(ComZczyWaterActivity.this, "保存图片失败:" + handleException.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(List<SaveTask> error) throws Exception {
                    hideLoading();
                    for (SaveTask item : error) {
                        // A failed task leaves imageWater null or empty. Any such entry stops the
                        // result from being set, so the user can tap save again.
                        if (TextUtils.isEmpty(item.imageWater)) {
                            Toast.makeText(ComZczyWaterActivity.this, "保存图片失败,请重新点击保存！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    if (error.size() == 1) {
                        SaveTask saveTask = error.get(0);
                        intent.putExtra(KEY_IMAGE_PATH, saveTask.imageOld);
                        intent.putExtra(KEY_IMAGE_PATH_WATERMASK, saveTask.imageWater);
                    }
                    List<String> strings = new ArrayList<>();
                    List<String> imagePathWaterMasks = new ArrayList<>();
                    for (SaveTask item : error) {
                        strings.add(item.imageOld);
                        imagePathWaterMasks.add(item.imageWater);
                    }
                    // The two lists are parallel: entry i of the watermark list is the capture of
                    // entry i of the source list. imageData carries the SaveTask list serialized
                    // by JsonUtil.
                    intent.putStringArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(strings));
                    intent.putStringArrayListExtra(KEY_IMAGE_PATHS_WATERMASK, new ArrayList<>(imagePathWaterMasks));
                    intent.putExtra("imageData", JsonUtil.toJson(error));
                    setResult(RESULT_OK, intent);
                    if (sViewCallback != null) {
                        sViewCallback.onSuccess(intent);
                        sViewCallback = null;
                    }
                    finish();
                }
            });
        }
    }

    private String saveBitmap(View view) {
        return saveBitmap(view, 0);
    }

    /**
     * Draws the view into an ARGB_8888 bitmap and writes it as a JPEG at quality 100. Any
     * exception yields an empty string, which callers treat as failure.
     */
    private String saveBitmap(View view, int index) {
        String fileUrl = "";
        FileOutputStream fileOutputStream = null;
        try {
            // The bitmap has the view's current size. A view that has not been laid out has zero
            // width or height, createBitmap then throws, and an empty string is returned.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Falls back to a Water folder in the app cache when AppCacheManager gives no existing
            // directory.
            File appCacheDir = AppCacheManager.getFileCache();
            if (appCacheDir == null || !appCacheDir.exists()) {
                appCacheDir = new File(getCacheDir(), "Water");
                if (!appCacheDir.exists()) {
                    appCacheDir.mkdirs();
                }
            }
            // The index keeps names apart when two pages are saved in the same millisecond; pages
            // 0 and 1 end in _0.jpg and _1.jpg.
            File file = new File(appCacheDir, String.format("JPEG_WATER_MASK_%s_%d.jpg", System.currentTimeMillis(), index));
            fileUrl = file.getAbsolutePath();
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            fileUrl = "";
        } finally {
            if (fileOutputStream != null) {
                IOUtils.safeClose(fileOutputStream);
            }
        }
        return fileUrl;
    }

    /**
     * Holds one page's save: its pager index, the source path and, after a successful capture, the
     * written file's path. As an inner class it reads the outer imagePager and cl_image.
     */
    class SaveTask {

        SaveTask(int index, String imageOld) {
            this.index = index;
            this.imageOld = imageOld;
        }

        int index;

        String imageOld;

        String imageWater;

        void start(CountDownLatch countDownLatch) {
            // The pager is changed on the main thread. The capture then waits 500 ms so the new
            // page can be laid out and drawn before cl_image is rendered.
            runOnUiThread(() -> {
                imagePager.setCurrentItem(index);
                RetrofitManager.executeSigin(Observable.just(1)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .map(integer -> saveBitmap(cl_image, index)), new IResult<String>() {

                    @Override
                    public void onFail(HandleException handleException) {
                        // Counts down on failure too, leaving imageWater unset, so the waiting
                        // loop moves on instead of blocking.
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onSuccess(String result) throws Exception {
                        imageWater = result;
                        countDownLatch.countDown();
                    }
                });
            });
        }
    }
}
