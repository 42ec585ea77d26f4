/*
 * A full-screen DialogFragment asks the user to read every agreement in the given array, each
 * shown as a link. Reject only dismisses; OK dismisses and then forwards the click to the stored
 * listener. showDialogUI sets the data and the listener before showing, and onCreateView needs
 * both.
 */
package com.zalravo.cargo_owner.wight;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.cargo_owner.R;

public class UserArgeementViewDialog extends DialogFragment {

    SparseArray<AgreementView.AgreementTxt> showData;
    View.OnClickListener onClickListener;

    /**
     * Returns the dialog even when it was not shown: null activity, already added, or show threw.
     */
    public static UserArgeementViewDialog showDialogUI(FragmentActivity activity, SparseArray<AgreementView.AgreementTxt> showData, View.OnClickListener onClickListener){
        UserArgeementViewDialog dialog = new UserArgeementViewDialog();
        dialog.setShowData(showData);
        dialog.setOnClickListener(onClickListener);
        return dialog.show(activity);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setShowData(SparseArray<AgreementView.AgreementTxt> showData) {
        this.showData = showData;
    }

    private UserArgeementViewDialog show(FragmentActivity activity) {
        // The isAdded check stops the same fragment from being added twice.
        if(activity == null || isAdded()) {
            return this;
        }
        try {
            // Any exception from show is swallowed, so the caller gets no signal that nothing
            // appeared.
            super.show(activity.getSupportFragmentManager(), UserArgeementViewDialog.class.getName());
        } catch (Exception e) {}
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_agreement_dialogs, container, false);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        // Reject closes without telling the listener.
        view.findViewById(R.id.tv_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The OK button id is read from com.zalravo.rn.R, so that id must exist in this layout.
        view.findViewById(com.zalravo.rn.R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickListener must be non-null; it receives the OK view after dismiss.
                dismiss();
                onClickListener.onClick(v);
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder("请您认真阅读");
        // showData must be set before this runs. Unlike AgreementView.showUI, there is no user
        // filter, so hidden items are listed too.
        int size = showData.size();
        for (int i = 0; i < size; i ++) {
            AgreementView.AgreementTxt agreementTxt = showData.valueAt(i);
            String title = "《"+agreementTxt.title+"》";
            SpannableString spannableString = new SpannableString(title);
            // Items shared with an AgreementView reuse the span already made there, with its
            // original context.
            if(agreementTxt.click == null) {
                agreementTxt.click = new AgreementView.TextClick(getContext(), agreementTxt.title, agreementTxt.url);
            }
            spannableString.setSpan(agreementTxt.click, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
        }
        // With titles A and B the text reads 请您认真阅读《A》《B》 followed by this closing phrase.
        builder.append("的全部条款，接收后可开始使用我的服务");
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        tvDescription.setText(builder);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background and match-parent size let the layout itself draw the
        // full-screen backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before content is set, which is why it sits here rather than in
        // onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
