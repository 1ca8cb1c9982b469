/*
 * Wraps a VideoThumbnail call as a Kotlin two-argument function so Compose can replay it. The
 * constructor captures the modifier, sprite-sheet info, index, fraction and changed flags. invoke
 * then re-issues that same call with the composer it receives, and both classId branches do
 * identical work.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.videoThumbnailsTest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailComposableLambda implements Function2 {
    public final Modifier modifier;
    public final SpriteSheetInfo info;
    public final int index;
    public final float fraction;
    /**
     * Compose changed bitmask captured from the original call; invoke ORs bit 0 into it before
     * each replay.
     */
    public final int changed;
    public final int classId;

    public ThumbnailComposableLambda(Modifier modifier, SpriteSheetInfo spriteSheetInfo, int index, float fraction, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.info = spriteSheetInfo;
        this.index = index;
        this.fraction = fraction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both call sites recompose the same thumbnail.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The second argument is unboxed only to require a non-null Integer and is then
                // dropped. For changed 0b0110, the value handed to updateChangedFlags is 0b0111.
                ThumbnailComponentsKt.VideoThumbnail(this.modifier, this.info, this.index, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                ThumbnailComponentsKt.VideoThumbnail(this.modifier, this.info, this.index, this.fraction, otherComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
