/*
 * Binds the forgot-password dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_forgot_password and passes its root to bind, which finds six child views by id
 * and stores them with the root in an immutable holder. Callers use getRoot as the dialog content
 * and reach the widgets through the public final fields. A missing child makes bind throw rather
 * than return a partial binding.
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
 * 忘记密码弹框
 */
public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final NoPaddingTextView titleTx;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final NoPaddingTextView tvTime;

  public DialogForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull VerificationCodeView codeView,
      @NonNull NoPaddingTextView titleTx, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight, @NonNull NoPaddingTextView tvTime) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.codeView = codeView;
    this.titleTx = titleTx;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, while a non-null parent still supplies layout params. If attachToParent is true,
    // parent must be non-null because it is dereferenced next.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id still set to that
    // view's id. So the first absent view, in the order checked here, is the one reported.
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

      id = R.id.tv_time;
      NoPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogForgotPasswordBinding((LinearLayout) rootView, bottomLinearLayout,
          codeView, titleTx, tvBtnLeft, tvBtnRight, tvTime);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
