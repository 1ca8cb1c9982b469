package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

/**
 * Has the same fields as ActionButtonBinding, but the constructor takes an EmptyContainerBinding
 * where that one takes an ImageView; that binding and extraText are not kept.
 */
public final class ActionButtonPanelBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;

  public final UULAButton button;
  public final ImageView icon;
  public final ProgressSummaryBinding progressBinding;

  public ActionButtonPanelBinding(
    ConstraintLayout rootView,
    UULAButton button,
    ConstraintLayout container,
    ImageView icon,
    EmptyContainerBinding emptyContainerBinding,
    ProgressSummaryBinding layoutProgressBinding,
    UULATextView extraText
  ) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.icon = icon;
    this.progressBinding = layoutProgressBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
