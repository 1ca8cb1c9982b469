/*
 * Private markers for an item's place in a list: first, last or middle.
 */
package com.prinelix.android.ui.common.widjets.compose

private enum class OrderInList {
    First,
    Last,
    Middle,
}
