/*
 * Scans a QR code, from the camera or from a picked photo, and acts on it as a deposit link or a
 * web login request. onCreate asks for camera and then album permission before attaching a
 * ScanFragment and the toolbar's photo picker. A picked photo returns in onActivityResult and is
 * decoded through the view model. Both sources end in handleDecode, which parses the text as a URI
 * and routes on its type parameter. onLoginWeb, marked for LiveData dispatch, then closes the
 * screen or shows a message.
 */
package com.zalravo.cargo_owner.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.user.info.model.UserInfoModel;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.scan.RxCodeResult;
import com.zalravo.comm.scan.ScanFragment;
import com.zalravo.comm.scan.scaner.RxQRCode;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.scancash.WisdomScanCashActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class UserScanLoginActivity extends AbstractLifecycleActivity<UserInfoModel> implements ScanFragment.OnScanListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserScanLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_scan_login_activity);
        // Only the granted path is handled: without both permissions no scanner is attached and
        // the toolbar button gets no listener.
        CheckSelfPermissionDialog.cameraPermissionDialog(UserScanLoginActivity.this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PermissionUtil.openAlbum(UserScanLoginActivity.this, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        ScanFragment scanFragment = (ScanFragment) Fragment.instantiate(UserScanLoginActivity.this, ScanFragment.class.getName());
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_layout, scanFragment);
                        fragmentTransaction.commit();
                        // Registers this activity so that fragment scan results arrive in
                        // handleDecode.
                        scanFragment.setOnScanListener(false, UserScanLoginActivity.this);
                        AppToolber appToolber = findViewById(com.zalravo.rn.R.id.appToolber);
                        // Request code 0x100 must match the check in onActivityResult.
                        appToolber.setRightOnClickListener(v -> ImageSelector.open(UserScanLoginActivity.this, 1, false, 0x100));

                    }
                });
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty selection does nothing and leaves the scanner in place.
        if (requestCode == 0x100 && resultCode == RESULT_OK) {
            List<String> resultList = ImageSelector.obtainPathResult(data);
            if (resultList != null && resultList.size() > 0) {
                // The chosen file is decoded into a bitmap and then a code inside an Observable
                // handed to the view model, and its result goes to handleDecode just like a camera
                // scan.
                getViewModel().execute(true, Observable.just(resultList.get(0)).map(new Function<String, RxCodeResult>() {
                    @Override
                    public RxCodeResult apply(String s) throws Exception {
                        return RxQRCode.decodeFromPhoto(BitmapFactory.decodeFile(s));
                    }
                }), result -> handleDecode(result));
            }
        }
    }

    @Override
    public void handleDecode(RxCodeResult result) {
        // A null result or empty text counts as a failed scan and closes the screen.
        if (result != null && !TextUtils.isEmpty(result.getResult())) {
            String url = result.getResult();
            if (!url.contains("?")) {
                url = ("dummy://dummy?" + url);
            }
            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            if (TextUtils.equals(type, "deposit")) {
                String content = uri.getQueryParameter("content");
                if (content != null) {
                    WisdomScanCashActivity.Companion.startUI(this, content, "");
                }
                // The screen closes after a deposit scan even when content is missing.
                finish();
            } else if (TextUtils.equals(type, "login")) {
                String keyCode = uri.getQueryParameter("keyCode");
                // A login code without keyCode is rejected; otherwise the screen stays open after
                // webLogin is called.
                if (TextUtils.isEmpty(keyCode)) {
                    showToast("货主不支持扫描!");
                    finish();
                    return;
                }
                getViewModel().webLogin(keyCode);
            } else {

                Toast.makeText(this, "货主不支持扫描",
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            showToast("扫描识别失败,重新扫描!");
            finish();
        }
    }

    @LiveDataMatch
    public void onLoginWeb(String message) {
        // An empty message closes the screen at once; otherwise a dialog that cannot be cancelled
        // waits for OK, which then closes it.
        if (TextUtils.isEmpty(message)) {
            finish();
        } else {
            DialogBuilder builder = new DialogBuilder();
            builder.setHideCancel(true);
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setOkListener((dialog, which) -> finish());
            showDialog(builder);
        }
    }
}
