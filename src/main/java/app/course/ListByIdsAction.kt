package app.course

import app.graphql.input.InboxMarkAsReadInput
import app.codec.MarkNotificationAsReadMutation

/**
 * Marks the notifications with the given IDs as read.
 */
internal class ListByIdsAction(private val viewModel: CourseListViewModel, private val ids: List<String>): () -> Any {

		override fun invoke(): Any {
				// ids are sent as given, so duplicates or an empty list reach the server
				// unchanged.
				val request = InboxMarkAsReadInput(
						ids = ids
				)
				return viewModel.repository.mutate(MarkNotificationAsReadMutation(request), viewModel.callback)
		}
}
