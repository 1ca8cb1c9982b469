package app.billing

import com.prinelix.android.screens.fragments.subscriptionBilling.presentation.SubscriptionBillingErrorDialog

internal class BillingErrorDialogAction : Function0<Unit> {
    val dialog: SubscriptionBillingErrorDialog

    constructor(dialog: SubscriptionBillingErrorDialog) {
        this.dialog = dialog
    }

    public override fun invoke(): Unit {
        val dialog = this.dialog
        dialog.i()
        // Throws ClassCastException if the dialog's view model is not a
        // SubscriptionBillingViewModel.
        val viewModel = dialog.viewModel.value as SubscriptionBillingViewModel
        // Back navigation happens only when canGoBack() allows it; otherwise the action ends after
        // i().
        if (viewModel.canGoBack()) {
            viewModel.navigator.goBack()
        }
    }
}
