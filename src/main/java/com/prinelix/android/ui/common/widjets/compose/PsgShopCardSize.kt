package com.prinelix.android.ui.common.widjets.compose

/**
 * Card width in dp; MAX's -1 is a marker that selects full width.
 */
enum class PsgShopCardSize(val value: Int) {
    FIXED_TABLET(304),
    MAX(-1)
}
