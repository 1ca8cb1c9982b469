/*
 * Runs the LearningStartMutation: launch hands sendRequest a lambda that calls the view model's
 * repository mutate with its callback, together with the value consumer.
 */
package app.content

import app.auth.token.TokenRefreshInteractor
import app.codec.LearningStartMutation
import app.stubs.PlaceholderOne
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer

internal class PlaylistViewModel(
    private var repository : PlaceholderOne
) : TokenRefreshInteractor<LearningStartMutation.Data>() {

    companion object {
        /**
         * The error consumer is null unless the caller passes one.
         */
        fun launch(viewModel : PlaylistViewModel, get : ValueConsumer<LearningStartMutation.Data>, error : ResultConsumer<LearningStartMutation.Data>? = null) {
            viewModel.sendRequest({ viewModel.repository.mutate(LearningStartMutation(), viewModel.callback) }, get, error)
        }
    }
}
