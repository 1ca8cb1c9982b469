/*
 * Holds the arguments of a bookmark composable call so it can be run again as a (Composer, Int)
 * function, with variant choosing which composable is restarted. The first constructor fixes
 * variant 1, which routes to BookmarkNoteHintComposeView. The second fixes variant 0, which routes
 * to UULAVideoPlayerKt.BookmarkButton. Both pass the same modifier, bookmark icon state and action
 * callback.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.dialogs.bookmarkAddNoteHint.presentation.BookmarkNoteHintComposeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerSlotLambda implements Function2 {
    public final int variant;
    public final BookmarkIconState state;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Changed mask captured from the original call; invoke ORs in the low bit before handing it to
     * updateChangedFlags.
     */
    public final int changed;

    public VideoPlayerSlotLambda(Modifier modifier, BookmarkIconState bookmarkIconState, Function1 function1, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.state = bookmarkIconState;
        this.onAction = function1;
        this.changed = changed;
    }

    public VideoPlayerSlotLambda(BookmarkIconState bookmarkIconState, Function1 function1, Modifier modifier, int i) {
        this.variant = 0;
        this.state = bookmarkIconState;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                UULAVideoPlayerKt.BookmarkButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state, this.onAction);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                BookmarkNoteHintComposeViewKt.BookmarkNoteHintComposeView(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state, this.onAction);
                return Unit.INSTANCE;
        }
    }
}
