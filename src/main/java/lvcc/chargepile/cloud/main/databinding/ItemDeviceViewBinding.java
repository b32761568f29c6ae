/*
 * Exposes the eleven child views of the item_device_view layout plus its LinearLayout root as
 * final fields, so callers reach each view without searching the tree again. inflate and bind
 * share one path: inflate only creates the view tree, and bind checks every required id before
 * constructing the object, so a binding exists only when all eleven views were found.
 */
package lvcc.chargepile.cloud.main.databinding;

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

import lvcc.chargepile.cloud.common.view.ConnectingTextView;
import lvcc.chargepile.cloud.framework.weights.NoPaddingTextView;
import lvcc.chargepile.cloud.main.R;

public final class ItemDeviceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final NoPaddingTextView tvAddress;

  /**
   * tvConnecting is a ConnectingTextView and tvAddress and tvName are NoPaddingTextViews; the
   * lookups in bind are typed to match, so the layout must use these classes for these ids or the
   * assignment there fails with ClassCastException.
   */
  @NonNull
  public final ConnectingTextView tvConnecting;

  @NonNull
  public final NoPaddingTextView tvName;

  @NonNull
  public final TextView tvSignalMiddle;

  @NonNull
  public final TextView tvSignalStrong;

  @NonNull
  public final TextView tvSignalText;

  @NonNull
  public final TextView tvSignalWeak;

  @NonNull
  public final TextView tvState;

  public ItemDeviceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull View line, @NonNull LinearLayout llItemView, @NonNull NoPaddingTextView tvAddress,
      @NonNull ConnectingTextView tvConnecting, @NonNull NoPaddingTextView tvName,
      @NonNull TextView tvSignalMiddle, @NonNull TextView tvSignalStrong,
      @NonNull TextView tvSignalText, @NonNull TextView tvSignalWeak, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
    this.llItemView = llItemView;
    this.tvAddress = tvAddress;
    this.tvConnecting = tvConnecting;
    this.tvName = tvName;
    this.tvSignalMiddle = tvSignalMiddle;
    this.tvSignalStrong = tvSignalStrong;
    this.tvSignalText = tvSignalText;
    this.tvSignalWeak = tvSignalWeak;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed when not attaching so the root gets layout params from it; attaching
    // happens afterwards through addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Eleven lookups run in the listed order and each overwrites id before searching, so on a
      // miss id holds exactly the failed one. For example a layout lacking only tv_state passes
      // ten checks and then reports tv_state.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      NoPaddingTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      ConnectingTextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signal_middle;
      TextView tvSignalMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalMiddle == null) {
        break missingId;
      }

      id = R.id.tv_signal_strong;
      TextView tvSignalStrong = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrong == null) {
        break missingId;
      }

      id = R.id.tv_signal_text;
      TextView tvSignalText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalText == null) {
        break missingId;
      }

      id = R.id.tv_signal_weak;
      TextView tvSignalWeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalWeak == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // All eleven views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemDeviceViewBinding((LinearLayout) rootView, ivRightArrow, line, llItemView,
          tvAddress, tvConnecting, tvName, tvSignalMiddle, tvSignalStrong, tvSignalText,
          tvSignalWeak, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
