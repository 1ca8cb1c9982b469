/*
 * Groups the four Colors values a quick action chooses between, depending on whether it is enabled
 * and whether it is highlighted.
 */
package com.prinelix.android.ui.common.widjets.compose

/**
 * 快捷操作的颜色组合
 *
 * @param defaultColor 默认状态下的颜色
 * @param highlightedColor 高亮时候的颜色
 * @param disabledColor 失效的时候的颜色
 * @param disabledHighlightedColor 失效 高亮时候的颜色
 */
data class QuickActionColors(
    val defaultColor: Colors,
    val highlightedColor: Colors,
    val disabledColor: Colors,
    val disabledHighlightedColor: Colors,
) {
    companion object
}
