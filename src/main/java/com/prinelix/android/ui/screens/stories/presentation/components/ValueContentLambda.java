/*
 * Re-invokes ValueLayout when kind is 0 and ValueCard for every other kind, passing the captured
 * value, flag, modifier and content. The stored changedFlags are ORed with 1 before going through
 * updateChangedFlags. The Integer passed to invoke is only null-checked.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueContentLambda implements Function2 {
    public final int kind;
    public final StoryMediaDigestItem.Value value;
    public final boolean flag;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ValueContentLambda(StoryMediaDigestItem.Value value, boolean z, Modifier modifier, ComposableLambdaImpl content, int i, int kind) {
        this.kind = kind;
        this.value = value;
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
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoryMediaDigestKt.ValueLayout(this.value, this.flag, this.modifier, this.content, composer2, flags2);
                return Unit.INSTANCE;
            // With only two branches, kind 1 and any out-of-range kind such as 4 both render
            // ValueCard.
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StoryMediaDigestKt.ValueCard(this.value, this.flag, this.modifier, this.content, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
