/*
 * Holds typed references into R.layout.user_tickling_add_activity: a LinearLayout root and twelve
 * children, among them a Button, an EditText, an ImageSelectProgressView and two each of
 * InputViewEdit and InputViewClick. Callers get an instance through inflate, which inflates the
 * layout and delegates to bind, or by calling bind on a view tree they already have. bind resolves
 * each child in declaration order and constructs the binding only after the last one is found. The
 * first null lookup stops it with a NullPointerException carrying that id's resource name. Nothing
 * is re-queried later, so the fields keep pointing at the views found at bind time.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class UserTicklingAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final InputViewEdit inputName;

  @NonNull
  public final InputViewClick inputOrder;

  @NonNull
  public final InputViewEdit inputPhone;

  @NonNull
  public final InputViewClick inputQuestionType;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvTitleNote;

  /**
   * Several parameters share a type (three TextViews, two InputViewEdit, two InputViewClick), so
   * only the argument order in bind's call ties each view to its field; the compiler cannot catch
   * a swap between them.
   */
  private UserTicklingAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnCommit, @NonNull EditText edDescription,
      @NonNull ImageSelectProgressView imageSelectView, @NonNull InputViewEdit inputName,
      @NonNull InputViewClick inputOrder, @NonNull InputViewEdit inputPhone,
      @NonNull InputViewClick inputQuestionType, @NonNull LinearLayout noteLayout,
      @NonNull TextView tvCall, @NonNull TextView tvMoreSize, @NonNull TextView tvTitleNote) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.edDescription = edDescription;
    this.imageSelectView = imageSelectView;
    this.inputName = inputName;
    this.inputOrder = inputOrder;
    this.inputPhone = inputPhone;
    this.inputQuestionType = inputQuestionType;
    this.noteLayout = noteLayout;
    this.tvCall = tvCall;
    this.tvMoreSize = tvMoreSize;
    this.tvTitleNote = tvTitleNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, leaving the root detached and without
   * parent-built layout params.
   */
  @NonNull
  public static UserTicklingAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTicklingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root itself; the parent, when given, only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.user_tickling_add_activity, parent, false);
    // With attachToParent true, a null parent makes this throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks input_order, the checks for appToolber through input_name pass
   * and the sixth breaks out with id equal to R.id.input_order. The exception message then names
   * that resource, and input_phone and later ids are not looked up.
   */
  @NonNull
  public static UserTicklingAddActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputViewEdit inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_order;
      InputViewClick inputOrder = ViewBindings.findChildViewById(rootView, id);
      if (inputOrder == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputViewEdit inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_question_type;
      InputViewClick inputQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (inputQuestionType == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_title_note;
      TextView tvTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNote == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException even
      // after every child was found.
      return new UserTicklingAddActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          edDescription, imageSelectView, inputName, inputOrder, inputPhone, inputQuestionType,
          noteLayout, tvCall, tvMoreSize, tvTitleNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
