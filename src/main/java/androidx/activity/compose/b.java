/*
 * Function0 that applies a stored boolean in one of four ways chosen by p. It can set a back
 * callback's enabled state, trigger a text input adapter when true, hide a view's system bars when
 * true, or build a constraint layout result from a button size and the flag. Both constructors
 * store the same values and differ only in argument order.
 */
package androidx.activity.compose;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b implements Function0 {

    // Selects which action invoke() performs.
    public final int p;
    public final Object D;
    public final boolean B;

    public b(Object obj, boolean z, int i) {
        this.p = i;
        this.B = z;
        this.D = obj;
    }

    public b(boolean z, Object obj, int i) {
        this.p = i;
        this.B = z;
        this.D = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.B;
        switch (this.p) {
            case 0:
                ((BackHandlerKt$BackHandler$backCallback$1$1) this.D).setEnabled(z);
                return Unit.INSTANCE;
            case 1:
                if (z) {
                    LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter = (LegacyPlatformTextInputServiceAdapter) this.D;
                    legacyPlatformTextInputServiceAdapter.i();
                }
                return Unit.INSTANCE;
            case 2:
                // WindowInsetsController and WindowInsets.Type exist only from API 30, so older
                // devices skip the hide even when the flag is true. A view that is not attached to
                // a window yields a null controller, which is skipped as well.
                if (z && Build.VERSION.SDK_INT >= 30) {
                    View view = (View) this.D;
                    WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsets.Type.systemBars());
                    }
                }
                return Unit.INSTANCE;
            default:
                // Selector 3 and any higher value build the result from a new a_2 holding the
                // button size, the flag and the fixed code 4.
                return ConstraintLayoutKt.a(new com.apollographql.apollo.api.http.a_2((PracticeButtonSize) this.D, z, 4));
        }
    }
}
