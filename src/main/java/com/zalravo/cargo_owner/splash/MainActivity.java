/*
 * Launch screen that first asks for privacy consent, then hands start-up work to SplashModel and
 * waits for it to call either onAdvertSuccess or onGotoHomeUI. An advert is shown with a
 * five-second skip countdown. The countdown's end, a tap on skip, or a tap on a linked image all
 * go to home or login, and the linked image also opens its link in a web page.
 */
package com.zalravo.cargo_owner.splash;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.splash.dialog.SplashPermissionDialog;
import com.zalravo.cargo_owner.user.UserManager;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.version.sdk.ZVersionManager;

public class MainActivity extends AbstractLifecycleActivity<SplashModel> {

    /**
     * Read once when the activity is built; it stays true until the user has agreed, because the
     * default is true.
     */
    boolean firstStart = AppCacheManager.getCache("first_start", Boolean.class, true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        if(firstStart) {
            ShowSplashPermissionDialog();
        }else {
            getViewModel(SplashModel.class).init(this);
        }
    }

    private void ShowSplashPermissionDialog() {
        new SplashPermissionDialog(this, new SplashPermissionDialog.LicenseOnClickListener() {
            @Override
            public void agree(Dialog dialog) {
                // Stored before init so later launches skip the dialog and go straight to
                // start-up.
                AppCacheManager.putCache("first_start", false);
                getViewModel(SplashModel.class).init(MainActivity.this);
            }

            @Override
            public void reject(Dialog dialog) {
                // A refusal opens a second dialog: refusing again ends the process, while the
                // other button closes only this dialog and leaves the consent dialog open.
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("同意隐私政策才能继续使用云途物流");
                dialogBuilder.setMessage("为了保证您正常，安全的使用云途物流APP ,您需要阅读并同意我们的隐私政策,如果不同意本隐私政策，很遗憾云途物流将无法为您提供服务。");
                dialogBuilder.setCancelTextColor("仍不同意",R.color.color_b2b2b2);
                dialogBuilder.setCancelListener((dialog1, which) -> {
                    dialog1.dismiss();
                    dialog.dismiss();
                    System.exit(0);
                });
                dialogBuilder.setOKTextColor("查看协议",R.color.color_5086fc);
                dialogBuilder.setOkListener((dialog1, which) -> {
                    dialog1.dismiss();
                });
                dialogBuilder.setHideCancel(false);
                showDialog(dialogBuilder);
            }
        }).show();
    }

    /**
     * SplashModel calls this through the name it passes to setValue, along with the advert data;
     * null data goes straight on to the next screen.
     */
    @LiveDataMatch(tag = "显示广告")
    public void onAdvertSuccess(final EStartAdvert advert) {
        if(advert == null) {
            onGotoHomeUI();
            return;
        }
        ImageView ivAdvert = findViewById(R.id.iv_advert);
        // Taps do nothing without a jump link; otherwise the next screen starts first and the web
        // page opens over it.
        ivAdvert.setOnClickListener(v -> {
            if(advert == null || TextUtils.isEmpty(advert.getPicJumpLink())) return;
            onGotoHomeUI();
            // Static share hook on the web page; it shares the page's current title and URL, and
            // skips activities that are closing.
            X5WebActivity.listener = (shareView -> {
                if (shareView != null && shareView.getContext() instanceof Activity) {
                    Activity activity = (Activity) shareView.getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.title = X5WebActivity.text;
                    shareInfo.content = X5WebActivity.text;
                    shareInfo.webUrl = X5WebActivity.Shareurl;
                    ZShare.share(activity,shareInfo);
                }
            });
            X5WebActivity.startContentUI(this, advert.getPicJumpLink());
        });

        ivAdvert.setVisibility(View.VISIBLE);
        AdvertRxTimeButton tvTime = findViewById(R.id.tv_time);
        tvTime.setVisibility(View.VISIBLE);
        // Five seconds; the countdown's end calls the listener set on the next line, which is in
        // place before the countdown can finish.
        tvTime.startInterval(5);
        tvTime.setIntervalListener(() -> onGotoHomeUI());
        ImgUtil.loadUrl(ivAdvert, HttpConfig.getUrlImage(advert.getPicUrl()), Options.creator().setPlaceholder(-1).setSkipMemoryCache(true));
    }

    /**
     * Also starts the version check before this screen closes.
     */
    @LiveDataMatch(tag = "进入主页")
    public void onGotoHomeUI() {
        if(UserManager.isLogin()) {
            HomeActivity.start(this);
        } else {
            LoginAccountActivity.start(this);
        }
        ZVersionManager.getInstance().start();
        finish();
    }
}
