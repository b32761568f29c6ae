/*
 * Binds the permission-prompt dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_permission_prompt, and bind finds the title and message texts beneath the root.
 * The container field is not looked up by id but is the root itself, so rootView and container
 * refer to the same LinearLayout.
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

/**
 * 权限提示弹框
 */
public final class DialogPermissionPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; changes made through either one affect the same layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTipMessage;

  public DialogPermissionPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.container = container;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, so no missing-id check applies. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so container holds the identical
      // reference.
      return new DialogPermissionPromptBinding((LinearLayout) rootView, container, tvDialogTitle,
          tvTipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only two lookups, the reported id is either tv_dialog_title or tv_tip_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
