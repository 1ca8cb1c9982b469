package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULAEditText;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class InputFormBinding implements a_2 {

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
    // The container field takes editFormInputContainer, not rootView. The root, the text input
    // wrapper, labelText and extraText are all accepted but not kept.
    this.container = editFormInputContainer;
    this.button = button;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }
}
