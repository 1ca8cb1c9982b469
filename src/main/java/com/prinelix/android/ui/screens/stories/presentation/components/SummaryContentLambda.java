/*
 * Re-invokes one of three summary composables with the captured summary, flag, modifier and
 * content. Unlike the digest wrapper, it keeps the changed flags given to its constructor and
 * forwards them with bit 0 forced on. Kind 0 targets SummaryLayout, 1 targets SummaryCard, and
 * anything else targets SummaryContainer.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryContentLambda implements Function2 {
    public final int kind;
    public final StoryMediaDigestItem.Summary summary;
    public final boolean flag;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Taken from the constructor's int argument and ORed with 1 before each call, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int changedFlags;

    public SummaryContentLambda(StoryMediaDigestItem.Summary summary, boolean z, Modifier modifier, ComposableLambdaImpl content, int i, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.flag = z;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed argument from invoke is null-checked and then dropped; only the
                // stored flags feed updateChangedFlags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoryMediaDigestKt.SummaryLayout(this.summary, this.flag, this.modifier, this.content, composer2, flags2);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoryMediaDigestKt.SummaryCard(this.summary, this.flag, this.modifier, this.content, composer3, flags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoryMediaDigestKt.SummaryContainer(this.summary, this.flag, this.modifier, this.content, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
