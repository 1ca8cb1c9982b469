/*
 * Shows observers only the style URL state, never the cache map.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.StateFlow

class CSSStyleCacheControllerSharedFlow(
        val styleUrl: StateFlow<String?>
) : CommonControllerSharedFlow()
