/*
 * Wraps a ShopFiltersQuery call as a no-argument function; results go to the view model's
 * callback, and the function returns what query returns.
 */
package registration

import app.codec2.ShopFiltersQuery

/**
 * Proxy helper for LoadRegistrationViewModel action.
 */
class LoadRegistrationAction(
    val viewModel: LoadRegistrationViewModel
) : () -> Any? {
    override fun invoke(): Any? =
        viewModel.repository.query(
            ShopFiltersQuery(),
            viewModel.callback
        )
}
