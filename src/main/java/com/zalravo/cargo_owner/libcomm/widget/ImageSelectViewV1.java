/*
 * Fills the base picture grid, reads it and reacts to taps on it, all through one shared list.
 * Every change adds to getImgList() in place, stays within getMaxCount(), and then hands that same
 * list back to setImgList to redraw. An entry holds a local path when it was picked on this device
 * and an image id when it was added by address. addressOf reduces any entry to one string for
 * delete reports and playback, and getImgPathList collects only local paths. The video flag
 * changes each cell's note and what a tap does, not the list.
 */
package com.zalravo.cargo_owner.libcomm.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the upload forms. Pictures come in three ways: chosen here (with no listener
 * set, the "+" cell opens the picker under REQUEST_CODE and the screen hands the result back
 * through onActivityResult), uploaded elsewhere and added by their address (setSelectData), or
 * shown from the server (setImgList). In video mode each cell is a video that plays when tapped.
 */
public class ImageSelectViewV1 extends ImageSelectView {

    /** the request code under which the grid opens the picker itself */
    public static final int REQUEST_CODE = 145;

    /**
     * Adds nothing to the base listener; once one is set, the "+" cell goes back to the base
     * behaviour instead of opening the picker.
     */
    public interface Listener extends ImageSelectView.Listener {
    }

    /**
     * Called after the grid has already removed the entry, with the string addressOf gives for it.
     */
    public interface OnDeleteListener {
        /** @param deleteUrl the address (or stored id) of the picture the user deleted */
        void onDeletePhoto(String deleteUrl);
    }

    /**
     * While null, deletions still happen but are not reported.
     */
    private OnDeleteListener deleteListener;
    /**
     * Read by onClickImage and noteOf; false means ordinary pictures.
     */
    private boolean video;

    public ImageSelectViewV1(Context context) {
        super(context);
    }

    public ImageSelectViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    protected OnDeleteListener getDeleteListener() {
        return deleteListener;
    }

    /** whether the cells are videos */
    public void setVideo(boolean video) {
        this.video = video;
        // Redrawing with the unchanged list makes every cell take up the new note and tap
        // behaviour.
        setImgList(getImgList());
    }

    /** adds a picture that is already uploaded, by its address */
    public void setSelectData(String url) {
        // An empty address or a full grid makes the call do nothing; for example, with a maximum
        // of 3 and 3 entries shown, nothing is added.
        if (TextUtils.isEmpty(url) || getImgList().size() >= getMaxCount()) {
            return;
        }
        EImage image = new EImage();
        // The address is stored as the image id, so addressOf returns it unchanged and
        // getImgPathList skips it.
        image.setImageId(url);
        getImgList().add(image);
        setImgList(getImgList());
    }

    /** the local files of the pictures chosen on this device */
    public ArrayList<String> getImgPathList() {
        // Only entries with a local path are collected; entries added by address or shown from the
        // server are left out.
        ArrayList<String> paths = new ArrayList<>();
        for (EImage image : getImgList()) {
            if (!TextUtils.isEmpty(image.getPath())) {
                paths.add(image.getPath());
            }
        }
        return paths;
    }

    /** takes the pictures the picker opened under REQUEST_CODE returned */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancels and null intents are ignored, so a screen can forward every
        // result here.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = ImageSelector.obtainPathResult(data);
        for (String path : paths) {
            // Stops at the limit: with a maximum of 9, 7 shown and 4 paths returned, only the
            // first 2 are added.
            if (getImgList().size() >= getMaxCount()) {
                break;
            }
            EImage image = new EImage();
            image.setPath(path);
            getImgList().add(image);
        }
        // One redraw after all the adds instead of one per picture.
        setImgList(getImgList());
    }

    @Override
    protected void onClickAdd() {
        // A listener set through the base takes over the "+" cell completely.
        if (getListener() != null) {
            super.onClickAdd();
        } else if (getContext() instanceof Activity) {
            // The picker is allowed only the free slots, for example 9 - 4 = 5; a context that is
            // not an Activity opens nothing.
            ImageSelector.open((Activity) getContext(), getMaxCount() - getImgList().size(), true, REQUEST_CODE);
        }
    }

    @Override
    protected void onClickImage(int position) {
        // Outside video mode the base tap behaviour is kept unchanged.
        if (!video) {
            super.onClickImage(position);
            return;
        }
        EImage item = getImgList().get(position);
        // A local path is played as it is; otherwise the stored address is made into a full link
        // by HttpConfig.getUrlImage.
        String url = TextUtils.isEmpty(item.getPath()) ? HttpConfig.getUrlImage(addressOf(item)) : item.getPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no player on this device
        }
    }

    @Override
    protected String noteOf(EImage image) {
        // The play mark is the note in video mode; otherwise the note is empty.
        return video ? "▶" : "";
    }

    @Override
    protected void onClickDelete(int position) {
        // Read before the base removes it, because afterwards that position holds the next entry
        // or lies past the end.
        EImage removed = getImgList().get(position);
        super.onClickDelete(position);
        if (deleteListener != null) {
            deleteListener.onDeletePhoto(addressOf(removed));
        }
    }

    /**
     * Priority is stored id, then network URL, then local path; a picture picked here has only a
     * path, so its path comes back, and an entry with none of the three returns its path value as
     * it is.
     */
    private static String addressOf(EImage image) {
        if (!TextUtils.isEmpty(image.getImageId())) {
            return image.getImageId();
        }
        return TextUtils.isEmpty(image.getNetUrl()) ? image.getPath() : image.getNetUrl();
    }
}
