/*
 * Starts DRM preparation for the presenter's current state and video, passing the presenter itself
 * as the request callback.
 */
package app.ui.events

class PrepareDrmAction(
    private val presenter: VideoPlayerPresenter
) : () -> Unit {
    override fun invoke() {
        (presenter.state as VideoPlayerViewState).let {
            presenter.prepareDrm(
                it,
                it.videoContent,
                presenter
            )
        }
    }
}
