/*
 * Callable bridge that sends each loader visibility value to the fragment's loader controller.
 */
package com.prinelix.android.arch.presentation

class LoaderVisibilityObserver(private val fragment: CommonDialogFragmentCompose) {

    suspend operator fun invoke(loaderVisible: Boolean) {
        fragment.loaderController
            .setLoaderVisible(loaderVisible)
    }

}
