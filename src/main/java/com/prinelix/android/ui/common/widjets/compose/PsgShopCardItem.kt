package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.runtime.Immutable

@Immutable
data class PsgShopCardItem(
    val psgId: String,
    val backgroundUrl: String,
    val headerText: String,
    val pillText: String,
) {
    companion object {
        fun sample(): PsgShopCardItem {
            return PsgShopCardItem(
                psgId = "1",
                backgroundUrl = "",
                headerText = "Psg header text",
                pillText = "Pill text",
            )
        }
    }
}
