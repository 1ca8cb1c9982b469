/*
 * Detects the soft keyboard opening or closing on each global layout pass by comparing heights. It
 * calls the observer's listener only when the state changes. It reads the observer's rootView, its
 * lazily supplied threshold and its isListening flag, and updates that flag.
 */
package api;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewLayoutObserver keyboardUtil;

    @Override
    public final void onGlobalLayout() {
        ViewLayoutObserver viewLayoutObserver = this.keyboardUtil;
        Intrinsics.checkNotNullParameter(viewLayoutObserver, "this$0");
        View view = viewLayoutObserver.rootView;
        if (view != null) {
            // The keyboard height is the full window root's height minus the watched view's
            // height; e.g. 2000 minus 1200 gives 800, which counts as shown only if it exceeds the
            // threshold.
            int keyboardHeight = view.getRootView().getHeight() - viewLayoutObserver.rootView.getHeight();
            if (keyboardHeight > ((Number) viewLayoutObserver.lazyFragment.getValue()).intValue()) {
                // isListening holds the last reported state, so repeated layouts with the keyboard
                // still open fire onKeyboardShown just once.
                if (!viewLayoutObserver.isListening) {
                    viewLayoutObserver.isListening = true;
                    ViewLayoutObserver.KeyboardListener keyboardListener = viewLayoutObserver.listener;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardShown();
                    }
                }
            } else if (viewLayoutObserver.isListening) {
                viewLayoutObserver.isListening = false;
                ViewLayoutObserver.KeyboardListener keyboardListener2 = viewLayoutObserver.listener;
                if (keyboardListener2 != null) {
                    keyboardListener2.onKeyboardHidden();
                }
            }
        }
    }

    public KeyboardLayoutListener(ViewLayoutObserver viewLayoutObserver) {
        this.keyboardUtil = viewLayoutObserver;
    }
}
