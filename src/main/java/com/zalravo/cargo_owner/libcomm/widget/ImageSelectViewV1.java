package com.zalravo.cargo_owner.libcomm.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imageselector.ImageSelectView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the upload forms: an ImageSelectView whose pictures are uploaded files,
 * added by id once their upload has finished (setSelectData). Until a listener is set, the "+"
 * cell opens the gallery (request code 145); the screen hands the result to onActivityResult,
 * which keeps the picked paths in imgPathList for the upload.
 */
public class ImageSelectViewV1 extends ImageSelectView {

    public static final int REQUEST_CODE_SELECT = 145;

    public interface Listener extends ImageSelectView.Listener {
    }

    private boolean canSelect = true;
    private boolean canDelete = true;
    private List<String> imgPathList = new ArrayList<>();

    public ImageSelectViewV1(Context context) {
        this(context, null);
    }

    public ImageSelectViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setListener(() -> {
            if (getContext() instanceof Activity) {
                ImageSelector.open((Activity) getContext(), getMaxCount() - getImgList().size(), true, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
        super.setCanSelect(canSelect);
    }

    public boolean getCanSelect() {
        return canSelect;
    }

    @Override
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        super.setCanDelete(canDelete);
    }

    public boolean getCanDelete() {
        return canDelete;
    }

    /** The paths picked in the gallery last time. */
    public List<String> getImgPathList() {
        return imgPathList;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SELECT && resultCode == Activity.RESULT_OK) {
            List<String> paths = ImageSelector.obtainPathResult(data);
            imgPathList = paths == null ? new ArrayList<>() : paths;
        }
    }

    /**
     * Adds the uploaded file with this id (or web address) at the end of the grid, while fewer
     * than maxCount pictures are shown.
     */
    public void setSelectData(String fileId) {
        ArrayList<EImage> list = getImgList();
        if (fileId == null || list.size() >= getMaxCount()) {
            return;
        }
        EImage image = new EImage();
        if (fileId.startsWith("http")) {
            image.setNetUrl(fileId);
        }
        image.setImageId(fileId);
        list.add(image);
        setImgList(list);
    }
}
