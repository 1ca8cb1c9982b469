/*
 * Error callback that ignores the given throwable and shows a generic something-went-wrong
 * ApiException, its message taken from the view model's resource helper.
 */
package app.lannoza

import app.error.ApiException
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.lannoZa.presentation.LannoZaFragment

class OnSubmitError(private val fragment: LannoZaFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val viewModel = fragment.viewModel
        val resourceUtils = viewModel.resourceUtils
        val apiException = ApiException(resourceUtils.getString2(R.string.error_something_went_wrong))

        viewModel.showError(apiException)
    }
}
