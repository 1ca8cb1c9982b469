/*
 * One Function0 class serves three view-model callbacks, and the index fixed at construction picks
 * which one. Index 0 returns the view model itself. Index 1 sends a BottomSheetDismissed UI event.
 * Any other value, negatives included, emits on the view model's events flow, and every case
 * except 0 returns Unit.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import com.prinelix.android.arch.utils.ext.FlowExtensionKt;
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvatarSelectorLambda implements Function0 {
    public final int index;
    public final AvatarSelectorViewModel viewModel;

    public AvatarSelectorLambda(AvatarSelectorViewModel viewModel, int i) {
        index = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AvatarSelectorViewModel avatarSelectorViewModel = this.viewModel;
        switch (index) {
            case 0:
                return avatarSelectorViewModel;
            case 1:
                avatarSelectorViewModel.onUIEvent(AvatarSelectorUIEvent.BottomSheetDismissed.INSTANCE);
                return unit;
            default:
                int i = AvatarSelectorViewModel.$stable;
                // Casts viewModelFlows to AvatarSelectorFlows before reading events, so a view
                // model holding a different flows type throws ClassCastException here.
                FlowExtensionKt.emitEvent(((AvatarSelectorFlows) avatarSelectorViewModel.viewModelFlows).events);
                return unit;
        }
    }
}
