/*
 * Binds a LinearLayout root that holds a FrameLayout. The frame is exposed as a field and the root
 * through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {

  private final View rootView;

    public final FrameLayout frame;

    /**
     * Only the LinearLayout root and the frame are kept.
     */
    public FrameOnlyBinding(LinearLayout root, FrameLayout frame) {
    this.rootView = root;
        this.frame = frame;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
