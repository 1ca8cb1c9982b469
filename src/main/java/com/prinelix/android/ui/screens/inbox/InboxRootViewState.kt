/*
 * Holds only a provider for the inbox args, called each time they are needed.
 */
package com.prinelix.android.ui.screens.inbox

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

class InboxRootViewState(
    val argsProvider: () -> InboxArgs
) : CommonViewState()
