package app.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import v3.a_2;

public final class ShimmerBinding implements a_2 {
    public final ShimmerFrameLayout shimmer;

    /**
     * Only the inner shimmer is kept; root, topElement, container and bottomElement are dropped.
     */
    public ShimmerBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer, FrameContentBinding topElement, View container, View bottomElement) {
        this.shimmer = shimmer;
    }
}
