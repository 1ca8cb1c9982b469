package app.inbox

import app.codec2.HasNewNotificationsQuery
import app.ui.dialog.ValueConsumer

/**
 * Publishes the result of InboxViewModel's periodic check; a missing inbox node counts as no new
 * notifications.
 */
class NewMessagesCallback(private val viewModel: InboxViewModel) : ValueConsumer<HasNewNotificationsQuery.Data> {
    override fun accept2(data: HasNewNotificationsQuery.Data?) {
        (viewModel.state as InboxState).hasNewMessages.value = data?.inbox?.hasNewNotifications ?: false
    }
}
