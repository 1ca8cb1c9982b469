/*
 * Binds a shimmer loading panel inside a ConstraintLayout root. It exposes the inner container and
 * the ShimmerFrameLayout, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPanelBinding implements ViewBinding {

  private final View rootView;
    public final ShimmerFrameLayout shimmer;
    /**
     * container and rootView are both ConstraintLayouts. The first argument becomes the root and
     * the second fills this field.
     */
    public final ConstraintLayout container;

    /**
     * In the argument list, container comes before shimmer. eye, btnPlay and imgProduct
     * are not kept.
     */
    public ShimmerPanelBinding(ConstraintLayout rootView, ConstraintLayout container, ShimmerFrameLayout shimmer, View eye, View btnPlay, View imgProduct){
    this.rootView = rootView;
        this.container = container;
        this.shimmer = shimmer;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
