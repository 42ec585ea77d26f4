/*
 * Keeps a grid of EProcessFile entries whose state is uploading, failed or done, and shows each
 * state over its picture. The caller reports progress through onUpLoadStart, onUpLoadFileSuccess
 * and onUpLoadFileError. These find an entry by its tag, which holds the local path, and refresh
 * the grid. The listener is asked to add pictures, to upload again, to preview the done pictures
 * and to delete. Without a listener, only the delete mark does anything.
 */
package com.zalravo.comm.utils.imageselector;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures being uploaded: each shows whether it is still uploading or failed (tap to
 * retry); the "+" cell asks for more while fewer than the show size are there. Uploads are matched
 * to their cells by local path.
 */
public class ImageSelectProgressView extends RecyclerView {

    /**
     * Every method except onSelectImageClick has an empty default, so implementers override only
     * what they need.
     */
    public interface OnItemSelectListener {
        /** @param surplus how many more pictures fit */
        void onSelectImageClick(int surplus);

        /** upload this local file (again) */
        default void onUpImageClick(String path) {
        }

        default void onLookImageClick(List<EProcessFile> list, int position) {
        }

        default void onDelateClick(int position) {
        }
    }

    /**
     * Holds entries in every state, in the order they were added. A cell's grid position matches
     * its index here.
     */
    private final List<EProcessFile> data = new ArrayList<>();
    private int maxCount = 9;
    private boolean delete = true;
    private OnItemSelectListener listener;
    private final ImageGridAdapter adapter = new ImageGridAdapter() {
        @Override
        int imageCount() {
            return data.size();
        }

        @Override
        boolean showAdd() {
            // With maxCount 9 and 9 entries there is no add cell. With 8 entries there is.
            return data.size() < maxCount;
        }

        @Override
        void bindImage(Cell cell, int position) {
            EProcessFile file = data.get(position);
            // A tag means the picture was chosen on the device, so the local file shows even after
            // the upload finishes. Entries without a tag load the server image from getImagUrl.
            if (!TextUtils.isEmpty(file.getTag())) {
                ImgUtil.loadFile(cell.image, file.getTag());
            } else {
                ImgUtil.loadUrl(cell.image, HttpConfig.getUrlImage(file.getImagUrl()));
            }
            int result = file.getResult();
            cell.note.setText(result == EProcessFile.RESULT_UPLOADING ? "上传中..."
                    : result == EProcessFile.RESULT_FAIL ? "上传失败\n点击重试" : "");
            // A translucent dark layer covers the picture while it is uploading or failed. A done
            // picture gets no layer.
            cell.note.setBackgroundColor(result == EProcessFile.RESULT_DONE ? 0 : 0x99000000);
            // The delete mark is hidden while uploading and otherwise follows the delete flag.
            cell.delete.setVisibility(delete && result != EProcessFile.RESULT_UPLOADING ? View.VISIBLE : View.GONE);
            // With a listener, removing the entry is up to the listener, for example by calling
            // deleteImage. Without one, the entry is removed here.
            cell.delete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDelateClick(cell.getBindingAdapterPosition());
                } else {
                    deleteImage(cell.getBindingAdapterPosition());
                }
            });
            // Tapping an uploading entry does nothing, and nothing happens at all without a
            // listener.
            cell.itemView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (file.getResult() == EProcessFile.RESULT_FAIL) {
                    // The entry is marked uploading before the listener is called, so it leaves
                    // the failed state at once and a second tap does not start another upload.
                    file.setResult(EProcessFile.RESULT_UPLOADING);
                    notifyItemChanged(cell.getBindingAdapterPosition());
                    listener.onUpImageClick(file.getTag());
                } else if (file.getResult() == EProcessFile.RESULT_DONE) {
                    // The preview receives only the done entries, so the index is taken within
                    // that list. In a grid of [done, failed, done], tapping the third entry gives
                    // index 1.
                    List<EProcessFile> done = getDataList();
                    listener.onLookImageClick(done, done.indexOf(file));
                }
            });
        }

        @Override
        void onClickAdd() {
            if (listener != null) {
                // Passes how many more pictures may be added: with maxCount 9 and 6 entries,
                // surplus is 3.
                listener.onSelectImageClick(maxCount - data.size());
            }
        }
    };

    public ImageSelectProgressView(Context context) {
        this(context, null);
    }

    public ImageSelectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows 4 columns until setShowSize changes it.
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return listener;
    }

    /**
     * @param maxCount how many pictures at most
     * @param columns  how many in a row
     */
    public void setShowSize(int maxCount, int columns) {
        this.maxCount = maxCount;
        // A column count below 1 becomes 1.
        setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, columns)));
        adapter.notifyDataSetChanged();
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        adapter.notifyDataSetChanged();
    }

    /** the pictures already uploaded, shown as they are */
    public void setNewData(List<EProcessFile> files) {
        // Entries are kept with the results they already have. A null list just empties the grid.
        data.clear();
        if (files != null) {
            data.addAll(files);
        }
        adapter.notifyDataSetChanged();
    }

    /** the uploaded pictures, in order */
    public List<EProcessFile> getDataList() {
        // Returns a new list of the entries whose result is done, in grid order.
        List<EProcessFile> done = new ArrayList<>();
        for (EProcessFile file : data) {
            if (file.getResult() == EProcessFile.RESULT_DONE) {
                done.add(file);
            }
        }
        return done;
    }

    public void onUpLoadStart(String path) {
        EProcessFile file = new EProcessFile();
        file.setTag(path);
        file.setResult(EProcessFile.RESULT_UPLOADING);
        // A new entry goes to the end of the grid, so its position equals the entry count before
        // the call.
        data.add(file);
        adapter.notifyDataSetChanged();
    }

    public void onUpLoadStart(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                onUpLoadStart(path);
            }
        }
    }

    public void onUpLoadStartList(List<EProcessFile> files) {
        for (EProcessFile file : files) {
            // Each given entry is forced into the uploading state before it is added.
            file.setResult(EProcessFile.RESULT_UPLOADING);
            data.add(file);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first entry whose tag equals path, or null. If two entries share a path, only
     * the first is ever updated.
     */
    private EProcessFile find(String path) {
        for (EProcessFile file : data) {
            if (TextUtils.equals(file.getTag(), path)) {
                return file;
            }
        }
        return null;
    }

    public void onUpLoadFileSuccess(String path, String url) {
        EProcessFile file = find(path);
        if (file != null) {
            // The tag is kept, so the cell goes on loading the local file and only the state
            // overlay changes.
            file.setImagUrl(url);
            file.setResult(EProcessFile.RESULT_DONE);
            adapter.notifyDataSetChanged();
        }
    }

    public void onUpLoadFileError(String path) {
        EProcessFile file = find(path);
        if (file != null) {
            file.setResult(EProcessFile.RESULT_FAIL);
            adapter.notifyDataSetChanged();
        }
    }

    /** the second picture that goes with the one at image2Tag was uploaded to url */
    public void onUpdateImage2Status(String image2Path, String url) {
        // Updates every matching entry. The grid is not refreshed, since this URL is not drawn.
        for (EProcessFile file : data) {
            if (TextUtils.equals(file.getImage2Tag(), image2Path)) {
                file.setImage2Url(url);
            }
        }
    }

    public void deleteImage(int position) {
        // Positions outside the list are ignored, including -1.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
