package app.billing

import com.prinelix.android.screens.fragments.subscriptionBilling.presentation.SubscriptionBillingNotAvailableDialog

internal class BillingNotAvailableDialogAction : Function0<Unit> {
    val dialog: SubscriptionBillingNotAvailableDialog

    constructor(dialog: SubscriptionBillingNotAvailableDialog) {
        this.dialog = dialog
    }

    public override fun invoke(): Unit {
        val dialog = this.dialog
        // After dismiss(), null is posted to dialogEvents; the cast throws if the view model's
        // state has another type.
        dialog.dismiss()
        (dialog.viewModel.state as SubscriptionBillingState).dialogEvents.value = null
    }
}
