package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an action button layout; imageView and extraText are accepted but
 * not kept, so they cannot be reached through this binding.
 */
public final class ActionButtonBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;
  public final UULAButton button;
  public final ImageView icon;
  public final ProgressSummaryBinding progressBinding;

  public ActionButtonBinding(
    ConstraintLayout rootView,
    UULAButton button,
    ConstraintLayout container,
    ImageView icon,
    ImageView imageView,
    ProgressSummaryBinding layoutProgressBinding,
    UULATextView extraText
  ) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.icon = icon;
    this.progressBinding = layoutProgressBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
