/*
 * Modal dialog where the user types an SMS verification code for an ELogin that the dialog holds,
 * with a countdown label that doubles as the resend button. show() clears leftover input and
 * starts a 120-second RxJava countdown on the main thread, and dismiss() stops it. The commit
 * button is enabled only while the code view reports a complete code. Commit and resend clicks are
 * forwarded, with the stored ELogin, to the Listener set through setListener.
 */
package com.zalravo.cargo_owner.user.login.authenticationdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.cargo_owner.libcomm.widget.authenticationdialog.WisdomVerifyCodeView;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.rn.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AuthenticationDialog extends Dialog {

    /**
     * Countdown length in seconds. It is also the base of the take() count, so the timer emits
     * COUNT_TIME + 1 values.
     */
    private static final int COUNT_TIME = 120;

    private TextView tvCountTime;
    private ELogin login;
    private WisdomVerifyCodeView verifyCodeView;
    private TextView btnCommit;
    private Listener mListener;

    /*倒计时*/
    private Disposable disposable;

    public AuthenticationDialog(Context context) {
        super(context, com.zalravo.cargo_owner.R.style.CommDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalravo.cargo_owner.R.layout.home_authentication_dialog);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void dismiss() {
        // Disposing here means onComplete never runs for a dismissed dialog, so the label keeps
        // its mid-count text until the next show() restarts the timer.
        super.dismiss();
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This account is what both Listener callbacks receive; if setLogin is never called they get
     * null.
     */
    public void setLogin(ELogin login) {
        this.login = login;
    }

    @Override
    public void show() {
        // super.show() must come first because on the first show Dialog runs onCreate from it, and
        // verifyCodeView is only assigned in onCreate.
        super.show();
        if (!TextUtils.isEmpty(verifyCodeView.getInputValue())) {
            verifyCodeView.clearText();
        }
        // The countdown restarts on every show, including when the dialog is shown again after a
        // dismiss.
        countTime();
    }

    /**
     * Disposing any earlier subscription first stops two timers from writing to the same label
     * when show or resend fires again.
     */
    private void countTime() {
        if (disposable != null) {
            disposable.dispose();
        }
        // interval emits 0, 1, 2 and so on each second, starting at once. map turns n into 120 -
        // n, and take(121) stops after the value 0. The label therefore counts from 120 down to 0,
        // and onComplete re-enables it about 120 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> (COUNT_TIME - aLong.intValue()))
                .take(COUNT_TIME + 1).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is captured here because subscribe(Observer) returns nothing.
                AuthenticationDialog.this.disposable = d;
                // The full 120-second text is shown before the first onNext arrives.
                tvCountTime.setText(COUNT_TIME + "秒后重新获取短信验证码");
                // A disabled label receives no clicks, so resend is blocked until onComplete
                // enables it again.
                tvCountTime.setEnabled(false);
                tvCountTime.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onNext(Integer value) {
                tvCountTime.setText(value + "秒后重新获取短信验证码");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

                // The label now reads "re-fetch SMS code" and becomes clickable again in the
                // accent color.
                tvCountTime.setText("重新获取短信验证码");
                tvCountTime.setEnabled(true);
                tvCountTime.setTextColor(Color.parseColor("#3C75ED"));
            }
        });
    }

    private void initView() {
        tvCountTime = findViewById(com.zalravo.cargo_owner.R.id.tv_msg_code);
        ((ImageView) findViewById(com.zalravo.cargo_owner.R.id.img_close)).setOnClickListener(onClickListener);
        verifyCodeView = findViewById(com.zalravo.cargo_owner.R.id.verify_code_view);
        // Commit is enabled only while the code view reports that the code is complete.
        verifyCodeView.setListener((value, complete) -> btnCommit.setEnabled(complete));
        btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(onClickListener);
        // Commit starts disabled until the code view first reports completion.
        btnCommit.setEnabled(false);
        tvCountTime.setOnClickListener(onClickListener);
    }

    /**
     * One listener is shared by the close icon, the commit button and the countdown label, told
     * apart by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_commit) {
                if (mListener != null) {
                    mListener.onCommit(login, verifyCodeView.getInputValue());
                }
            } else if (id == com.zalravo.cargo_owner.R.id.img_close) {
                dismiss();
            } else if (id == com.zalravo.cargo_owner.R.id.tv_msg_code) {
                if (mListener != null) {
                    mListener.onReSendCode(login);
                    // Input is cleared only when a listener is set, but the countdown below
                    // restarts either way.
                    verifyCodeView.clearText();
                }
                countTime();
            }
        }
    };

    /**
     * Returns this so the call can be chained after construction.
     */
    public AuthenticationDialog setListener(Listener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface Listener {

        void onCommit(ELogin login, String code);

        void onReSendCode(ELogin login);
    }
}
