/*
 * Holds width breakpoints in dp, each created lazily on first read.
 */
package com.prinelix.android.arch.domain.dto

import androidx.compose.ui.unit.dp

object UULAWindowSizeClass {
    val compactSize by lazy { 600.dp }
    val mediumSize by lazy { 840.dp }
    val expandedSize by lazy { 1200.dp }
}
