/*
 * Turns one of two dialog actions into a Kotlin Function0. The selector is fixed at construction,
 * and invoke() either starts the dialog's view model or reads its current view state.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QRMaterialErrorActionProvider implements Function0<Object> {
    public final QRMaterialErrorDialog dialog;
    public final int selector;

    public QRMaterialErrorActionProvider(QRMaterialErrorDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Selector 0 starts the view model and returns Unit. Every other value, such as 1 or -1,
        // returns the view model's current viewState.
        switch (selector) {
            case 0:
                new ViewModelProvider(dialog).get(QRMaterialErrorViewModel.class).onStart();
                return Unit.INSTANCE;
            default:
                return new ViewModelProvider(dialog).get(QRMaterialErrorViewModel.class).getViewState();
        }
    }
}
