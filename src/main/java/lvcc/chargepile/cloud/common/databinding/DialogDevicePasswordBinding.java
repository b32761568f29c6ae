/*
 * Binds dialog_device_password. inflate builds the tree, and bind finds four required children
 * under a LinearLayout root and passes them to the constructor. Any absent child makes bind throw
 * instead of returning a partial binding.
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

public final class DialogDevicePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmTx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView messageTx;

  @NonNull
  public final TextView titleTx;

  public DialogDevicePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTx,
      @NonNull ImageView ivClose, @NonNull TextView messageTx, @NonNull TextView titleTx) {
    this.rootView = rootView;
    this.confirmTx = confirmTx;
    this.ivClose = ivClose;
    this.messageTx = messageTx;
    this.titleTx = titleTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so bind gets the layout's own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since the root is added with addView
    // after inflating.
    View root = inflater.inflate(R.layout.dialog_device_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id when a break leaves the block. For example, if messageTx is
    // absent, confirmTx and ivCLose are found and the error names messageTx.
    missingId: {
      id = R.id.confirmTx;
      TextView confirmTx = ViewBindings.findChildViewById(rootView, id);
      if (confirmTx == null) {
        break missingId;
      }

      // Uses the same R.id.ivCLose id as DialogAddCarVinBinding.
      id = R.id.ivCLose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.messageTx;
      TextView messageTx = ViewBindings.findChildViewById(rootView, id);
      if (messageTx == null) {
        break missingId;
      }

      id = R.id.titleTx;
      TextView titleTx = ViewBindings.findChildViewById(rootView, id);
      if (titleTx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogDevicePasswordBinding((LinearLayout) rootView, confirmTx, ivClose,
          messageTx, titleTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
