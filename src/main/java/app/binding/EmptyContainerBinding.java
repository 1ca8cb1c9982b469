package app.binding;

import android.widget.LinearLayout;

import v3.a_2;

public final class EmptyContainerBinding implements a_2 {

    /**
     * Keeps nothing; the LinearLayout root is accepted and dropped.
     */
    public EmptyContainerBinding(LinearLayout root) {}
}
