/*
 * One Function0 class serves several callbacks of PurchaseSuccessDialog and chooses its work by
 * caseId. Case 0 returns the view model's viewState, and case 1 sends a ResetAndReload global
 * action. Case 2 closes the dialog, and any other id sets the loading flow to false.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import com.prinelix.android.arch.domain.dto.GlobalAction;
import com.prinelix.android.arch.domain.interactor.IGlobalCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseSuccessDialogLambda implements Function0 {
    public final int caseId;
    public final PurchaseSuccessDialog dialog;

    public PurchaseSuccessDialogLambda(PurchaseSuccessDialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return (PurchaseSuccessViewState) ((PurchaseSuccessViewModel) this.dialog.viewModel.getValue()).viewState;
            case 1:
                ((IGlobalCallback) ((PurchaseSuccessViewModel) this.dialog.viewModel.getValue()).globalCallback.get())
                        .onGlobalAction(new GlobalAction.ResetAndReload());
                return Unit.INSTANCE;
            case 2:
                // Allowing state loss lets the dialog close even after the activity's state has
                // been saved.
                this.dialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            // Every caseId other than 0, 1 and 2, including negatives, lands here.
            default:
                ((PurchaseSuccessFlows) ((PurchaseSuccessViewModel) this.dialog.viewModel.getValue()).purchaseSuccessViewModelFlows).loadingFlow.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
