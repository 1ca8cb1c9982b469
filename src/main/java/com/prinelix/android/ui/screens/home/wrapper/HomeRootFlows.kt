/*
 * Supplies the home root screen's view model with a fresh HomeRootViewState and an args key built
 * from EmptyArgs, so this screen takes no arguments.
 */
package com.prinelix.android.ui.screens.home.wrapper

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

class HomeRootFlows : CommonViewModelFlows<HomeRootViewState, EmptyArgs>(null) {
    /**
     * The key comes from the EmptyArgs class name through simpleNameOf.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState: HomeRootViewState = HomeRootViewState()
}
