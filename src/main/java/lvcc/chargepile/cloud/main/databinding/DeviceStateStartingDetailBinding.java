/*
 * Exposes a LinearLayout root through getRoot, returning whatever the public, non-final rootView
 * field currently holds.
 */
package lvcc.chargepile.cloud.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DeviceStateStartingDetailBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
