/*
 * Mutable per-side margins; null means no value given for that side.
 */
package com.prinelix.android.ui.common.domain.dto

data class ViewMargin(
    var start: Int? = null,
    var top: Int? = null,
    var end: Int? = null,
    var bottom: Int? = null,
)
