/*
 * Replays one of six composables that take a target object, an int value and two flag words,
 * chosen by classId. invoke casts its first argument to a Composer. Ids 0 and 1 call the positive
 * and neutral PracticeProgressKt composables. Ids 2 to 4 call LoadingScreenKt,
 * ArticleCountComponentKt and AddFileButtonKt with the target cast to Modifier. Any other id calls
 * GifGridKt.g with the target cast to Function0. The runtime type of target must match the cast in
 * the chosen branch, or invoke throws ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose.practice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleCountComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.AddFileButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticeComponentWrapper
implements Function2 {
    public final int classId;
    public final int value;
    public final Object target;
    public final int changed;
    public final int defaultFlags;

    /**
     * Takes the target as a Modifier, so it suits the ids that cast target to Modifier; value
     * comes first here, unlike in the other constructor.
     */
    public PracticeComponentWrapper(int value, int changed, int defaultFlags, int classId, Modifier modifier) {
        this.classId = classId;
        this.target = modifier;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the target as a plain Object, so it can also serve the default branch, which needs a
     * Function0 rather than a Modifier.
     */
    public PracticeComponentWrapper(Object target, int value, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.value = value;
        this.target = target;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer)composerArg;
        // classId selects which composable is recomposed
        switch (id) {
            default: {
                // Unlike the practice branches, the library branches unbox the second argument as
                // an Integer, which fails on null, and return whatever the callee returns instead
                // of Unit.
                int intValue = (Integer)changedArg;
                return GifGridKt.g(this.value, (Function0)this.target, this.changed, this.defaultFlags, composer, intValue);
            }
            case 4: {
                int intValue = (Integer)changedArg;
                return AddFileButtonKt.a((Modifier)this.target, this.value, this.changed, this.defaultFlags, composer, intValue);
            }
            case 3: {
                int intValue = (Integer)changedArg;
                return ArticleCountComponentKt.c((Modifier)this.target, this.value, this.changed, this.defaultFlags, composer, intValue);
            }
            case 2: {
                int intValue = (Integer)changedArg;
                return LoadingScreenKt.c((Modifier)this.target, this.value, this.changed, this.defaultFlags, composer, intValue);
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier)this.target;
                int defaults = this.defaultFlags;
                // The updated flags come before the Composer and defaultFlags after it, which is
                // the order PracticeProgressNeutral takes.
                PracticeProgressKt.PracticeProgressNeutral(modifier, this.value, updatedFlags, composer, defaults);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and reaches the PracticeProgressPositive
            // call.
            case 0: 
        }
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = (Modifier)this.target;
        int defaults = this.defaultFlags;
        PracticeProgressKt.PracticeProgressPositive(modifier, this.value, updatedFlags, composer, defaults);
        return Unit.INSTANCE;
    }
}
