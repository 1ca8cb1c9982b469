package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class SingleButtonBinding implements a_2 {

  public final UULAButton button;

  /**
   * Only the button is kept; panelButtonIcon, extraText and rootView are dropped.
   */
  public SingleButtonBinding(
    FrameLayout rootView,
    UULAButton button,
    ImageView panelButtonIcon,
    UULATextView extraText
  ) {
    this.button = button;
  }
}
