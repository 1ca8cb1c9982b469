/*
 * Replays a UULACustomBottomSheet call using values captured when the instance was built. These
 * are the sheet state, header, modifier, sizing, shape, colors, elevation, scrim alpha, content
 * slot, drag and visibility switches, and the dismiss callback. Compose calls invoke with its
 * Composer, and the stored values go back to the composable along with the one stored flag word
 * after adjustment.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomBottomSheetLambda implements Function2 {
    public final UULASheetState sheetState;
    public final ComposableLambdaImpl header;
    /**
     * The modifier is stored as given and passed on unmodified, so any chain built by the caller
     * is reapplied on each replay.
     */
    public final Modifier modifier;
    public final float peekHeight;
    public final float expandedHeight;
    public final RoundedCornerShape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float scrimAlpha;
    public final ComposableLambdaImpl content;
    public final boolean draggable;
    public final boolean visible;
    public final Function0 onDismiss;
    /**
     * Unlike StandardBottomSheetLambda, this class keeps its flag word and feeds it back on
     * replay.
     */
    public final int changed;

    public CustomBottomSheetLambda(UULASheetState sheetState, ComposableLambdaImpl header, Modifier modifier, float peekHeight, float expandedHeight, RoundedCornerShape shape, long containerColor, long contentColor, float elevation, float scrimAlpha, ComposableLambdaImpl content, boolean draggable, boolean visible, Function0 onDismiss, int changed) {
        this.sheetState = sheetState;
        this.header = header;
        this.modifier = modifier;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrimAlpha = scrimAlpha;
        this.content = content;
        this.draggable = draggable;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // changed is ORed with 1 before updateChangedFlags, so 8 enters as 9. The int Compose
        // passes to invoke is cast and ignored, so the flags seen by UULACustomBottomSheet come
        // only from construction.
        UULACustomBottomSheetKt.UULACustomBottomSheet(this.sheetState, this.header, this.modifier, this.peekHeight, this.expandedHeight, this.shape, this.containerColor, this.contentColor, this.elevation, this.scrimAlpha, this.content, this.draggable, this.visible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
