/*
 * A true state puts the inbox controller into loading, and a false state emits Unit on
 * scrollToTopEvent, so each call does exactly one of these.
 */
package com.prinelix.android.ui.activity.main.presentation

class ScrollToTopAction(
    private val viewModel: MainActivityViewModel,
    private val state: Boolean,
) {

    suspend operator fun invoke() {
        with(viewModel) {
            if (state) {
                inboxController.setLoading(true)
            } else {
                val eventName = viewState.scrollToTopEvent
                eventName.emit(Unit)
            }
        }
    }
}
