/*
 * Binds a text view together with one companion view. It is built either from a LinearLayout root
 * with a LinearLayout child or from a FrameLayout root with an ImageView child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderTextBinding implements ViewBinding {

  private final View rootView;

  /**
   * Object so both constructors can store their different child types. A reader must know which
   * constructor ran before casting it.
   */
  public final Object content;
  public final UULATextView text;

  public HeaderTextBinding(LinearLayout rootView, LinearLayout content, UULATextView text) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
  }

  public HeaderTextBinding(FrameLayout rootView, ImageView content, UULATextView text) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
