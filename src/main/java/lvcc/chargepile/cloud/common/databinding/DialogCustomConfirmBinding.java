/*
 * Holds only a LinearLayout root, with no inflate or bind; getRoot returns null until rootView is
 * assigned.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomConfirmBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
