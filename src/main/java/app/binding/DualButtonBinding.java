package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prinelix.android.screens.common.widjets.UULAButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {

  private final View rootView;

  public final UULAButton firstButton;
  public final UULAButton secondButton;

  /**
   * Only the root and the two buttons are kept; midGuideline is accepted to match the argument
   * list and then dropped.
   */
  public DualButtonBinding(
    ConstraintLayout rootView,
    UULAButton firstButton,
    UULAButton secondButton,
    Guideline midGuideline
  ) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
