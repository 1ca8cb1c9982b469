/*
 * Gives typed access to one UULAButton placed in a FrameLayout root, with getRoot returning that
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class SingleButtonBinding implements ViewBinding {

  private final View rootView;

  /**
   * Final and set once in the constructor. No lookup happens here, so a null button argument is
   * stored as null.
   */
  public final UULAButton button;

  /**
   * Only the root and the button are kept; panelButtonIcon and extraText are dropped.
   */
  public SingleButtonBinding(
    FrameLayout rootView,
    UULAButton button,
    ImageView panelButtonIcon,
    UULATextView extraText
  ) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
