/*
 * Stores the full configuration of a StandardBottomSheet call and replays the call with those
 * values when Compose invokes it with a Composer. The configuration covers heights, corner radius,
 * shape, colors, elevation, scrim alpha, drag and visibility switches, the dismiss callback and
 * both composable slots. The fields are final, so each replay uses the values captured at
 * construction.
 */
package com.prinelix.android.ui.common.widjets.bottomSheet.custom.presentation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StandardBottomSheetLambda implements Function2 {
    public final UULASheetState sheetState;
    /**
     * Both heights are plain floats handed through unchanged, and no ordering between peekHeight
     * and expandedHeight is checked here.
     */
    public final float peekHeight;
    public final float expandedHeight;
    public final float cornerRadius;
    public final boolean draggable;
    public final boolean visible;
    public final RoundedCornerShape shape;
    /**
     * Colors are held as long values, the packed form Compose uses for Color, and are forwarded
     * without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float scrimAlpha;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl content;

    public StandardBottomSheetLambda(UULASheetState sheetState, float peekHeight, float expandedHeight, float cornerRadius, boolean draggable, boolean visible, RoundedCornerShape shape, long containerColor, long contentColor, float elevation, float scrimAlpha, Function0 onDismiss, ComposableLambdaImpl header, ComposableLambdaImpl content, int changed) {
        this.sheetState = sheetState;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
        this.cornerRadius = cornerRadius;
        this.draggable = draggable;
        this.visible = visible;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrimAlpha = scrimAlpha;
        this.onDismiss = onDismiss;
        this.header = header;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags passed are always updateChangedFlags(1), a constant with only bit 0 set, and
        // they do not depend on the int received by invoke.
        UULACustomBottomSheetKt.StandardBottomSheet(this.sheetState, this.peekHeight, this.expandedHeight, this.cornerRadius, this.draggable, this.visible, this.shape, this.containerColor, this.contentColor, this.elevation, this.scrimAlpha, this.onDismiss, this.header, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
