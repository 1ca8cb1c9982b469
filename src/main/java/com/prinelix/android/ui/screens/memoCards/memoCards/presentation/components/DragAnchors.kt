/*
 * Three named drag stops: Start and End sit symmetrically around Half at zero.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

enum class DragAnchors(val fraction: Float) {
    Start(-1.3f),
    Half(0f),
    End(1.3f)
}
