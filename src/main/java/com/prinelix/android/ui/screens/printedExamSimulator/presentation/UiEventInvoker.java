/*
 * Turns one stored integer into a fixed no-argument callback. When invoked, it passes a single
 * screen event, chosen by id, to the stored onEvent function and returns Unit. Ids 0–7 produce
 * printed-exam simulator events, 8–10 address-details events, 11–12 community-settings events,
 * 13–14 notifications events, 15–25 profile events, and 26 onward profile-settings events. One
 * class therefore serves buttons on several screens, and whoever creates it must pair each id with
 * a listener that accepts that event family. No state changes after construction, so every
 * invocation repeats the same dispatch.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamScreenStep;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent;
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsUIEvent;
import com.prinelix.android.ui.screens.profile.communitySettings.domain.dto.CommunitySettingsUIEvent;
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsUIEvent;
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.ProfileUIEvent;
import com.prinelix.android.ui.screens.profile.profileSettings.domain.dto.ProfileSettingsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventInvoker implements Function0 {
    /**
     * Values 0 to 28 map to their own cases; every other value, including negatives, falls through
     * to the default GraderClicked branch.
     */
    public final int id;
    /**
     * The raw Function1 accepts any object, so nothing checks that this listener handles the event
     * family its id selects.
     */
    public final Function1 onEvent;

    public UiEventInvoker(Function1 onEvent, int id) {
        this.id = id;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case forwards exactly one event, once, and the listener's own result is discarded
        // because Unit is always returned.
        switch (this.id) {
            case 0:
                onEvent.invoke(PrintedExamSimulatorUIEvent.OnlineExamProposalDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(PrintedExamSimulatorUIEvent.FullImagePreviewDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(PrintedExamSimulatorUIEvent.FullImagePreviewNext.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(PrintedExamSimulatorUIEvent.FullImagePreviewPrevious.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(PrintedExamSimulatorUIEvent.DownloadFileClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 7 build a new StepHeaderClicked on every call, each carrying one
                // PrintedExamScreenStep, whereas the other cases pass shared singleton events.
                onEvent.invoke(new PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.PRINT_YOUR_EXAM));
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(new PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.COMPLETE_EXAM));
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(new PrintedExamSimulatorUIEvent.StepHeaderClicked(PrintedExamScreenStep.UPLOAD_EXAM));
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(AddressDetailsUIEvent.DismissTypePickerDialog.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(AddressDetailsUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                onEvent.invoke(AddressDetailsUIEvent.SaveAddress.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(CommunitySettingsUIEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(CommunitySettingsUIEvent.ActionButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                onEvent.invoke(NotificationsUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            // Ids 13 and 14 both emit NotificationsUIEvent.NavigateBack, so either id behaves
            // identically.
            case 14:
                onEvent.invoke(NotificationsUIEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                onEvent.invoke(ProfileUIEvent.LogoutClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(ProfileUIEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(ProfileUIEvent.DeleteAccountClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(ProfileUIEvent.LanguageClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onEvent.invoke(ProfileUIEvent.NotificationsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(ProfileUIEvent.ProfileSettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onEvent.invoke(ProfileUIEvent.AddressClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(ProfileUIEvent.PurchasesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                onEvent.invoke(ProfileUIEvent.CustomerCareClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                onEvent.invoke(ProfileUIEvent.CommunitySettingsClicked.INSTANCE);
                return Unit.INSTANCE;
            // Like id 23, id 25 forwards CustomerCareClicked.
            case 25:
                onEvent.invoke(ProfileUIEvent.CustomerCareClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(ProfileSettingsUIEvent.AvatarClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(ProfileSettingsUIEvent.NameFocused.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(ProfileSettingsUIEvent.ShowSchoolPickerDialog.INSTANCE);
                return Unit.INSTANCE;
            // Id 29 and any value outside 0 to 28 land here and all send
            // ProfileSettingsUIEvent.GraderClicked.
            default:
                onEvent.invoke(ProfileSettingsUIEvent.GraderClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
