/*
 * Calls one of three composables again, each taking two booleans and a third argument, using
 * values captured at construction. The variant chooses the target: a pill sample whose third
 * argument is a String, video player controls taking a Function0, or a landing toggle section
 * taking a Function1. The shared payload field holds that third argument, so its runtime type must
 * match the variant or the cast in invoke throws ClassCastException.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills.PillsPlayroomScreenKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayroomFlagLambda implements Function2 {

    public final Object payload;
    public final boolean firstFlag;
    // Selects which composable this lambda restarts.
    public final int variant;
    public final boolean secondFlag;

    /**
     * Always sets variant 0, the only branch that reads payload as a String.
     */
    public PlayroomFlagLambda(String str, int i, boolean z, boolean z3) {
        this.variant = 0;
        this.firstFlag = z;
        this.payload = str;
        this.secondFlag = z3;
    }

    /**
     * i2 becomes the variant. The Function stored in payload must be a Function0 for variant 1 and
     * a Function1 for any other value. Passing 0 here would make invoke cast the Function to
     * String and throw.
     */
    public PlayroomFlagLambda(boolean z, boolean z3, Function function, int i, int i2) {
        this.variant = i2;
        this.firstFlag = z;
        this.secondFlag = z3;
        this.payload = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                boolean enabled = this.firstFlag;
                Object label = this.payload;
                boolean expanded = this.secondFlag;
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                PillsPlayroomScreenKt.PillSample(enabled, (String) label, expanded, composer, i);
                return Unit.INSTANCE;
            case 1:
                boolean showControls = this.firstFlag;
                boolean isExpandedContent = this.secondFlag;
                Function0 onEnterFullScreen = (Function0) this.payload;
                // This branch passes 7 instead of 1 to updateChangedFlags. Both values are fixed
                // and never come from the runtime's int.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                UULAVideoPlayerKt.VideoPlayerControls(showControls, isExpandedContent, onEnterFullScreen, composer, changed);
                return Unit.INSTANCE;
            default:
                boolean expanded2 = this.firstFlag;
                boolean flag = this.secondFlag;
                Function1 onExpandClick = (Function1) this.payload;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LandingScreenKt.LandingToggleSection(expanded2, flag, onExpandClick, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
