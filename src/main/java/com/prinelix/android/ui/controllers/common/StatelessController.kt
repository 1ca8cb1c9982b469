/*
 * Base for controllers without their own state, which fixes the shared-flow type to the common one
 * and keeps a single state flow.
 */
package com.prinelix.android.ui.controllers.common

import android.content.Context
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.presentation.StatelessControllerFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class StatelessController(appContext: Context) :
    CommonController<CommonControllerSharedFlow, StatelessControllerFlow>(appContext) {
    /**
     * Seeded with a state instead of null.
     */
    private val stateFlow = MutableStateFlow<StatelessControllerFlow?>(StatelessControllerFlow())

    override fun stateFlow(): MutableStateFlow<StatelessControllerFlow?> = stateFlow
}
