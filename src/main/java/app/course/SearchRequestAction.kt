/*
 * When invoked, builds the notifications query from a start point, an optional course ID, a status
 * filter and a sort order. It then runs the query through the search view model's repository with
 * that view model's callback.
 */
package app.course

import app.codec2.NotificationsV2Query
import app.graphql.input.InboxFiltersInput
import app.graphql.input.InboxStatusFilter
import app.graphql.input.SortOrder
import app.ui.ArrayExtensions
import com.apollographql.apollo.api.Input

/**
 * Requests notifications starting from [startFrom], filtered by [ids] and [filter] and sorted by [sortOrder].
 */
internal class SearchRequestAction(
		private val viewModel: SearchViewModel,
		private val startFrom: String,
		private val ids: String?,
		private val filter: InboxStatusFilter?,
		private val sortOrder: SortOrder?
	): () -> Any {

	override fun invoke(): Any {
		// Each argument is wrapped with Input.fromNullable. A non-null ids goes through
		// ArrayExtensions.singletonList, and a null ids gives a null courseIds.
		return viewModel.repository
			.query(
				NotificationsV2Query(
					Input.fromNullable(startFrom),
					Input.fromNullable(
					InboxFiltersInput(
						courseIds = Input.fromNullable(ids?.let { ArrayExtensions.singletonList(it) }),
						status = Input.fromNullable(filter)
					)
				),
				Input.fromNullable(sortOrder)
			),
			viewModel.callback
		)
	}
}
