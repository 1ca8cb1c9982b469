/*
 * Calls getOptionItem on the option item with id so3 inside the given options view and discards
 * its result, so only that call's side effects matter to whoever invokes this.
 */
package subscriptions.options

import com.prinelix.android.R
import com.prinelix.android.screens.dialogs.subscriptions.presentation.fragments.selectSubscription.presentation.subscriptionOptionView.SubscriptionOptionItemView
import com.prinelix.android.screens.dialogs.subscriptions.presentation.fragments.selectSubscription.presentation.subscriptionOptionView.SubscriptionOptionsView

class SubscriptionOptionThreeInvoker(
    private val optionsView: SubscriptionOptionsView
) : Function0<Unit> {
    override fun invoke() {
        optionsView.findViewById<SubscriptionOptionItemView>(R.id.so3).getOptionItem()
    }
}
