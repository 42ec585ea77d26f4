/*
 * A general confirm dialog driven by a DialogBuilder. showDialog opens the window, then copies the
 * title, message, buttons and optional close icon from the builder into the views. onClick sends
 * each tap to the builder's matching listener. Unlike the permission dialog, it can hide the
 * cancel button with its divider, show a close icon, and make links in the message clickable.
 */
package com.zalravo.cargo_owner.libcomm.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.libcomm.R;

public class OrderBCToastDialog extends AlertDialog
        implements View.OnClickListener, DialogBuilder.DialogInterface {

	/**
	 * Factory; the constructor is protected, so outside the package or subclasses, instances come
	 * from here.
	 */
	public static OrderBCToastDialog newToastDialog(Context context) {
		return new OrderBCToastDialog(context);
	}

	/**
	 * These public view fields stay null until the first show runs onCreate.
	 */
	public TextView tvTitle;
	public TextView tvContent;
	public TextView tvLeftClick;
	public TextView tvRightClick;
	public ImageView iv_close;
	public View vLine;

	private DialogBuilder data;

	protected OrderBCToastDialog(Context context) {
		super(context, R.style.dialogToast);
		getWindow().setWindowAnimations(R.style.dialogAnim);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_order_bc_dialog);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvLeftClick = (TextView) findViewById(R.id.tvLeftClick);
		tvRightClick = (TextView) findViewById(R.id.tvRightClick);
		vLine = findViewById(R.id.vLine);
		iv_close = (ImageView) findViewById(R.id.iv_close);
		iv_close.setOnClickListener(this);
		tvLeftClick.setOnClickListener(this);
		tvRightClick.setOnClickListener(this);
		// LinkMovementMethod lets ClickableSpans inside a spanned message receive taps.
		tvContent.setMovementMethod(LinkMovementMethod.getInstance());
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
	}

	/**
	 * Does nothing without a context or for a finishing activity. super.show runs first because
	 * onCreate, triggered by the first show, finds the views that showUIData fills.
	 */
	public void showDialog(DialogBuilder builder) {
		Context context = getContext();
		if (context == null) {
			return;
		}
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		super.show();
		showUIData(builder);
	}

	private void showUIData(final DialogBuilder data) {
		// data is stored before the null check. A null builder leaves the views as laid out, and
		// every tap then dismisses.
		this.data = data;
		if (data == null) {
			return;
		}
		setCancelable(data.isCancelable());
		if (TextUtils.isEmpty(data.getTitle())) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(data.getTitle());
		}
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setGravity(data.getGravity());
		setTextViewStyle(tvContent, data.getMessage(), data.getMessageTextColor(), data.getMessageTextSize());

		// hideCancel hides both the left button and its divider. Otherwise the cancel text
		// decides: an empty text still hides the button but leaves the divider visible.
		if (data.isHideCancel()) {
			tvLeftClick.setVisibility(View.GONE);
			vLine.setVisibility(View.GONE);
		} else {
			tvLeftClick.setVisibility(View.VISIBLE);
			vLine.setVisibility(View.VISIBLE);
			setTextViewStyle(tvLeftClick, data.getCancelText(), data.getCancelTextColor(), data.getCancelTextSize());
		}
		if (data.isShowClose()) {
			iv_close.setVisibility(View.VISIBLE);
		} else {
			iv_close.setVisibility(View.GONE);
		}
		setTextViewStyle(tvRightClick, data.getOkText(), data.getOkTextColor(), data.getOkTextSize());
	}

	/**
	 * color and size are resource ids, and 0 or less keeps the layout's style. Empty text hides
	 * the view.
	 */
	private void setTextViewStyle(TextView textView, CharSequence text, int color, int size) {
		if (TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		} else {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
			if (color > 0) {
				textView.setTextColor(ContextCompat.getColor(getContext(), color));
			}
			// Pixel size from the dimension resource is passed to setTextSize as pixels.
			if (size > 0) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(size));
			}
		}
	}

	/**
	 * data is cleared, so later taps only dismiss.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		data = null;
	}

	/**
	 * With no builder, any tap dismisses. A button or close icon without a listener dismisses;
	 * when a listener is given, that listener is responsible for dismissing.
	 */
	@Override
	public void onClick(View v) {
		if (data == null) {
			dismiss();
		} else if (v == tvLeftClick) {
			if (data.getCancelListener() == null) {
				dismiss();
			} else {
				data.getCancelListener().onClick(this, v.getId());
			}
		} else if (v == tvRightClick) {
			if (data.getOkListener() == null) {
				dismiss();
			} else {
				data.getOkListener().onClick(this, v.getId());
			}
		} else if (v == iv_close) {
			if (data.getCloseListener() == null) {
				dismiss();
			} else {
				data.getCloseListener().onClick(this, v.getId());
			}
		}
	}
}
