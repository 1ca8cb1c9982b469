/*
 * When invoked, runs the has-new-notifications query through the view model's repository and
 * callback.
 */
package app.course

import app.codec2.HasNewNotificationsQuery

internal class FetchSubscriptionAction(private val viewModel: SubscriptionViewModel): () -> Any {

	override fun invoke(): Any {
							return viewModel.repository.query(HasNewNotificationsQuery(), viewModel.callback)
	}
}
