/*
 * Carries the asset path flow that the Loader collects, plus two mutable Boolean flags that start
 * false.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow

class StartScreenViewState(
    val animationAssetFlow: Flow<String?>
) : CommonViewState() {

    var isReady: Boolean = false

    /** Чи закінчилась анімація лоадера. */
    var animationFinished: Boolean = false
}
