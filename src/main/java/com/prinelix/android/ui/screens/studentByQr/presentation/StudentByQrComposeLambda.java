/*
 * Single Function2 class whose kind field selects one of seven behaviours, each working on the two
 * values captured at construction. Kinds 0 to 3 and 5 are composable bodies: they take a Composer
 * and an Integer, call the matching composable with the captured values, and return Unit. Kind 4
 * passes two Bitmaps, together with a captured Context and push data, to
 * IntercomNotificationHandler. Any other kind handles a tap on a popup menu item and returns a
 * Boolean telling whether the item's action ran.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.bookmarkNoteInput.components.BookmarkItemViewKt;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto.BookmarkItem;
import com.prinelix.android.ui.dialogs.popup.domain.dto.PopupMenuState;
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem;
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.VerificationLambda;
import com.prinelix.android.ui.screens.studentByQr.domain.dto.StudentByQrScreenState;
import com.prinelix.android.ui.screens.studentByQr.presentation.components.StudentStateKt;
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler;
import io.intercom.android.sdk.m5.push.IntercomPushData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StudentByQrComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 5 falls through to the popup menu
     * branch.
     */
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public StudentByQrComposeLambda(int kind, Object capturedFirst, Object capturedSecond) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Behaves like the three-argument constructor; the second int parameter is not stored.
     */
    public StudentByQrComposeLambda(Object capturedFirst, int ignoredArgument, int kind, Object capturedSecond) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The incoming Integer is unboxed but never used; a fixed 1 goes through
                // updateChangedFlags instead, as in kinds 1 to 3.
                StudentByQrScreenKt.StudentByQrContent((StudentByQrScreenState) this.capturedFirst, (Function1) this.capturedSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                StudentStateKt.StudentContent((StudentByQrScreenState.Student) this.capturedFirst, (Function1) this.capturedSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                StudentStateKt.Avatar((String) this.capturedFirst, (Modifier.Companion) this.capturedSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                TeacherProfileKt.ProfilePill((TeacherProfileScreenState.Profile.Pill) this.capturedFirst, (Modifier.Companion) this.capturedSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) arg1;
                Bitmap otherBitmap = (Bitmap) arg2;
                IntercomPushData.DeepLinkPushData deepLinkPushData = (IntercomPushData.DeepLinkPushData) this.capturedSecond;
                Context context = (Context) this.capturedFirst;
                // The first argument is passed as bitmap and the second as otherBitmap, and the
                // handler's result is returned unchanged.
                return IntercomNotificationHandler.c(context, deepLinkPushData, bitmap, otherBitmap);
            }
            case 5: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Passes 7 to updateChangedFlags, where the other composable branches pass 1.
                BookmarkItemViewKt.BookmarkItemRow((Modifier) this.capturedFirst, (BookmarkItem) this.capturedSecond, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                UULAPopUpMenu menu = (UULAPopUpMenu) arg1;
                int index = ((Integer) arg2).intValue();
                // The same value serves both the item built for a non-null menu and the
                // NEED_CONFIRMATION copy below.
                Integer iconRes = 2131231731;
                Function0 action = (Function0) this.capturedSecond;
                // The item built here is discarded; only a null first argument reaches the
                // list-update path below.
                if (menu != null) {
                    new UULAPopUpMenuItem(iconRes, null, 2132018470, null, false, null, null, null, null, new VerificationLambda(action, 19), 506);
                    // Always fails once a menu is supplied.
                    throw null;
                }
                SnapshotStateList items = (SnapshotStateList) this.capturedFirst;
                // index must lie inside the list, otherwise get throws before any state changes.
                UULAPopUpMenuItem item = (UULAPopUpMenuItem) items.get(index);
                // Deleting takes two taps: the first asks for confirmation, the second runs the action.
                switch (item.getState()) {
                    case NEED_CONFIRMATION:
                        // Example: an item at index 2 in NEED_CONFIRMATION is replaced by a copy
                        // in CONFIRMATION tagged confirm_delete_menu_item, and false is returned,
                        // so the action does not run yet.
                        items.set(index, UULAPopUpMenuItem.copy$default((UULAPopUpMenuItem) items.get(index), iconRes, null, 2132018470, false, PopupMenuState.CONFIRMATION, "confirm_delete_menu_item", 826));
                        return Boolean.FALSE;
                    case CONFIRMATION:
                        // The item is reset to NEED_CONFIRMATION with the other icon and text
                        // values before the action runs, so the next tap starts the cycle again.
                        items.set(index, UULAPopUpMenuItem.copy$default((UULAPopUpMenuItem) items.get(index), 2131231730, null, 2132018469, false, PopupMenuState.NEED_CONFIRMATION, "delete_menu_item", 826));
                        action.invoke();
                        return Boolean.TRUE;
                    // Items in any other state run the action on their first tap and report true.
                    default:
                        action.invoke();
                        return Boolean.TRUE;
                }
            }
        }
    }
}
