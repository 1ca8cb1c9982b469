package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView;
import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class ProfileBinding implements a_2 {

  public final ConstraintLayout container;
  public final UULAEditText editText;
  public final ImageView image;
  public final UULATextView textA;
  public final UULATextView textC;
  public final UULAEmojiTextView emojiText;
  public final UULATextView textD;
  public final UULATextView emailText;
  public final UULATextView textE;

  /**
   * textB, spaceH, editFormEditTextContainer, editFormImageContainer and the root are accepted but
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
    this.container = container;
    this.editText = editText;
    this.image = image;
    this.textA = textA;
    this.textC = textC;
    this.emojiText = emojiText;
    this.textD = textD;
    // emailText is filled from the editFormEmailContainer argument, which is declared as a
    // UULATextView.
    this.emailText = editFormEmailContainer;
    this.textE = textE;
  }
}
