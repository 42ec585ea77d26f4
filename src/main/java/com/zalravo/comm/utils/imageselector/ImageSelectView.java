package com.zalravo.comm.utils.imageselector;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imgloader.ImgUtil;

import java.util.ArrayList;

/**
 * A grid of pictures (EImage: a web address, a local file or a stored id). Tapping a picture
 * previews them all (a listener that gives its own onPreviewPhoto is called instead); with
 * selecting on, a "+" cell asks the listener for more (up to maxCount); with deleting on, each
 * picture can be removed.
 */
public class ImageSelectView extends RecyclerView {

    public interface Listener {
        void onSelectPhoto();

        default void onPreviewPhoto() {
        }
    }

    private ArrayList<EImage> imgList = new ArrayList<>();
    private boolean canSelect = true;
    private boolean canDelete = true;
    private int maxCount = 9;
    private Listener listener;
    private final ImageGridAdapter adapter = new ImageGridAdapter() {
        @Override
        int imageCount() {
            return imgList.size();
        }

        @Override
        boolean showAdd() {
            return canSelect && imgList.size() < maxCount;
        }

        @Override
        void bindImage(Cell cell, int position) {
            EImage image = imgList.get(position);
            if (!TextUtils.isEmpty(image.getNetUrl())) {
                ImgUtil.loadUrl(cell.image, image.getNetUrl());
            } else if (!TextUtils.isEmpty(image.getPath())) {
                ImgUtil.loadFile(cell.image, image.getPath());
            } else {
                ImgUtil.loadUrl(cell.image, HttpConfig.getUrlImage(image.getImageId()));
            }
            cell.note.setText(noteOf(image));
            cell.delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
            cell.delete.setOnClickListener(v -> onClickDelete(cell.getBindingAdapterPosition()));
            cell.itemView.setOnClickListener(v -> onClickImage(cell.getBindingAdapterPosition()));
        }

        @Override
        void onClickAdd() {
            ImageSelectView.this.onClickAdd();
        }
    };

    public ImageSelectView(Context context) {
        this(context, null);
    }

    public ImageSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(adapter);
    }

    public ArrayList<EImage> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<EImage> imgList) {
        this.imgList = imgList == null ? new ArrayList<>() : imgList;
        adapter.notifyDataSetChanged();
    }

    public boolean getCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
        adapter.notifyDataSetChanged();
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        adapter.notifyDataSetChanged();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        adapter.notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** the picture the "+" cell shows instead of the plus sign */
    public void setAddImageResource(int resId) {
        adapter.addImageRes = resId;
        adapter.notifyDataSetChanged();
    }

    protected Listener getListener() {
        return listener;
    }

    protected void onClickAdd() {
        if (listener != null) {
            listener.onSelectPhoto();
        }
    }

    protected void onClickImage(int position) {
        boolean ownPreview = false;
        try {
            // a listener whose class gives no onPreviewPhoto of its own leaves the preview to the grid
            ownPreview = listener != null
                    && listener.getClass().getMethod("onPreviewPhoto").getDeclaringClass() != Listener.class;
        } catch (NoSuchMethodException ignored) {
            // every Listener has it
        }
        if (ownPreview) {
            listener.onPreviewPhoto();
        } else if (getContext() instanceof android.app.Activity) {
            ImagePreviewActivity.start((android.app.Activity) getContext(), imgList, position);
        }
    }

    /** the text over a picture's cell */
    protected String noteOf(EImage image) {
        return "";
    }

    /** the delete mark of the picture at position: removes it */
    protected void onClickDelete(int position) {
        imgList.remove(position);
        adapter.notifyDataSetChanged();
    }
}
