/*
 * Two directions, each with a signed step value: 1 forward, -1 backward.
 */
package com.prinelix.android.ui.common.domain.dto

enum class Direction(val value: Int) {
    Forward(1), Backward(-1)
}
