/*
 * Adds a Mutex to the common shared-flow type for coordinating access to cache state.
 */
package com.prinelix.android.ui.controllers.cacheController

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.sync.Mutex

class CacheControllerSharedFlow(
    val mutex: Mutex,
) : CommonControllerSharedFlow()
