/*
 * Runs the current-country query through the view model's repository with its callback.
 */
package lessonviewmodel

import app.codec2.CurrentCountryQuery

class FetchAction(
    private val viewModel: ItemsViewModel,
) : () -> Any? {

    override fun invoke() = with(viewModel) {
        repository.query(CurrentCountryQuery(), callback)
    }
}
