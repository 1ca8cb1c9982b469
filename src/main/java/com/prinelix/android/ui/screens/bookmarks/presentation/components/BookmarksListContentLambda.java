/*
 * Restart lambda that calls BookmarksListStateKt.BookmarkItem again for one bookmark row when
 * Compose invokes it with a Composer. The row's modifier, item and both callbacks are captured
 * once at construction. Every call passes them back unchanged, so a recomposition redraws the same
 * row with the same click and action handlers.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookmarksListContentLambda implements Function2 {
    public final Modifier modifier;
    public final BookmarksListItem bookmarkItem;
    public final Function1 onItemClick;
    public final Function1 onItemAction;

    public BookmarksListContentLambda(Modifier modifier, BookmarksListItem bookmarkItem, Function1 onItemClick,
            Function1 onItemAction, int changedFlags) {
        this.modifier = modifier;
        this.bookmarkItem = bookmarkItem;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        BookmarksListItem bookmarkItem = this.bookmarkItem;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemAction = this.onItemAction;
        BookmarksListStateKt.BookmarkItem(modifier, bookmarkItem, onItemClick, onItemAction, composer, changed);
        return Unit.INSTANCE;
    }
}
