/*
 * Serves as a Compose restart lambda for the raffle result screen: each instance captures a screen
 * state, a one-argument callback and a kind, and invoke passes all three with the Composer to a
 * composable. Kind 0 renders WinnerState alone; any other kind renders the whole
 * RaffleResultScreen.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState;
import com.prinelix.android.ui.screens.goals.result.presentation.RaffleResultScreenKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RaffleResultLambda implements Function2 {
    public final int kind;
    public final RaffleResultScreenState state;
    public final Function1 callback;

    /**
     * i2 becomes the kind; the state and callback are forwarded as captured, so the same instance
     * re-renders with the same data on every invoke.
     */
    public RaffleResultLambda(RaffleResultScreenState raffleResultScreenState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = raffleResultScreenState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        RaffleResultScreenState raffleResultScreenState = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                WinnerStateKt.WinnerState(raffleResultScreenState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RaffleResultScreenKt.RaffleResultScreen(raffleResultScreenState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
