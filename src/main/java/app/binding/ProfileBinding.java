/*
 * Binds a profile form under a ConstraintLayout root returned by getRoot. It holds an edit field,
 * an image, an emoji text and several plain texts. Ten of the fourteen constructor arguments are
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;
  public final UULAEditText editText;
  public final ImageView image;
  /**
   * The plain text fields skip a letter. textB's argument slot sits between textA and textC, so
   * textA, textC, textD and textE each follow their own argument positions.
   */
  public final UULATextView textA;
  public final UULATextView textC;
  public final UULAEmojiTextView emojiText;
  public final UULATextView textD;
  /**
   * Filled from the editFormEmailContainer argument, which is typed as a UULATextView. This field
   * is therefore a text view, despite the argument name.
   */
  public final UULATextView emailText;
  public final UULATextView textE;

  /**
   * textB, spaceH, editFormEditTextContainer, and editFormImageContainer are accepted but
   * not kept. The container field takes the container argument.
   */
  public ProfileBinding(
    ConstraintLayout root,
    Space spaceH,
    ConstraintLayout container,
    ConstraintLayout editFormEditTextContainer,
    UULAEditText editText,
    FrameLayout editFormImageContainer,
    ImageView image,
    UULATextView textA,
    UULATextView textB,
    UULATextView textC,
    UULAEmojiTextView emojiText,
    UULATextView textD,
    UULATextView editFormEmailContainer,
    UULATextView textE
  ) {
    this.rootView = root;
    this.container = container;
    this.editText = editText;
    this.image = image;
    this.textA = textA;
    this.textC = textC;
    this.emojiText = emojiText;
    this.textD = textD;
    this.emailText = editFormEmailContainer;
    this.textE = textE;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
