/*
 * Routes five unrelated composable calls through one Function2 recomposition callback: kind picks
 * the callee, payload carries its one object argument, and first and second carry its two ints.
 * Each branch casts payload to the type its callee needs, so a kind paired with the wrong payload
 * fails with ClassCastException only when invoke runs.
 */
package app.ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheetKt;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radiobutton.RadiobuttonPlayroomScreenKt;
import com.prinelix.android.ui.screens.community.presentation.components.FriendsListStateKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakStateWidgetKt;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MixedScreenLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int first;
    public final int second;

    /**
     * Any kind may be passed here, so the caller must pair kind 1 with a Colors payload and any
     * kind outside 0 to 3 with a String payload.
     */
    public MixedScreenLambda(int first, int second, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }
    public MixedScreenLambda(int first, int second, Modifier.Companion modifier) {
        this.kind = 2;
        this.first = first;
        this.payload = modifier;
        this.second = second;
    }
    public MixedScreenLambda(int first, int second, Function0 onClick, int unused) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.payload = onClick;
    }
    /**
     * Fixes kind 3; here the third parameter, not the last, is the discarded one.
     */
    public MixedScreenLambda(int first, TextAlign leftCentered, int unused, int second) {
        this.kind = 3;
        this.first = first;
        this.payload = leftCentered;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        Integer raw = (Integer) changed;
        switch (kind) {
            case 0:
                raw.intValue();
                RadiobuttonPlayroomScreenKt.RadiobuttonItem(first, (Function0) payload, c, second, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                raw.intValue();
                // Kind 1 sets the low bit on the stored first before updateChangedFlags, e.g.
                // first 4 gives 4 | 1 = 5, and passes second unchanged as the trailing argument.
                UULABottomSheetKt.BottomSheetHandle((Colors) payload, c, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                return Unit.INSTANCE;
            case 2:
                raw.intValue();
                // Kind 2 does the same with second instead, e.g. second 0 gives 0 | 1 = 1.
                FriendsListStateKt.FriendsListStateContent(first, (Modifier.Companion) payload, c, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                return Unit.INSTANCE;
            case 3:
                raw.intValue();
                StreakStateWidgetKt.StreakStateText(first, (TextAlign) payload, c, RecomposeScopeImplKt.updateChangedFlags(1), second);
                return Unit.INSTANCE;
            default:
                // Only this branch forwards the incoming changed value, and it returns the
                // callee's result rather than Unit.
                int changed2 = raw.intValue();
                return MediaInputSheetContentKt.f((String) payload, first, second, c, changed2);
        }
    }
}
