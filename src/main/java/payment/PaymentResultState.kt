package payment

import app.codec2.PaymentOrderQuery
import app.error.EventLiveData
import app.graphql.PaymentOrder
import app.ui.dialog.ViewModelState

/**
 * Holds the payment details and order stored just before navigating to a result screen.
 */
class PaymentResultState : ViewModelState() {
    var result: PaymentOrderQuery.Details? = null
    var orderResult: PaymentOrder? = null
    val eventQueue = EventLiveData<String>()
    /**
     * Order whose status KnetWebViewClient checks when the payment page redirects back; null sends
     * an empty id.
     */
    var orderId: String? = null
    var lastMessage = ""
}
