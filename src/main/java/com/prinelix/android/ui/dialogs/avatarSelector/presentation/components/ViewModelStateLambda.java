/*
 * A single Function0 class covering many view-model callbacks. Each invocation calls the captured
 * provider, and depending on the index it discards the result, calls a lifecycle or action method
 * on the returned view model, or returns part of its view state. Whether the result is Unit or a
 * value is decided per case, so callers must know which index they built. The provider is called
 * on every invocation, so each run acts on whatever object the provider returns at that moment.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation.components;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.dialogs.devLogs.presentation.DevLogsDialogKt;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsViewModel;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsViewState;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationUIEvent;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationViewModel;
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRViewModel;
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRViewState;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewModel;
import com.prinelix.android.ui.screens.bookmarks.presentation.BookmarksViewState;
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyViewModel;
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyViewState;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewModel;
import com.prinelix.android.ui.screens.calendar.eventDetails.presentation.CalendarEventDetailsViewState;
import com.prinelix.android.ui.screens.instruction.presentation.BaseInstructionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelStateLambda implements Function0 {
    /**
     * Cases 0 to 28 are explicit. Any other value, negatives included, runs the default
     * CalendarEventDetails branch.
     */
    public final int index;
    public final Function0 provider;

    public ViewModelStateLambda(Function0 function0, int i) {
        index = i;
        this.provider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.provider;
        switch (index) {
            // Cases 0, 1, 8, 13 to 22 and 25 to 28 only call the provider and return Unit. Their
            // whole effect is whatever calling the provider does.
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                // Cases 2 and 3 read the static DevLogsDialogKt.titleFontStyle before calling the
                // provider. That read initializes DevLogsDialogKt's static state if it has not
                // already been loaded.
                FontStyle fontStyle = DevLogsDialogKt.titleFontStyle;
                function0.invoke();
                return unit;
            case 3:
                FontStyle fontStyle2 = DevLogsDialogKt.titleFontStyle;
                function0.invoke();
                return unit;
            // Cases 4, 9 and 11 cast the provider's result to a concrete view model and call
            // onStart. A provider returning another type throws ClassCastException.
            case 4:
                ((FriendsFromContactsViewModel) function0.invoke()).onStart();
                return unit;
            case 5:
                // Cases 5, 6 and 12 cast both the view model and its viewState before returning
                // the errorEvents or navigationEvents field, so both objects must have exactly the
                // named types.
                return ((FriendsFromContactsViewState) ((FriendsFromContactsViewModel) function0.invoke()).viewState).errorEvents;
            case 6:
                return ((FriendsFromContactsViewState) ((FriendsFromContactsViewModel) function0.invoke()).viewState).navigationEvents;
            // Case 7 is the only branch that pushes an event into a view model, sending
            // DismissBottomSheet through GraduationViewModel.handleEvent.
            case 7:
                ((GraduationViewModel) function0.invoke()).handleEvent(GraduationUIEvent.DismissBottomSheet.INSTANCE);
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                ((BaseInstructionViewModel) function0.invoke()).onStart();
                return unit;
            // Case 10 calls shareInstruction on the same view-model type that case 9 starts. Both
            // act on one instance only if the provider returns the same object each time.
            case 10:
                ((BaseInstructionViewModel) function0.invoke()).shareInstruction();
                return unit;
            case 11:
                ((MyQRViewModel) function0.invoke()).onStart();
                return unit;
            case 12:
                return ((MyQRViewState) ((MyQRViewModel) function0.invoke()).viewState).errorEvents;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                function0.invoke();
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                // Cases 23, 24 and the default return the whole viewState cast to its concrete
                // type instead of Unit.
                return (BookmarksViewState) ((BookmarksViewModel) function0.invoke()).viewState;
            case 24:
                return (CalendarDailyViewState) ((CalendarDailyViewModel) function0.invoke()).viewState;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            default:
                // Reached for index 29 and for every value outside 0 to 28.
                return (CalendarEventDetailsViewState) ((CalendarEventDetailsViewModel) function0.invoke()).viewState;
        }
    }
}
