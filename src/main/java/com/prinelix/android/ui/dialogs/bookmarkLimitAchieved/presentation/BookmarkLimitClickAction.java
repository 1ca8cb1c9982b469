/*
 * Handles the bookmark limit dialog's two buttons, chosen by variant. Variant 0 asks the view
 * model to open the bookmarks list of the current course (see openBookmarksList). Every path,
 * including any other variant, ends by dismissing the dialog.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookmarkLimitClickAction implements Function0<Unit> {
    public final int variant;
    public final BookmarkLimitDialog dialog;

    public BookmarkLimitClickAction(BookmarkLimitDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0: {
                // Open the bookmarks list of the current course, then close the dialog
                ((BookmarkLimitViewModel) dialog.requireViewModel()).openBookmarksList();
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default:
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
