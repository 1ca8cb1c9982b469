/*
 * Exposes the layout flow's inset events as a Flow of Int, falling back to an empty flow when no
 * LayoutSharedFlow is given.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class MainActivityInsetsFlowSource {
    suspend operator fun invoke(flowSource: LayoutSharedFlow?): Flow<Int> =
        flowSource?.insetEvents ?: emptyFlow()
}
