/*
 * Click handler that builds a block from the captured graphics layer, context, text and callback,
 * hands it with the stored scope to BuildersKt.d, and returns Unit.
 */
package com.prinelix.android.ui.screens.stories.presentation.components;

import android.content.Context;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.prinelix.android.ui.common.widjets.compose.Radius;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DigestLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final GraphicsLayer layer;
    public final Context context;
    public final String text;
    public final Function0 callback;

    public DigestLaunchAction(CoroutineScope scope, GraphicsLayer layer, Context context, String text, Function0 callback) {
        this.scope = scope;
        this.layer = layer;
        this.context = context;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Radius cardRadius = StoryMediaDigestKt.cardRadius;
        String str = this.text;
        Function0 function0 = this.callback;
        // The callback is not run here; it travels inside the block, so whether and when it fires
        // depends on that block.
        BuildersKt.d(this.scope, null, null, new StoryMediaDigestKt$StoryMediaDigestComposable$4$1$1(this.layer, this.context, str, function0, null), 3);
        return Unit.INSTANCE;
    }
}
