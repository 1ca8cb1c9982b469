/*
 * Wraps an edit form with an input field, an image and a button. The constructor copies the
 * arguments it keeps into public final fields, and getRoot returns the ConstraintLayout root.
 * Twelve arguments come in and eight are stored, counting the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class EditFormBinding implements ViewBinding {

  private final View rootView;

  /**
   * Holds the editFormEditTextContainer argument, not the root, so this field and getRoot refer to
   * different views.
   */
  public final ConstraintLayout container;

  public final UULAButton button;
  public final UULAEditText editText;
  public final ImageView image;
  public final UULATextInputLayout inputLayout;
  /**
   * The titleText argument arrives just before this one with the same type, and it is the one left
   * out. Swapping those two arguments at the call site still compiles but changes which view this
   * field holds.
   */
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
    this.rootView = rootView;
    this.container = editFormEditTextContainer;
    this.button = button;
    this.editText = editText;
    this.image = image;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    // emojiText takes the extraEmojiText argument. editFormImageContainer, the input
    // wrapper, titleText and extraText are not kept, so only the image inside the frame is
    // reachable.
    this.emojiText = extraEmojiText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
