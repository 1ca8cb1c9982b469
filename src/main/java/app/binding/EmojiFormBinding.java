/*
 * Keeps the views of a form that pairs an emoji input with a plain edit field, two text input
 * layouts, a button and two texts. The constructor copies nine of its twelve arguments, counting
 * the root, into final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULAEmojiEditText;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class EmojiFormBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;

  public final UULAButton button;
  public final UULAEmojiEditText emojiInput;
  /**
   * A plain UULAEditText, separate from the emoji input field above it.
   */
  public final UULAEditText editText;
  /**
   * inputLayout and secondInputLayout share a type, so only their argument order tells them apart.
   * Swapping them at the call site compiles but binds each field to the other view.
   */
  public final UULATextInputLayout inputLayout;
  public final UULATextInputLayout secondInputLayout;
  public final UULATextView titleText;
  public final UULATextView subtitleText;

  /**
   * Two ConstraintLayouts arrive here. container is kept; emojiFormEditTextContainer is dropped
   * along with the input wrapper and extraText. titleText and subtitleText take the
   * title and subtitle arguments.
   */
  public EmojiFormBinding(
    ConstraintLayout rootView,
    UULAButton button,
    ConstraintLayout container,
    ConstraintLayout emojiFormEditTextContainer,
    UULAEmojiEditText emojiInput,
    UULAEditText editText,
    LinearLayout uulatextinputlayoutContainer,
    UULATextInputLayout inputLayout,
    UULATextInputLayout secondInputLayout,
    UULATextView extraText,
    UULATextView title,
    UULATextView subtitle
  ) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.emojiInput = emojiInput;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.secondInputLayout = secondInputLayout;
    this.titleText = title;
    this.subtitleText = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
