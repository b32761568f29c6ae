/*
 * Binds the password-verify dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_password_verify, and bind finds seven child views and stores them with the root.
 * These include the code entry view, left and right buttons, a forgot-password text and a tip
 * text. Callers use getRoot as the dialog content and use the fields to read the code and react to
 * taps. Missing children make bind throw.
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
 * 验证密码弹框
 */
public final class DialogPasswordVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final VerificationCodeView codeView;

  /**
   * A NoPaddingTextView, while the other texts here are plain TextView.
   */
  @NonNull
  public final NoPaddingTextView titleTx;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvPwdTip;

  /**
   * Stores the views without checking them; bind is where their presence is verified.
   */
  public DialogPasswordVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull VerificationCodeView codeView,
      @NonNull NoPaddingTextView titleTx, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull TextView tvForgotPwd, @NonNull TextView tvPwdTip) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.codeView = codeView;
    this.titleTx = titleTx;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvForgotPwd = tvForgotPwd;
    this.tvPwdTip = tvPwdTip;
  }

  /**
   * Returns the LinearLayout type rather than View, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false.
   */
  @NonNull
  public static DialogPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_password_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordVerifyBinding bind(@NonNull View rootView) {
    // Unassigned until the first assignment inside the block. Every break happens after an
    // assignment, so id is set at the throw.
    int id;
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      // Returns null rather than throwing when no descendant has this id; the check below turns
      // that into the break.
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

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      // Eight values: the cast root and the seven views found above, in field order.
      return new DialogPasswordVerifyBinding((LinearLayout) rootView, bottomLinearLayout, codeView,
          titleTx, tvBtnLeft, tvBtnRight, tvForgotPwd, tvPwdTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message carries the resource name of the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
