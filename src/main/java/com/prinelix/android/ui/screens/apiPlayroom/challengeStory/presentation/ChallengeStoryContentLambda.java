/*
 * Kotlin two-argument composable lambda that renders ChallengeStoryFragment's Content with the
 * composer it receives.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeStoryContentLambda implements Function2 {
    public final ChallengeStoryFragment fragment;

    public ChallengeStoryContentLambda(ChallengeStoryFragment challengeStoryFragment, int classId) {
        this.fragment = challengeStoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The Integer argument is unboxed and dropped; the changed flags passed are
        // updateChangedFlags(1), so only bit 0 is set going in.
        this.fragment.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
