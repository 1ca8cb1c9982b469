/*
 * Re-invokes one of three composables, each taking a Modifier.Companion and a Function0 callback,
 * as a Compose restart lambda. invoke treats its first argument as the Composer and uses classId
 * to pick AddFriendsButton, ScrollableActionContent or LandingContent. It calls the chosen one
 * with the stored modifier and action, then returns Unit.
 */
package com.prinelix.android.ui.screens.community.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRetryLambda implements Function2 {
    public final int classId;
    public final Modifier.Companion modifier;
    public final Function0 action;

    public ContentRetryLambda(Modifier.Companion companion, Function0 function0, int i, int i2) {
        // classId comes from the fourth constructor argument; the third int argument is not
        // stored.
        this.classId = i2;
        this.modifier = companion;
        this.action = function0;
    }

    // classId selects which composable this shared restart lambda re-invokes.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored, and changed flags always come from
        // updateChangedFlags(1). Any classId other than 0 or 1, say 5, falls to LandingContent.
        switch (this.classId) {
            case 0:
                EmptyStateKt.AddFriendsButton(this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ScrollableContentKt.ScrollableActionContent(this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LandingScreenKt.LandingContent(this.modifier, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
