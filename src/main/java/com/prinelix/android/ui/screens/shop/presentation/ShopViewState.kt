/*
 * Holds the shop content stream for ShopScreen; the loading state it also reads comes from
 * CommonViewState.
 */
package com.prinelix.android.ui.screens.shop.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.shop.domain.dto.ShopScreenContent
import kotlinx.coroutines.flow.StateFlow

class ShopViewState(
  val contentFlow: StateFlow<ShopScreenContent?>,
) : CommonViewState()
