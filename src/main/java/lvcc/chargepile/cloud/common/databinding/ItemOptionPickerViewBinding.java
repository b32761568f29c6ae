/*
 * Exposes a publicly assignable LinearLayout field, rootView, and getRoot returns whatever that
 * field holds at the moment of the call.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionPickerViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
