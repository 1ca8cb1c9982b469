package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class EditFormBinding implements a_2 {

  public final ConstraintLayout container;

  public final UULAButton button;
  public final UULAEditText editText;
  public final ImageView image;
  public final UULATextInputLayout inputLayout;
  public final UULATextView labelText;
  public final UULAEmojiTextView emojiText;

  public EditFormBinding(
    ConstraintLayout rootView,
    UULAButton button,
    ConstraintLayout editFormEditTextContainer,
    UULAEditText editText,
    FrameLayout editFormImageContainer,
    ImageView image,
    LinearLayout uulatextinputlayoutContainer,
    UULATextInputLayout inputLayout,
    UULATextView titleText,
    UULATextView labelText,
    UULATextView extraText,
    UULAEmojiTextView extraEmojiText
  ) {
    // container is editFormEditTextContainer, not the root ConstraintLayout.
    this.container = editFormEditTextContainer;
    this.button = button;
    this.editText = editText;
    this.image = image;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    // emojiText takes the extraEmojiText argument. rootView, editFormImageContainer, the input
    // wrapper, titleText and extraText are not kept, so only the image inside the frame is
    // reachable.
    this.emojiText = extraEmojiText;
  }
}
