package app.binding;

import android.widget.FrameLayout;
import android.widget.GridLayout;

import v3.a_2;

public final class FrameContentBinding implements a_2 {
  /**
   * Typed Object because it holds either a FrameLayout or a GridLayout, so callers must cast it.
   */
  public final Object content;

  public FrameContentBinding(FrameLayout rootView, FrameLayout content) {
    this.content = content;
  }

  public FrameContentBinding(GridLayout rootView, GridLayout content) {
    this.content = content;
  }
}
