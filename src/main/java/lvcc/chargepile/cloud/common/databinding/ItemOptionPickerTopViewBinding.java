/*
 * Exposes a publicly assignable RelativeLayout field, rootView, and getRoot returns whatever that
 * field holds at the moment of the call.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionPickerTopViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
