/*
 * Binds a single-field input form: an edit field inside a text input layout, plus a button, under
 * a ConstraintLayout root that getRoot returns. Of the eight constructor arguments, five are
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;

  public final UULAButton button;
  public final UULAEditText inputField;
  public final UULATextInputLayout inputLayout;

  public InputFormBinding(
    ConstraintLayout rootView,
    UULAButton button,
    ConstraintLayout editFormInputContainer,
    UULAEditText inputField,
    LinearLayout uulatextinputlayoutContainer,
    UULATextInputLayout inputLayout,
    UULATextView labelText,
    UULATextView extraText
  ) {
    // The root is what getRoot returns. The inner form container is reached through the container
    // field instead.
    this.rootView = rootView;
    // The container field takes editFormInputContainer, not rootView. The text input
    // wrapper, labelText and extraText are all accepted but not kept.
    this.container = editFormInputContainer;
    this.button = button;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
