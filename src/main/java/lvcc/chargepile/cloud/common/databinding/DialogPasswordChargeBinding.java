/*
 * Binds the charging-password dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_password_charge, and bind finds six child views, among them the code entry view,
 * a password tip text and cancel and start-charge texts, then stores them with the root. Callers
 * read and write these through the public final fields after one bind call. A missing child stops
 * bind with a NullPointerException that names that view.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.common.view.VerificationCodeView;
import lvcc.chargepile.cloud.framework.weights.NoPaddingTextView;

/**
 * 充电密码弹框
 */
public final class DialogPasswordChargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * A VerificationCodeView from the common view package; bind requires it under id code_view.
   */
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final NoPaddingTextView titleTx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvStartCharge;

  public DialogPasswordChargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull VerificationCodeView codeView,
      @NonNull NoPaddingTextView titleTx, @NonNull TextView tvCancel, @NonNull TextView tvPwdTip,
      @NonNull TextView tvStartCharge) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.codeView = codeView;
    this.titleTx = titleTx;
    this.tvCancel = tvCancel;
    this.tvPwdTip = tvPwdTip;
    this.tvStartCharge = tvStartCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static DialogPasswordChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from it. Attaching is done by hand next, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_password_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordChargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block must succeed to reach the return; one null skips the rest.
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.titleTx;
      NoPaddingTextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_start_charge;
      TextView tvStartCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCharge == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is why the @NonNull fields
      // hold.
      return new DialogPasswordChargeBinding((LinearLayout) rootView, bottomLinearLayout, codeView,
          titleTx, tvCancel, tvPwdTip, tvStartCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // ending in "id/tv_pwd_tip" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
