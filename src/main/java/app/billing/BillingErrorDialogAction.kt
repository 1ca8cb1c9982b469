package app.billing

import com.prinelix.android.screens.fragments.subscriptionBilling.presentation.SubscriptionBillingErrorDialog

internal class BillingErrorDialogAction : Function0<Unit> {
    val dialog: SubscriptionBillingErrorDialog

    constructor(dialog: SubscriptionBillingErrorDialog) {
        this.dialog = dialog
    }

    public override fun invoke(): Unit {
        val dialog = this.dialog
        dialog.dismiss()
        val viewModel = dialog.viewModel
        // Back navigation happens only when isNotLoading() allows it; otherwise the action ends after
        // dismiss().
        if (viewModel.isNotLoading()) {
            viewModel.navigator.popBackStack()
        }
    }
}
