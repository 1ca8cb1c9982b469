/*
 * When invoked, sends the mark-as-unread mutation for its ids through the view model's repository.
 */
package app.course

import app.codec.MarkNotificationAsUnreadMutation
import app.graphql.input.InboxMarkAsUnreadInput

/**
 * Marks the notifications with the given IDs as unread.
 */
internal class FetchByIdsAction(private val viewModel: DetailViewModel, private val ids: List<String>): () -> Any {

		override fun invoke(): Any {
				val request = InboxMarkAsUnreadInput(
						ids = ids
				)
				// Returns whatever mutate returns; the response goes to the view model's callback.
				return viewModel.repository.mutate(MarkNotificationAsUnreadMutation(request), viewModel.callback)
		}
}
