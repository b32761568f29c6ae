/*
 * Binds the charge web screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_charge_web_layout, adds it to a parent if asked, and hands the root to bind.
 * bind looks up the progress bar, the title bar and the web view by id, in that order, and either
 * returns the holder or throws, naming the first id it could not find. The fields are final and
 * set once, so a binding always refers to a single inflated tree.
 */
package lvcc.chargepile.cloud.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lvcc.chargepile.cloud.common.view.TitleBar;
import lvcc.chargepile.cloud.framework.base.BaseWebView;
import lvcc.chargepile.cloud.web.R;

/**
 * Holds the views of R.layout.activity_charge_web_layout: the title bar, the page's load progress
 * and the web view, under a LinearLayout root.
 */
public final class ActivityChargeWebLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseWebView webView;

  public ActivityChargeWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false even when attaching: the parent is still passed so that the root's layout params are
    // built for it, and the add is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_charge_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeWebLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing. For
    // example, if the progress bar is found and the title bar is not, the message gives
    // title_bar's resource name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById searches among rootView's children, not rootView itself.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new ActivityChargeWebLayoutBinding((LinearLayout) rootView, progressBar, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
