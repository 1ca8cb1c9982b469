/*
 * Turns a one-argument callback into a no-argument one that always delivers a single fixed value,
 * chosen once by an integer selector at construction. A caller builds one instance per button,
 * dismissal or back action and stores the callback and selector. The UI later calls invoke with no
 * data, and the switch maps the selector to a preset event object that it hands to the callback.
 * One class serves events from many unrelated screens, so each callback must accept whatever value
 * type its selector picks. Nothing changes after construction, so an instance can be invoked any
 * number of times with the same effect.
 */
package app.compose.dispatch;

import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.common.widjets.aipolite.AiPoliteCommand;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent;
import com.prinelix.android.ui.common.widjets.videoProgressBar.UULAVideoSeekBarUIEvent;
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationUIEvent;
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputUIEvent;
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent;
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserUIEvent;
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksUIEvent;
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarDailyUIEvent;
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Adapter: wraps a (event) -> Unit callback as a no-arg callback.
// The selector decides which fixed event is passed to the callback.
public final class UiEventCallback implements Function0 {

    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each have their own branch,
     * and every other value, negative ones included, falls to the default branch.
     */
    public final int selector;

    /**
     * Receives the chosen value on every invoke, and its return value is discarded because invoke
     * always returns Unit. It is not null-checked here, so a null callback fails with a
     * NullPointerException only when invoke runs.
     */
    public final Function1 onEvent;

    /**
     * The argument order is callback first and selector second, the reverse of the field order.
     * Swapping them at a call site does not compile because the two types differ.
     */
    public UiEventCallback(Function1 onEvent, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        // Each branch makes exactly one call to onEvent and then returns Unit, so the selector
        // alone decides what the callback sees.
        switch (selector) {

            // Selectors 0 and 1 deliver the same OnFillAddressClicked event, so either value gives
            // identical behaviour.
            case 0: {
                this.onEvent.invoke(RaffleResultUIEvent.OnFillAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                this.onEvent.invoke(RaffleResultUIEvent.OnFillAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 2: {
                this.onEvent.invoke(RaffleResultUIEvent.AddressConfirmed.INSTANCE);
                return Unit.INSTANCE;
            }

            // Selectors 3 to 6 pass AiPoliteCommand values rather than UI event objects, so a
            // callback wired to these selectors must accept that type.
            case 3: { // () -> { onEvent(AiPoliteCommand.START) }
                this.onEvent.invoke(AiPoliteCommand.START);
                return Unit.INSTANCE;
            }

            case 4: { // () -> { onEvent(AiPoliteCommand.STOP) }
                this.onEvent.invoke(AiPoliteCommand.STOP);
                return Unit.INSTANCE;
            }

            case 5: { // () -> { onEvent(AiPoliteCommand.REMOVE_CHANGES) }
                this.onEvent.invoke(AiPoliteCommand.REMOVE_CHANGES);
                return Unit.INSTANCE;
            }

            case 6: { // () -> { onEvent(AiPoliteCommand.TRY_AGAIN) }
                this.onEvent.invoke(AiPoliteCommand.TRY_AGAIN);
                return Unit.INSTANCE;
            }

            case 7: { // () -> { onValueChange(TextFieldValue()) }, an empty text value
                // Here the callback receives a TextFieldValue rather than an event. A fresh
                // instance is built on every call, so successive invocations never pass the same
                // object.
                TextFieldValue emptyValue = new TextFieldValue(null, 0L, 7);
                this.onEvent.invoke(emptyValue);
                return Unit.INSTANCE;
            }

            case 8: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.QuizClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 9: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.NextMaterialClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 10: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.FlashcardsClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            // Selector 11 repeats the NextMaterialClicked event of selector 9.
            case 11: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.NextMaterialClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 12: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.ModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            }

            // Selector 13 repeats the ModalDismissed event of selector 12.
            case 13: {
                this.onEvent.invoke(VideoPracticeModalUIEvent.ModalDismissed.INSTANCE);
                return Unit.INSTANCE;
            }

            case 14: {
                this.onEvent.invoke(UULAVideoSeekBarUIEvent.ProgressClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 15: {
                this.onEvent.invoke(AvatarSelectorUIEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 16: {
                this.onEvent.invoke(AvatarSelectorUIEvent.SystemBackPressed.INSTANCE);
                return Unit.INSTANCE;
            }

            case 17: {
                this.onEvent.invoke(FriendsFromContactsUIEvent.BottomSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            }

            case 18: {
                this.onEvent.invoke(FriendsFromContactsUIEvent.SubscribeButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 19: {
                this.onEvent.invoke(GraduationUIEvent.KeepOldGradeClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 20: {
                this.onEvent.invoke(GraduationUIEvent.DismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }

            case 21: {
                this.onEvent.invoke(MessageInputUIEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            }

            case 22: {
                this.onEvent.invoke(MessageInputUIEvent.CloseZoomImage.INSTANCE);
                return Unit.INSTANCE;
            }

            // Same as selector 21: both send MessageInputUIEvent.Close.
            case 23: { // () -> { onEvent(Close) }
                this.onEvent.invoke(MessageInputUIEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            }

            case 24: { // () -> { onEvent(BottomSheetDismissed) }
                this.onEvent.invoke(MyQRUIEvent.BottomSheetDismissed.INSTANCE);
                return Unit.INSTANCE;
            }

            case 25: {
                this.onEvent.invoke(LannoZaTypeChooserUIEvent.DialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            }

            case 26: { // () -> { onEvent(NavigateBack) }
                this.onEvent.invoke(BookmarksUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }

            case 27: { // () -> { onEvent(CurrentTermClicked) }
                this.onEvent.invoke(BookmarksUIEvent.CurrentTermClicked.INSTANCE);
                return Unit.INSTANCE;
            }

            case 28: { // () -> { onEvent(NavigateBack) }
                // Selectors 26 and 28 both send a NavigateBack, but from different event types,
                // one for bookmarks and one for the daily calendar, so the two values are not
                // interchangeable.
                this.onEvent.invoke(CalendarDailyUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }

            // Catch-all branch. For example, selector 29, 100 or -1 all reach here and send
            // ReloadDayData, so an out-of-range selector triggers a reload instead of an error.
            default: { // () -> { onEvent(ReloadDayData) }
                this.onEvent.invoke(CalendarDailyUIEvent.ReloadDayData.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
