/*
 * One Function0 class serves both dialog buttons, chosen by variant. Variant 0 launches the view
 * model's bookmark removal and then dismisses the dialog; any other value only dismisses it.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookmarkDeleteConfirmationClickAction implements Function0 {
    public final int variant;
    public final BookmarkDeleteConfirmationDialog dialog;

    public BookmarkDeleteConfirmationClickAction(BookmarkDeleteConfirmationDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Confirm: remove the bookmark, then close the dialog
                BookmarkDeleteConfirmationViewModel model = (BookmarkDeleteConfirmationViewModel) dialog.getViewModel();
                CommonViewModel.launch(model, null,
                        new BookmarkDeleteConfirmationViewModel$removeBookmark$1(model, null), 3);
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default:
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
