/*
 * Packs four different composable calls into one function object. Each constructor records a kind
 * from 0 to 3 and stores its arguments in shared untyped fields. invoke switches on kind, casts
 * those fields back and makes the matching call with the supplied Composer. Kind 0 draws
 * QuizAndMemoButtons, 1 QuestionTimestampSheetContent, 2 FriendsList and 3 submittedProgressBar.
 * The fields are final and only the constructors set them, so the stored types always match what
 * the branch for that kind casts to.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class PracticeComposableLambda implements Function2 {
    public final int kind;
    public final float size;
    /**
     * Holds the AceVideo, the first Function0, the ImmutableList or the Modifier, depending on
     * kind.
     */
    public final Object primary;
    /**
     * Holds the PracticeModalType, the second Function0, the Modifier.Companion or the Colors,
     * depending on kind.
     */
    public final Object secondary;
    public final Function1 onSelect;
    /**
     * For kinds 0 to 2 this is a mask whose low bit is set before updateChangedFlags. For kind 3
     * it is an ordinary argument handed to submittedProgressBar.
     */
    public final int flags;

    public PracticeComposableLambda(float size, ImmutableList list, Function1 onSelect, Modifier.Companion companion, int flags) {
        this.kind = 2;

        this.size = size;
        this.primary = list;
        this.onSelect = onSelect;
        this.secondary = companion;
        this.flags = flags;
    }

    public PracticeComposableLambda(float size, Function0 primary, Function0 secondary, Function1 onSelect, int flags) {
        this.kind = 1;

        this.size = size;
        this.primary = primary;
        this.secondary = secondary;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    public PracticeComposableLambda(Modifier modifier, float size, Colors colors, int flags, Function1 onSelect, int changed) {
        this.kind = 3;

        this.primary = modifier;
        this.size = size;
        this.secondary = colors;
        this.flags = flags;
        this.onSelect = onSelect;
    }

    public PracticeComposableLambda(VideoPracticeState.AceVideo aceVideo, PracticeModalType practiceModalType, float size, Function1 onSelect, int flags) {
        this.kind = 0;

        this.primary = aceVideo;
        this.secondary = practiceModalType;
        this.size = size;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                ((Integer) changedObject).intValue();
                // flags | 1 forces the low bit on: a stored 4 becomes 5, and a stored 5 stays 5.
                VideoPracticeComposableKt.QuizAndMemoButtons((VideoPracticeState.AceVideo) primary,
                        (PracticeModalType) secondary, size, onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedObject).intValue();
                QuestionTimestampKt.QuestionTimestampSheetContent(size, (Function0) primary, (Function0) secondary,
                        onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedObject).intValue();
                CommunitySectionKt.FriendsList(size, (ImmutableList) primary, onSelect,
                        (Modifier.Companion) secondary, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedObject).intValue();
                // Here flags is passed as a plain parameter between the Colors and the callback.
                // The flags argument is the fixed updateChangedFlags(1), not derived from the
                // stored value.
                QuizProgressKt.submittedProgressBar((Modifier) primary, size, (Colors) secondary,
                        flags, onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
