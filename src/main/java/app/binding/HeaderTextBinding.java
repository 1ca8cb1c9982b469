package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class HeaderTextBinding implements a_2 {

  /**
   * Typed Object because it holds a LinearLayout or an ImageView depending on the constructor
   * used, so callers must check the type before casting.
   */
  public final Object content;
  public final UULATextView text;

  public HeaderTextBinding(LinearLayout rootView, LinearLayout content, UULATextView text) {
    this.content = content;
    this.text = text;
  }

  public HeaderTextBinding(FrameLayout rootView, ImageView content, UULATextView text) {
    this.content = content;
    this.text = text;
  }
}
