package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import v3.a_2;

public final class ShimmerPanelBinding implements a_2 {
    public final ShimmerFrameLayout shimmer;
    public final ConstraintLayout container;

    /**
     * In the argument list, container comes before shimmer. eye, btnPlay, imgProduct and rootView
     * are not kept.
     */
    public ShimmerPanelBinding(ConstraintLayout rootView, ConstraintLayout container, ShimmerFrameLayout shimmer, View eye, View btnPlay, View imgProduct){
        this.container = container;
        this.shimmer = shimmer;
    }
}
