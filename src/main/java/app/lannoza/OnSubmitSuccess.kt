package app.lannoza

import app.download.FilePrefs
import com.prinelix.android.screens.fragments.lannoZa.presentation.LannoZaFragment

class OnSubmitSuccess(private val fragment: LannoZaFragment, private val onSuccess: () -> Unit) :
    (String?) -> Unit {
    /**
     * The passed string is ignored. The pending URL comes from the shared file storage's file name
     * instead ("" while no file name is stored).
     */
    override fun invoke(string: String?) {
        val viewModel = fragment.viewModel as LannoZaViewModel
        val fileStorage = fragment.shareViewModel
        val viewState = viewModel.state as LannoZaViewState
        viewState.pendingUrl = (fileStorage.state as FilePrefs).fileName ?: ""

        viewModel.setRefreshing()

        onSuccess()
    }
}
