/*
 * Re-invokes one of three digest composables with the same item, flag, modifier and content
 * captured at construction. The kind field picks DigestItemLayout for 0, DigestItemCard for 1 and
 * DigestItemContainer for any other value. All three receive identical arguments, so only the
 * target differs between branches.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DigestContentLambda implements Function2 {
    /**
     * Read on every invoke; any value besides 0 and 1 falls through to DigestItemContainer.
     */
    public final int kind;
    public final StoryMediaDigestItem item;
    public final boolean flag;
    public final Modifier.Companion modifier;
    public final ComposableLambdaImpl content;

    public DigestContentLambda(StoryMediaDigestItem storyMediaDigestItem, boolean z, Modifier.Companion companion, ComposableLambdaImpl content, int i, int kind) {
        this.kind = kind;
        this.item = storyMediaDigestItem;
        this.flag = z;
        this.modifier = companion;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changedObj).getClass();
                // The incoming changed value is only null-checked. Every branch takes its flags
                // from the fixed constant 3073, so the caller's changed state is never forwarded.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                StoryMediaDigestKt.DigestItemLayout(this.item, this.flag, this.modifier, this.content, composer2, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                StoryMediaDigestKt.DigestItemCard(this.item, this.flag, this.modifier, this.content, composer3, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) changedObj).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(3073);
                StoryMediaDigestKt.DigestItemContainer(this.item, this.flag, this.modifier, this.content, composer4, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
