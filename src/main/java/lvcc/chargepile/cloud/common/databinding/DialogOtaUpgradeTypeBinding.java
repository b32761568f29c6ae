/*
 * Binds the OTA upgrade-type dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_ota_upgrade_type, and bind finds seven child views and stores them with the
 * root. The fields expose a lamp-board row and a main-board row, each with an image, plus cancel
 * and confirm texts that callers wire up after binding. bind throws if any child is missing, so a
 * returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

/**
 * OTA升级类型选择弹框
 */
public final class DialogOtaUpgradeTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * Filled from id iv_lamp_borad; the field name and the id are spelled differently, so a search
   * by one will not find the other.
   */
  @NonNull
  public final ImageView ivLampBoard;

  @NonNull
  public final ImageView ivMainBoard;

  @NonNull
  public final LinearLayout llLampBoard;

  @NonNull
  public final LinearLayout llMainBoard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Public, but it takes views that are already found; bind is the path that checks them against
   * the layout.
   */
  public DialogOtaUpgradeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull ImageView ivLampBoard,
      @NonNull ImageView ivMainBoard, @NonNull LinearLayout llLampBoard,
      @NonNull LinearLayout llMainBoard, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.ivLampBoard = ivLampBoard;
    this.ivMainBoard = ivMainBoard;
    this.llLampBoard = llLampBoard;
    this.llMainBoard = llMainBoard;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaUpgradeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding either way; with attachToParent true, the root has also been added as the
   * last child of parent.
   */
  @NonNull
  public static DialogOtaUpgradeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ota_upgrade_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaUpgradeTypeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds the one that returned null.
    int id;
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_lamp_borad;
      ImageView ivLampBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivLampBoard == null) {
        break missingId;
      }

      id = R.id.iv_main_board;
      ImageView ivMainBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBoard == null) {
        break missingId;
      }

      id = R.id.ll_lamp_board;
      LinearLayout llLampBoard = ViewBindings.findChildViewById(rootView, id);
      if (llLampBoard == null) {
        break missingId;
      }

      id = R.id.ll_main_board;
      LinearLayout llMainBoard = ViewBindings.findChildViewById(rootView, id);
      if (llMainBoard == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The constructor receives the views in the order the fields are declared, with rootView
      // first as a LinearLayout.
      return new DialogOtaUpgradeTypeBinding((LinearLayout) rootView, bottomLinearLayout,
          ivLampBoard, ivMainBoard, llLampBoard, llMainBoard, tvCancel, tvConfirm);
    }
    // Uses the root view's resources to name the id. For example, a missing tv_confirm is reported
    // by its full resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
