package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class CardBinding implements a_2 {

  public final ConstraintLayout cardRoot;
  public final ImageView icon;
  public final ImageView image;
  public final UULATextView titleText;
  public final UULATextView bodyText;

  /**
   * layoutContainerBinding and rootView are accepted but not kept; cardRoot is the only layout
   * this binding exposes, alongside two images and two texts.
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
    this.cardRoot = cardRoot;
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
