/*
 * Binds a header made of a button, two side icons, and a title and subtitle inside a FrameLayout
 * root. The constructor stores seven of its eight arguments in final fields, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {

  private final View rootView;

  public final UULAButton button;
  public final ConstraintLayout container;
  /**
   * leftIcon and rightIcon share a type, as do titleText and subtitleText. Each pair is matched to
   * its fields only by argument position, so a swapped call still compiles.
   */
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final UULATextView titleText;
  public final UULATextView subtitleText;

  /**
   * The root is a FrameLayout. The container field takes the container argument; contentContainer
   * is accepted but not kept.
   */
  public HeaderBinding(
    FrameLayout rootView,
    UULAButton button,
    ConstraintLayout container,
    ConstraintLayout contentContainer,
    ImageView leftIcon,
    ImageView rightIcon,
    UULATextView titleText,
    UULATextView subtitleText
  ) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
