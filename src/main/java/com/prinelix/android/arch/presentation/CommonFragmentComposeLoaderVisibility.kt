/*
 * Turns each Boolean emitted by a flow into a show or hide call on the loader controller.
 */
package com.prinelix.android.arch.presentation

import com.prinelix.android.arch.utils.ext.dto.LoaderController

/** Shows or hides the fragment's loader for each emitted value. */
internal class CommonFragmentComposeLoaderVisibility(private val fragment: CommonFragmentCompose) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        // The controller is read from the state on every emission, so a replaced controller is
        // picked up.
        val loaderController: LoaderController = fragment.loaderControllerState.value
        loaderController.setLoaderVisible(value)
    }
}
