package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout cardRoot;
  public final ImageView icon;
  public final ImageView image;
  public final UULATextView titleText;
  public final UULATextView bodyText;

  /**
   * layoutContainerBinding is accepted but not kept; cardRoot is the only layout
   * this binding exposes besides the root, alongside two images and two texts.
   */
  public CardBinding(
    FrameLayout rootView,
    ConstraintLayout cardRoot,
    ConstraintLayout layoutContainerBinding,
    ImageView icon,
    ImageView image,
    UULATextView titleText,
    UULATextView bodyText
  ) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
