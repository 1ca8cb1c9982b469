package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import v3.a_2;

public final class FrameOnlyBinding implements a_2 {

    public final FrameLayout frame;

    /**
     * Only the frame is kept; the LinearLayout root is dropped.
     */
    public FrameOnlyBinding(LinearLayout root, FrameLayout frame) {
        this.frame = frame;
    }
}
