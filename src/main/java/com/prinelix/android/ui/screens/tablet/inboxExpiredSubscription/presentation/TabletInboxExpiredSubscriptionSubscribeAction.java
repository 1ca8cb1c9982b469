/*
 * Click handler that fetches the tablet expired-subscription view model from the provider on every
 * invoke. It then starts that model's onSubscribeClicked coroutine through
 * CommonViewModel.launchWithContext and returns Unit.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabletInboxExpiredSubscriptionSubscribeAction implements Function0 {
    public final Function0 viewModelProvider;

    public TabletInboxExpiredSubscriptionSubscribeAction(Function0 function0) {
        this.viewModelProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TabletInboxExpiredSubscriptionViewModel viewModel = (TabletInboxExpiredSubscriptionViewModel) this.viewModelProvider.invoke();
        // Throws NullPointerException if the provider returned null, before any coroutine is
        // launched.
        viewModel.getClass();
        CommonViewModel.launchWithContext$default(viewModel, null, new TabletInboxExpiredSubscriptionViewModel$onSubscribeClicked$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
