package app.billing

import com.prinelix.android.screens.fragments.subscriptionBilling.presentation.SubscriptionBillingNotAvailableDialog

internal class BillingNotAvailableDialogAction : Function0<Unit> {
    val dialog: SubscriptionBillingNotAvailableDialog

    constructor(dialog: SubscriptionBillingNotAvailableDialog) {
        this.dialog = dialog
    }

    public override fun invoke(): Unit {
        val dialog = this.dialog
        // After i(), null is posted to dialogEvents; both casts throw if the view model or its
        // state has another type.
        dialog.i()
        ((dialog.viewModel.value as SubscriptionBillingViewModel).state as SubscriptionBillingState).dialogEvents.j(null)
    }
}
