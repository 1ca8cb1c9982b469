/*
 * Callback that calls navigateToSubscription on the held TermViewModel when invoked.
 */
package deeplink

import app.courseterm.TermViewModel

class ReloadAction(
    val viewModel: TermViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigateToSubscription()
    }
}
