/*
 * Markers for an item's place in a list (first, last or middle), used by the term switcher.
 */
package com.prinelix.android.ui.common.widjets.compose

internal enum class OrderInList {
    First,
    Last,
    Middle,
}
