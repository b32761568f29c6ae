/*
 * Binds the dialog_update_version layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up seven child views by id, and the constructor stores them with
 * the root so callers reach each widget without their own findViewById calls. The fields are final
 * and set once, so a binding reflects only the tree it was made from, and another tree needs a
 * fresh inflate or bind. Lookups run in a fixed order and stop at the first missing id.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView nextUpdateTx;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateContentTx;

  @NonNull
  public final TextView versionNameTx;

  @NonNull
  public final TextView versionTitleTx;

  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView nextUpdateTx, @NonNull NestedScrollView scrollContent,
      @NonNull TextView updateBtn, @NonNull TextView updateContentTx,
      @NonNull TextView versionNameTx, @NonNull TextView versionTitleTx) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.nextUpdateTx = nextUpdateTx;
    this.scrollContent = scrollContent;
    this.updateBtn = updateBtn;
    this.updateContentTx = updateContentTx;
    this.versionNameTx = versionNameTx;
    this.versionTitleTx = versionTitleTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // added anywhere, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind receives the layout's own root rather than the parent. The explicit addView
    // below does the attaching, and a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the exception below, with id
    // still holding the lookup that failed. For example, if updateBtn is absent, id equals
    // R.id.updateBtn, the message names that resource, and the later lookups never run.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nextUpdateTx;
      TextView nextUpdateTx = ViewBindings.findChildViewById(rootView, id);
      if (nextUpdateTx == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateContentTx;
      TextView updateContentTx = ViewBindings.findChildViewById(rootView, id);
      if (updateContentTx == null) {
        break missingId;
      }

      id = R.id.versionNameTx;
      TextView versionNameTx = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTx == null) {
        break missingId;
      }

      id = R.id.versionTitleTx;
      TextView versionTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (versionTitleTx == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all seven lookups have passed.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, ivIcon, nextUpdateTx,
          scrollContent, updateBtn, updateContentTx, versionNameTx, versionTitleTx);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
