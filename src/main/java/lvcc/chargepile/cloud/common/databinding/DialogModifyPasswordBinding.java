/*
 * Binds the modify-password dialog layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree from R.layout.dialog_modify_password and passes it to bind, which finds
 * eight child views, including the old and new password inputs, and stores them with the root.
 * Callers use getRoot as the dialog content and the public final fields for the inputs, the close
 * icon and the right button. Any absent child makes bind throw a NullPointerException that names
 * it.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.framework.weights.ClearEditText;

/**
 * 修改密码弹框
 */
public final class DialogModifyPasswordBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as ConstraintLayout so getRoot can return the concrete
   * layout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etOldPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNewView;

  @NonNull
  public final LinearLayout llOldView;

  /**
   * A plain View, so only generic View operations such as visibility are available without a cast.
   */
  @NonNull
  public final View newViewLine;

  @NonNull
  public final TextView titleTx;

  @NonNull
  public final TextView tvBtnRight;

  public DialogModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etNewPwd, @NonNull ClearEditText etOldPwd, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNewView, @NonNull LinearLayout llOldView, @NonNull View newViewLine,
      @NonNull TextView titleTx, @NonNull TextView tvBtnRight) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivClose = ivClose;
    this.llNewView = llNewView;
    this.llOldView = llOldView;
    this.newViewLine = newViewLine;
    this.titleTx = titleTx;
    this.tvBtnRight = tvBtnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id that failed is still readable at the throw.
    int id;
    missingId: {
      id = R.id.et_new_pwd;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      ClearEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      ClearEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      // The id here is ivCLose while the field is ivClose; a rename of the id in the layout must
      // be matched on this line.
      id = R.id.ivCLose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_new_view;
      LinearLayout llNewView = ViewBindings.findChildViewById(rootView, id);
      if (llNewView == null) {
        break missingId;
      }

      id = R.id.ll_old_view;
      LinearLayout llOldView = ViewBindings.findChildViewById(rootView, id);
      if (llOldView == null) {
        break missingId;
      }

      id = R.id.new_view_line;
      View newViewLine = ViewBindings.findChildViewById(rootView, id);
      if (newViewLine == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example when bind is called on a different layout's root.
      return new DialogModifyPasswordBinding((ConstraintLayout) rootView, etNewPwd, etOldPwd,
          ivClose, llNewView, llOldView, newViewLine, titleTx, tvBtnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
