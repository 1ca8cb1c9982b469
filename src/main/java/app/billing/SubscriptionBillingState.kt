/*
 * Holds the LiveData that the subscription billing screen observes. The product and its SKU
 * details start as null, purchaseEnabled starts as true until handlePurchases turns it off during
 * validation, and two event streams carry pending and dialog events.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.ui.dialog.ViewModelState
import com.android.billingclient.api.SkuDetails
import com.prinelix.android.R
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem

class SubscriptionBillingState : ViewModelState {

    val pendingEvents = EventLiveData<Any>()
    var subscriptionProduct = MutableLiveData<SubscriptionGoogleItem?>(null)
    var skuDetails = MutableLiveData<SkuDetails?>(null)
    var purchaseEnabled = MutableLiveData<Boolean>(true)
    val buttonTextResId = MutableLiveData<Int>(R.string.course_subscribe)
    var dialogEvents = EventLiveData<Any>()

    constructor() : super()
}
