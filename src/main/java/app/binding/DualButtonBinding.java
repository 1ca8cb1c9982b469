package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prinelix.android.screens.common.widjets.UULAButton;

import v3.a_2;

public final class DualButtonBinding implements a_2 {

  public final UULAButton firstButton;
  public final UULAButton secondButton;

  /**
   * Only the two buttons are kept; rootView and midGuideline are accepted to match the argument
   * list and then dropped.
   */
  public DualButtonBinding(
    ConstraintLayout rootView,
    UULAButton firstButton,
    UULAButton secondButton,
    Guideline midGuideline
  ) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
