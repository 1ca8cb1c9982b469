/*
 * Adds no members to CommonViewState; it only gives this controller a view-state type.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class CSSStyleCacheViewState : CommonViewState()
