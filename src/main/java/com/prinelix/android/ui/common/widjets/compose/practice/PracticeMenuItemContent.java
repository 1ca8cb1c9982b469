/*
 * Keeps the arguments of one practice menu item so its background composable can be run again.
 * invoke casts its first argument to a Composer and passes the stored itemId, modifier and content
 * lambda to PracticeMenuItemKt.PracticeMenuItemBackground, then returns Unit; the second argument
 * is never read.
 */
package com.prinelix.android.ui.common.widjets.compose.practice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeMenuItemContent
implements Function2 {
    /**
     * All three fields are final, so every invoke replays exactly the values given to the
     * constructor.
     */
    public final ComposableLambdaImpl content;
    public final long itemId;
    public final Modifier modifier;

    public PracticeMenuItemContent(long itemId, Modifier modifier, ComposableLambdaImpl content, int flags) {
        this.itemId = itemId;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Recomposition always uses the same fixed flags for this item
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        long itemId = this.itemId;
        Modifier modifier = this.modifier;
        ComposableLambdaImpl content = this.content;
        // The flag word goes last, after the Composer, which is the argument order
        // PracticeMenuItemBackground takes here.
        PracticeMenuItemKt.PracticeMenuItemBackground(itemId, modifier, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
