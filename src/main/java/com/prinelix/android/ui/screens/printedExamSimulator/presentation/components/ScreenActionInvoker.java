/*
 * Wraps a stored no-argument function and, on invocation, uses it in one of three ways chosen by
 * id. Most ids simply call it and return Unit. Ids 6, 7, 10, 11, 17 and 27 expect it to produce a
 * view model and return that model's viewState, cast to the matching state type. Ids 21, 22, 28
 * and the default also expect a view model, then either read a Rect from its flows or send it one
 * fixed UI event. Every branch invokes the stored function exactly once.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components;

import androidx.compose.ui.geometry.Rect;

import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsViewModel;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsViewState;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewModel;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewState;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileViewModel;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileViewState;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsViewState;
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryViewModel;
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryViewState;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsUIEvent;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsFlows;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsViewModel;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.purchase.success.domain.dto.PurchaseSuccessUIEvent;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessViewModel;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionInvoker implements Function0 {
    /**
     * Any value outside 0 to 29 behaves like 29 and sends CloseButtonClicked.
     */
    public final int id;
    /**
     * For the view-model ids, the result of this function is cast, so a function returning another
     * type throws ClassCastException at invocation.
     */
    public final Function0 action;

    public ScreenActionInvoker(Function0 function0, int id) {
        this.id = id;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.action;
        switch (this.id) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                // The cast viewState is returned as the result instead of Unit, so the caller must
                // treat this result as state; ids 7, 10, 11, 17 and 27 work the same way for their
                // own view models.
                return (AddressDetailsViewState) ((AddressDetailsViewModel) function0.invoke()).viewState;
            case 7:
                return (NotificationsViewState) ((NotificationsViewModel) function0.invoke()).viewState;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                return (ProfileViewState) ((ProfileViewModel) function0.invoke()).viewState;
            case 11:
                return (ProfileSettingsViewState) ((BaseProfileSettingsViewModel) function0.invoke()).viewState;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                return (PurchaseHistoryViewState) ((PurchaseHistoryViewModel) function0.invoke()).viewState;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                Radius radius = TilesKt.tileRadius;
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                Radius radius2 = TilesKt.tileRadius;
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                float spacing = StatisticsScreenKt.screenSpacing;
                // The view model's viewModelFlows object is cast to StatisticsFlows to reach its
                // rect.
                Rect rect = ((StatisticsFlows) ((StatisticsViewModel) function0.invoke()).viewModelFlows).rect;
                // A null rect becomes Rect.Zero, so the caller always gets a non-null Rect; before
                // any rect is stored, the result is the zero-size rect at the origin.
                return rect == null ? Rect.Companion.getZero() : rect;
            // Instead of returning the view model, this case sends AvatarSelectorDismissed to its
            // onUiEvent and returns Unit.
            case 22:
                float spacing2 = StatisticsScreenKt.screenSpacing;
                ((StatisticsViewModel) function0.invoke()).onUiEvent(StatisticsUIEvent.AvatarSelectorDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                float spacing3 = CommunitySectionKt.sectionSpacing;
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                Radius radius3 = com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.tileRadius;
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                Radius radius4 = com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.tileRadius;
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                return (PurchaseSuccessViewState) ((PurchaseSuccessViewModel) function0.invoke()).viewState;
            // The new view model's handleEvent receives GoToHomeClicked here.
            case 28:
                ((PurchaseSuccessViewModel) function0.invoke()).handleEvent(PurchaseSuccessUIEvent.GoToHomeClicked.INSTANCE);
                return Unit.INSTANCE;
            // Both id 29 and every unmatched id send CloseButtonClicked to the purchase-success
            // view model.
            default:
                ((PurchaseSuccessViewModel) function0.invoke()).handleEvent(PurchaseSuccessUIEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
