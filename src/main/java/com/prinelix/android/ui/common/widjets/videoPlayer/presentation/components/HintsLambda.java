/*
 * Stores the arguments of one of nine unrelated composables in generic slots so the call can be
 * replayed with a Composer and an int. The fields value, extra, flag and the two changed masks
 * hold different types per variant, and invoke casts them back according to variant. The stored
 * types must match the variant, or a ClassCastException is thrown. Some constructors fix the
 * variant (2, 3, 4, 7), and the others take it as the last argument.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.arch.domain.dto.Text;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelectorKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterList;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeChooserKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.GradeFilterLayoutKt;
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.FAQKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class HintsLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier, Text, GradeFilterList, ImmutableList or TeamPresenceState, depending on
     * variant.
     */
    public final Object value;
    public final int changed;
    /**
     * Second generic slot: a hint type, String, Function1, Function2, story summary or button
     * style, depending on variant.
     */
    public final Object extra;
    public final boolean flag;
    /**
     * Second mask; most branches pass it raw, but in variants 2 and 3 it is the one put through
     * updateChangedFlags instead of changed.
     */
    public final int changed1;

    public HintsLambda(Text text, int i, String s, boolean z, int i2) {
        this.variant = 3;
        this.value = text;
        this.changed = i;
        this.extra = s;
        this.flag = z;
        this.changed1 = i2;
    }

    public HintsLambda(GradeFilterList gradeFilterList, Function1 function1, boolean z, int i, int i2) {
        this.variant = 4;
        this.value = gradeFilterList;
        this.extra = function1;
        this.flag = z;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Stores the Modifier in value and the payload in extra, matching what invoke expects for
     * variants 0, 1, 5 and 6.
     */
    public HintsLambda(Object obj, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.extra = obj;
        this.flag = z;
        this.value = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Keeps value and extra in the given order, which fits the default branch: value a
     * TeamPresenceState and extra a TeamPresenceButtonStyle.
     */
    public HintsLambda(Object obj, boolean z, Object obj2, int i, int i2, int i3) {
        this.variant = i3;
        this.value = obj;
        this.flag = z;
        this.extra = obj2;
        this.changed = i;
        this.changed1 = i2;
    }

    public HintsLambda(ImmutableList immutableList, boolean z, int i, Function1 function1, int i2) {
        this.variant = 2;
        this.value = immutableList;
        this.flag = z;
        this.changed = i;
        this.extra = function1;
        this.changed1 = i2;
    }

    public HintsLambda(boolean z, Modifier modifier, Function2 function2, int i, int i2) {
        this.variant = 7;
        this.flag = z;
        this.value = modifier;
        this.extra = function2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Variant 0 is the only branch that takes a VideoPlayerHintType, a type from this
                // package.
                VideoHintsKt.VideoPlayerHint((Modifier) this.value, this.flag, (VideoPlayerHintType) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                MaterialItemsKt.MaterialTextItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1, composer, (Modifier) this.value, (String) this.extra, this.flag);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Here changed is passed as an ordinary int argument, and changed1 supplies the
                // flags.
                int i = this.changed1;
                QuizQuestionSelectorKt.QuizQuestionSelector((ImmutableList) this.value, this.flag, this.changed, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // As in variant 2, changed is a plain argument to the composable, and changed1 is
                // the mask that gets the low bit.
                ExamSimulatorStartLandingKt.ExamSimulatorStartInfo((Text) this.value, this.changed, (String) this.extra, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed1 | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                GradeChooserKt.GradeChooser((GradeFilterList) this.value, (Function1) this.extra, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                GradeFilterLayoutKt.GradeFilterLayout(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1, composer, (Modifier) this.value, (Function1) this.extra, this.flag);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                // The payload comes from extra and the Modifier from value, the reverse of how
                // variant 3 uses those slots.
                StoryMediaDigestKt.StoryMediaDigestSummary((StoryMediaDigestItem.Summary) this.extra, this.flag, (Modifier) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                FAQKt.FAQSection(this.flag, (Modifier) this.value, (Function2) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            default:
                // Only the default branch uses the incoming int. It passes it straight to b along
                // with both stored ints and returns whatever b returns, not Unit.
                int intValue2 = ((Integer) obj2).intValue();
                ArticleViewState.TeamPresenceState teamPresenceState = (ArticleViewState.TeamPresenceState) this.value;
                return TeamPresenceComponentKt.b(teamPresenceState, this.flag, (TeamPresenceButtonStyle) this.extra, this.changed, this.changed1, composer, intValue2);
        }
    }
}
