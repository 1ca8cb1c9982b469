/*
 * Lists the shop's category filters, each carrying a string resource id for its label.
 */
package com.prinelix.android.ui.screens.shop.domain.dto

import androidx.annotation.StringRes
import com.prinelix.android.R

enum class ShopCategoryFilter(@StringRes val text: Int) {
    ALL(R.string.all),
    SPECIAL_OFFERS(R.string.special_offers),
    BUNDLES(R.string.bundles),
    PSG(R.string.psg),
    COURSES(R.string.courses)
}
