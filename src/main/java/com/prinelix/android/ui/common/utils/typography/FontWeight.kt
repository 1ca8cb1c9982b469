/*
 * Named font weights on the usual 100–900 scale, in steps of 100.
 */
package com.prinelix.android.ui.common.utils.typography

internal enum class FontWeight(weight: Int) {
    ULTRA_LIGHT(100),
    LIGHT(200),
    DEMI(300),
    NORMAL(400),
    MEDIUM(500),
    SEMIBOLD(600),
    BOLD(700),
    EXTRA_BOLD(800),
    ULTRA_BOLD(900),
}
