/*
 * Carries the single string flow that the dev tool dialog renders.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow

data class DevToolViewState internal constructor(
    val availableLocaleLanguage: Flow<String>
) : CommonViewState()
