/*
 * Holds only a ConstraintLayout root, without inflate or bind; getRoot returns null until rootView
 * is assigned.
 */
package lvcc.chargepile.cloud.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDeviceSearchingBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
