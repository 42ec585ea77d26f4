/*
 * A bottom dialog offering two photo choices and a close icon. Each choice first dismisses the
 * dialog and then calls the matching method on the listener given to the constructor.
 */
package com.zalravo.cargo_owner.wight;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.com.R;
import com.zalravo.comm.ui.BaseDialog;

public class UploadDialog extends BaseDialog {


    /**
     * Must be non-null by the time a choice is tapped, since the click handlers call it without a
     * check.
     */
    public UploadOnclickListner listner;
    public UploadDialog(UploadOnclickListner listner){
        this.listner =  listner;
    }

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {
        // The close icon id comes from com.zalravo.com.R, while the other ids and the layout come
        // from the app R. Both must resolve in the inflated layout.
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTakePhoto = view.findViewById(com.zalravo.cargo_owner.R.id.tv_take_photo);
        TextView tvSelectPhoto = view.findViewById(com.zalravo.cargo_owner.R.id.tv_select_photo);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closing when the
                // listener starts its own flow.
                dismiss();
                listner.takePhoto();
            }
        });
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listner.selectPhot();
            }
        });
    }

    @Override
    protected DialogType getDialogType() {
        // Tells BaseDialog to show this layout anchored at the bottom.
        return DialogType.bottom;
    }

    @Override
    protected int getDialogLayout() {
        return com.zalravo.cargo_owner.R.layout.upload_photo_dialog;
    }

    @Override
    protected String getDialogTag() {
        // Tag for this dialog; a fixed value, so every instance shares it.
        return "UploadDialog";
    }


    /**
     * Implemented by the caller; one method per option, each called once per tap.
     */
    public interface UploadOnclickListner{
        void takePhoto();
        void selectPhot();
    }


}
