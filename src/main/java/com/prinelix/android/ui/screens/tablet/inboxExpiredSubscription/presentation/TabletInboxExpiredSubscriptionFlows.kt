/*
 * Configures the shared flow base for this screen: it passes on the SavedStateHandle and supplies
 * an arguments key taken from the arguments class's simple name, plus a fresh view state that adds
 * no fields.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.domain.dto.TabletInboxExpiredSubscriptionArgs

class TabletInboxExpiredSubscriptionFlows(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<TabletInboxExpiredSubscriptionViewState, TabletInboxExpiredSubscriptionArgs>(
    savedStateHandle
) {
    private val argsTypeName = simpleNameOf(TabletInboxExpiredSubscriptionArgs::class)

    /**
     * The key comes from the class name, so renaming the arguments class changes it.
     */
    override val argsKey = argsTypeName
    override val viewState = TabletInboxExpiredSubscriptionViewState()

}
