/*
 * Replaces any failure with a generic something-went-wrong error on the view model; the throwable
 * itself is neither inspected nor passed on.
 */
package draberex.logic

import app.error.ApiException
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.drabeRex.presentation.DrabeRexFragment

class ErrorMessageHandler(private val fragment: DrabeRexFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val viewModel = fragment.viewModel
        viewModel.showError(ApiException(viewModel.resourceUtils.getString2(R.string.error_something_went_wrong)))
    }
}
