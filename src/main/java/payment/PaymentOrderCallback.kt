package payment

import app.codec2.PaymentOrderQuery
import app.ui.dialog.ValueConsumer

/**
 * Result of the payment order lookup: opens the payment result screen with the payment's details
 * and order.
 */
class PaymentOrderCallback(
    private val viewModel: PaymentResultViewModel
) : ValueConsumer<PaymentOrderQuery.Data> {

    override fun accept2(data: PaymentOrderQuery.Data) {
        // Either value is null when a link of its path is missing; navigation happens even then.
        val payment = data.account?.payment?.asPayment
        viewModel.navigateToPaymentResult(payment?.details, payment?.order?.fragments?.paymentOrder)
    }
}
