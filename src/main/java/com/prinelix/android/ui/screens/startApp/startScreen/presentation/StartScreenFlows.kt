/*
 * Creates the asset path flow and passes that same object into the view state, so a value set on
 * animationAssetFlow reaches the loader's collector directly.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class StartScreenFlows :
    CommonViewModelFlows<StartScreenViewState, EmptyArgs>(null) {

    /** Шлях до Lottie-анімації в assets; null або порожній рядок — статичне зображення. */
    val animationAssetFlow = MutableStateFlow<String?>(null)

    /**
     * The key is EmptyArgs' simple name, matching the EmptyArgs type argument above.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState: StartScreenViewState = StartScreenViewState(
        animationAssetFlow = animationAssetFlow
    )
}
