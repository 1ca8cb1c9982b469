/*
 * Lists the design system's fixed corner radii in dp, from fully round down to none. Each
 * constant's value feeds the shape, background, clip and pixel helpers built on Radius.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Design System - 圆角
 *
 * 设计系统圆角规范
 */
enum class Radius(val value: Dp) {

    RADIUS_FULL(360.dp), // 全圆
    RADIUS_X16(64.dp), // 圆角级别 -16
    RADIUS_X9(36.dp), // 圆角级别 -9
    RADIUS_X8(32.dp), // 圆角级别 -8
    RADIUS_X6(24.dp), // 圆角级别 -6
    RADIUS_X5(20.dp), // 圆角级别 -5
    RADIUS_X4(16.dp), // 圆角级别 -4
    RADIUS_X3(12.dp), // 圆角级别 -3
    RADIUS_X2(8.dp), // 圆角级别 -2
    RADIUS_X1(4.dp), // 圆角级别 -1
    RADIUS_NONE(0.dp), // 无圆角
}
