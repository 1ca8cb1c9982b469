/*
 * Lists the three pill styles, each with its own color table.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class UULAPillType {
    LABEL,
    BADGE,
    TAG
}
