/*
 * Lets the user attach shipment images to one order and save them as that order's despatch
 * template. On open it reads orderId from the intent and asks WaybillModel for the latest
 * template, whose picture URLs prefill the image view. Picking images passes a camera permission
 * check, then an album permission check, then an image selector. Each chosen path is shown as
 * uploading and sent to upFile, and the model's success or failure results update the view.
 * Confirming sends all image URLs with the order id, and a success posts a refresh event and
 * closes the screen.
 */
package com.zalravo.cargo_owner.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.order.entity.ELastestDespatchTemplate;
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess;
import com.zalravo.cargo_owner.order.model.ReqAddDespatchTemplate;
import com.zalravo.cargo_owner.order.model.WaybillModel;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WaybillShipmentsActivity extends AbstractLifecycleActivity<WaybillModel> {
    ImageSelectProgressView image_select_view;

    /**
     * Read from the "orderId" extra set by start; used both for the initial template query and for
     * the save request.
     */
    String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WaybillShipmentsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_shipments_activity);
        init();
    }

    private void init() {
        orderId = getIntent().getStringExtra("orderId");
        image_select_view = findViewById(R.id.image_select_view);
        image_select_view.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int surplus) {
                // Album access is requested only after the camera permission dialog grants, and
                // the selector opens only after both checks pass.
                CheckSelfPermissionDialog.cameraPermissionDialog(WaybillShipmentsActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        PermissionUtil.openAlbum(WaybillShipmentsActivity.this, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                // surplus from the view is passed straight through as the
                                // selector's count argument, and 1002 is the request code that
                                // onActivityResult checks for.
                                ImageSelector.open(WaybillShipmentsActivity.this, surplus, true, 1002);
                            }
                        });

                    }
                });
            }

            @Override
            public void onUpImageClick(String item) {
                // Sends a single item through upFile, the single-path form of the list call made
                // in onActivityResult.
                getViewModel(WaybillModel.class).upFile(item);
            }

            @Override
            public void onLookImageClick(List<EProcessFile> list, int position) {
                // Builds one preview entry per file in the same order, so position still points at
                // the tapped image. Stored paths are expanded to full URLs through
                // HttpConfig.getUrlImage.
                List<EImage> imageList = new ArrayList<>(list.size());
                for (EProcessFile f : list) {
                    EImage image = new EImage();
                    image.setNetUrl(HttpConfig.getUrlImage(f.getImagUrl()));
                    imageList.add(image);
                }
                ImagePreviewActivity.start(WaybillShipmentsActivity.this, imageList, position);
            }

            @Override
            public void onDelateClick(int position) {
                // Removal waits for confirmation in a dialog. The image is taken out of the view
                // only, with no model call made here.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setMessage("确定删除当前图片吗？");
                dialogBuilder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    image_select_view.deleteImage(position);
                });
                showDialog(dialogBuilder);
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<EProcessFile> dataList = image_select_view.getDataList();
                // An empty list stops here with a toast and sends no request.
                if (dataList.isEmpty()) {
                    showToast("请上传图片！");
                    return;
                }
                // Only each file's stored image URL is sent, in view order, paired with the order
                // id.
                List<String> list = new ArrayList<>(dataList.size());
                for (EProcessFile f : dataList) {
                    list.add(f.getImagUrl());
                }
                getViewModel(WaybillModel.class).addDespatchTemplate(new ReqAddDespatchTemplate(orderId, list));
            }
        });
        // Loads the order's latest template; its result arrives in onShipmentsFile.
        getViewModel(WaybillModel.class).queryLastestDespatchTemplate(orderId);
    }

    /**
     * Fills the view with the saved template's picture URLs. A null list leaves the view as it is,
     * while an empty list is passed on to setNewData as empty.
     */
    @LiveDataMatch
    public void onShipmentsFile(List<ELastestDespatchTemplate> list) {
        if (list != null) {
            List<EProcessFile> fileList = new ArrayList<>(list.size());
            for (ELastestDespatchTemplate f : list) {
                EProcessFile file = new EProcessFile();
                file.setImagUrl(f.getPictureUrl());
                fileList.add(file);
            }
            image_select_view.setNewData(fileList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the selector request 1002 with RESULT_OK, so a cancelled pick changes
        // nothing. The paths are marked as uploading in the view before upFile is called with the
        // whole list.
        if (1002 == requestCode && resultCode == RESULT_OK) {
            List<String> selectPath = ImageSelector.obtainPathResult(data);
            image_select_view.onUpLoadStart(selectPath);
            getViewModel(WaybillModel.class).upFile(selectPath);
        }
    }

    /**
     * Bound to the upload-success tag; it reports the local file by its absolute path together
     * with the returned file name.
     */
    @LiveDataMatch(tag = "上传文件成功")
    public void onFileSuccess(File file, String fileName) {
        image_select_view.onUpLoadFileSuccess(file.getAbsolutePath(), fileName);
    }

    /**
     * Bound to the upload-failure tag; the error text is not shown, and only the file's absolute
     * path is passed to the view.
     */
    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String error) {
        image_select_view.onUpLoadFileError(file.getAbsolutePath());
    }

    /**
     * Posts an RxBusRefreshSuccess with success set to true before finishing, so any subscriber on
     * the bus learns that the save succeeded.
     */
    @LiveDataMatch
    public void onSuccess() {
        RxBusRefreshSuccess rxBusRefreshSuccess = new RxBusRefreshSuccess();
        rxBusRefreshSuccess.setSuccess(true);
        RxBusEventManager.postEvent(rxBusRefreshSuccess);
        finish();
    }
}
