/*
 * App-side study guide kinds, one per GraphQL LannoZaKind constant, including UNKNOWN__.
 */
package com.prinelix.android.models.course.lannoZa

enum class LannoZaKind {
    CANCELLED,
    BLANK,
    SOLVED,
    UNSOLVED,
    BUTTER_SOLVED,
    BUTTER_UNSOLVED,
    QUESTION_BANK_UNSOLVED,
    UNKNOWN__,
}
