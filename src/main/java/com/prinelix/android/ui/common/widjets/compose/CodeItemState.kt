/*
 * State of one cell of the code input: the cell being typed into, the others, or all cells while
 * the code is wrong. It picks the cell's border colour.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class CodeItemState {
    Enabled,
    Disabled,
    Error,
}
