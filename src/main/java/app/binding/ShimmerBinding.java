package app.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {

  private final View rootView;
    public final ShimmerFrameLayout shimmer;

    /**
     * Only the root and the inner shimmer are kept; topElement, container and bottomElement are dropped.
     */
    public ShimmerBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer, FrameContentBinding topElement, View container, View bottomElement) {
    this.rootView = root;
        this.shimmer = shimmer;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
