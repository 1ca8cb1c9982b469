/*
 * Enumerates whether a study guide option is solved, unsolved or unrecognized.
 */
package com.prinelix.android.models.purchase

enum class PsgOptionKind {
    SOLVED,
    UNSOLVED,
    UNKNOWN__
}
