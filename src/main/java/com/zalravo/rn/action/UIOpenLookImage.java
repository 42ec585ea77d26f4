/*
 * Shows remote images in ImagePreviewActivity: one file for SINGLE, or a list for MORE. Each entry
 * is turned into a full url with HttpConfig.getUrlImage. No activity result is handled.
 */
package com.zalravo.rn.action;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class UIOpenLookImage extends UIAction {
    public enum Type {
        SINGLE,
        MORE
    }

    Type type;
    String file;
    ReadableArray files;
    int position = 0;


    public UIOpenLookImage(ReactApplicationContext context, Type type) {
        // The request code is the enum constant's hashCode; this class handles no activity result.
        super(context, type.hashCode());
        this.type = type;
    }


    public UIOpenLookImage setFile(String file) {
        this.file = file;
        return this;
    }

    public UIOpenLookImage setPosition(int position) {
        this.position = position;
        return this;
    }

    public UIOpenLookImage setFiles(ReadableArray files) {
        this.files = files;
        return this;
    }

    @Override
    public void action() {

        List<EImage> eImages = new ArrayList<>(8);
        // MORE with no files set opens the preview with an empty list.
        if (type == Type.SINGLE) {
            EImage eImage = new EImage();
            eImage.setNetUrl(HttpConfig.getUrlImage(file));
            eImages.add(eImage);
        } else if (files != null) {
            List files = this.files.toArrayList();
            for (Object file : files) {
                EImage eImage = new EImage();
                // Each entry is converted with toString, so a non-string item is shown in its
                // string form.
                eImage.setNetUrl(HttpConfig.getUrlImage(file.toString()));
                eImages.add(eImage);
            }
        }
        // position is passed on as it is and is 0 unless set.
        ImagePreviewActivity.start(getCurrentActivity(), eImages, position);
    }
}
