/*
 * Handles the bookmark limit dialog's two buttons, chosen by variant. Variant 0 records a dismiss
 * reason and reads the current course id from the view model's flows. When that id is present, it
 * logs an analytics event and navigates to the bookmarks list, trimming the back stack according
 * to the current screen. Every path, including any other variant, ends by dismissing the dialog.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

import androidx.navigation.NavOptions;

import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.ui.common.utils.NavEndpoint;
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController;
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs;
import com.prinelix.android.utils.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookmarkLimitClickAction implements Function0 {
    public final int variant;
    public final BookmarkLimitDialog dialog;

    public BookmarkLimitClickAction(BookmarkLimitDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Open the bookmarks list of the current course, then close the dialog
                BookmarkLimitDialog dialog = this.dialog;
                // Set before anything else, so the reason is recorded even when the course id is
                // null and navigation is skipped.
                dialog.dismissReason = 7;
                BookmarkLimitViewModel model = (BookmarkLimitViewModel) dialog.getViewModel();
                String courseId = (String) ((BookmarkLimitDialogFlows) model.flows).courseId.getValue();
                // A null course id skips the analytics call and navigation entirely, but the
                // dialog is still dismissed below.
                if (courseId == null) {
                    LogUtil.d(model, "courseId is null, can't open bookmarks list", null, null, 6);
                } else {
                    model.analyticsTracker.trackBookmarksListOpened();
                    BookmarksArgs args = new BookmarksArgs(courseId, null);
                    NavEndpoint endpoint = NavEndpoint.BOOKMARKS_LIST;
                    NavOptions.Builder builder = new NavOptions.Builder();
                    builder.setEnterAnim(2130772022);
                    builder.setExitAnim(2130772024);
                    builder.setPopEnterAnim(2130772025);
                    builder.setPopExitAnim(2130772026);
                    // Single top stops a second bookmarks list from being pushed when one is
                    // already on top of the stack.
                    builder.setSingleTop(true);
                    INavigationController navigationController = model.navigationController;
                    NavEndpoint currentEndpoint = navigationController.getCurrentEndpoint();
                    int mapped;
                    // With no current endpoint, mapped is -1 and matches neither trim case.
                    // Otherwise the ordinal is looked up in the WhenMappings table, and any result
                    // other than 1 or 2 leaves the back stack untouched.
                    if (currentEndpoint == null) {
                        mapped = -1;
                    } else {
                        mapped = BookmarkLimitViewModel.WhenMappings.$SwitchMap$com$uula$android$ui$common$utils$NavEndpoint[currentEndpoint.ordinal()];
                    }
                    IFeatureController featureController = model.featureController;
                    // Trim the back stack depending on where the dialog was opened from
                    if (mapped != 1) {
                        if (mapped == 2) {
                            builder.setPopUpTo(NavEndpoint.HOME.getDestId(featureController), false, false);
                        }
                    } else {
                        builder.setPopUpTo(NavEndpoint.LESSON.getDestId(featureController), true, false);
                    }
                    // The popUpTo destination ids come from the feature controller at click time,
                    // so they follow whatever the controller reports then.
                    INavigationController.DefaultImpls.navigate(navigationController, endpoint, args, builder.build(), 8);
                }
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default:
                dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
