/*
 * Pairs the style URL state with a mutable cache map that both the controller's prefetch and
 * getStyle write to; the shared view is built once and exposes only the URL.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.StateFlow

class CSSStyleCacheControllerFlow(
    val styleUrl: StateFlow<String?>
) : CommonControllerFlow<CSSStyleCacheControllerSharedFlow>() {
    val styleCache = hashMapOf<String, String>()

    private val _sharedFlow: CSSStyleCacheControllerSharedFlow = CSSStyleCacheControllerSharedFlow(
        styleUrl = styleUrl
    )
    override val sharedFlow: CSSStyleCacheControllerSharedFlow get() = _sharedFlow
}
