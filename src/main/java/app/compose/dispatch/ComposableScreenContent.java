/*
 * Re-runs one of several composable functions that each take a Modifier and a one-argument lambda,
 * with the choice fixed by an integer selector. An instance holds the modifier, the lambda and the
 * change flags captured when it was built. When invoked with a Composer, it adjusts the flags and
 * calls the selected function with the same stored arguments each time.
 */
package app.compose.dispatch;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.components.TermsAndPrivacyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback: re-invokes a composable taking a Modifier and a Function1;
// the selector decides which composable is called.
public final class ComposableScreenContent implements Function2 {

    public final int selector;

    public final Modifier modifier;

    public final Function1 content;
    /**
     * Stored unchanged, and each invoke derives a new value from it, so repeated calls pass
     * identical adjusted flags.
     */
    public final int changedFlags;

    /**
     * The two constructors differ only in whether the modifier or the lambda comes first. Both
     * fill the same four fields, so the choice of constructor makes no difference to invoke.
     */
    public ComposableScreenContent(Modifier modifier, Function1 content, int changedFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableScreenContent(Function1 content, Modifier modifier, int changedFlags, int selector) {
        this.selector = selector;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The cast throws a ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;

        switch (selector) {
            case 0: {
                // Every branch sets the lowest bit of the stored flags and passes the result
                // through updateChangedFlags before the call. For example, stored flags of 6
                // become 7 before that step.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WinnerStateKt.addAddressSection(updatedFlags, composer, modifier, this.content);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TermsAndPrivacyKt.termsAndPrivacy(updatedFlags, composer, modifier, this.content);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CanvasKt.a(updatedFlags, composer, modifier, this.content);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UULAVideoPlayerKt.commentButton(updatedFlags, composer, this.modifier, this.content);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StatisticsScreenKt.subscriptionBanner(updatedFlags, composer, modifier, this.content);
                return Unit.INSTANCE;
            }
            // Catch-all branch. Selectors 5, 6 or -1 all land here, so semesterDigestBanner runs
            // for any value outside 0 to 4.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StatisticsScreenKt.semesterDigestBanner(updatedFlags, composer, modifier, this.content);
                return Unit.INSTANCE;
            }
        }
    }
}
