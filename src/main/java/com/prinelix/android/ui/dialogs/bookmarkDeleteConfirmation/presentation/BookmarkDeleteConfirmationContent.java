/*
 * A Compose lambda that calls the dialog's Content again when its recompose scope restarts. The
 * constructor's changed argument is dropped, and invoke ignores its incoming flags and passes
 * updateChangedFlags(1) instead.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookmarkDeleteConfirmationContent implements Function2<Composer, Integer, Unit> {
    public final BookmarkDeleteConfirmationDialog dialog;

    public BookmarkDeleteConfirmationContent(BookmarkDeleteConfirmationDialog dialog, int changed) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        dialog.Content(composer, flags);
        return Unit.INSTANCE;
    }
}
