/*
 * Exposes a ConstraintLayout root through getRoot, returning whatever the public, non-final
 * rootView field currently holds.
 */
package lvcc.chargepile.cloud.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLogViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
