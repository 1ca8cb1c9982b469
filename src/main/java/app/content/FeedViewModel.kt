/*
 * Runs the LearningStopMutation: launch hands sendRequest a lambda that calls the view model's
 * repository mutate with its callback, along with the value consumer.
 */
package app.content

import app.auth.token.TokenRefreshInteractor
import app.codec.LearningStopMutation
import app.stubs.PlaceholderOne
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer

internal class FeedViewModel(private var repository : PlaceholderOne) : TokenRefreshInteractor<LearningStopMutation.Data>() {

    companion object {
        /**
         * The error consumer is null unless the caller passes one.
         */
        fun launch(viewModel : FeedViewModel, get : ValueConsumer<LearningStopMutation.Data>, error : ResultConsumer<LearningStopMutation.Data>? = null) {
            viewModel.sendRequest({ viewModel.repository.mutate(LearningStopMutation(), viewModel.callback) }, get, error)
        }
    }
}
