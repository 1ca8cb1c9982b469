/*
 * Shared-flow type whose source lambda returns the owning SocketsControllerFlow on each call.
 */
package com.prinelix.android.ui.controllers.sockets.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow

class SocketsControllerSharedFlow(
    val source: () -> SocketsControllerFlow
) : CommonControllerSharedFlow()
