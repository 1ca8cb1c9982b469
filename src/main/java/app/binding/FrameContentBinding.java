/*
 * Binds a root with one content child, built either as a FrameLayout pair or as a GridLayout pair.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContentBinding implements ViewBinding {

  private final View rootView;
  /**
   * Typed as Object so both constructors can fill it. A reader casts it to the layout type the
   * chosen constructor took.
   */
  public final Object content;

  public FrameContentBinding(FrameLayout rootView, FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  public FrameContentBinding(GridLayout rootView, GridLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
