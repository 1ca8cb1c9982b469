/*
 * Lets callers fetch style text by name; the controller shown treats null as its current URL.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation

import com.prinelix.android.ui.controllers.common.ICommonController

interface ICSSStyleCacheController : ICommonController<CSSStyleCacheControllerSharedFlow> {
    suspend fun getStyle(styleName: String?): String
}
