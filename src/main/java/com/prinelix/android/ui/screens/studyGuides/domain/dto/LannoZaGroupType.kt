/*
 * Kinds of study guide group, one of which each LannoZaGroup carries.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.dto

enum class LannoZaGroupType {
    BUTTER,
    REGULAR,
    QUESTION_BANK
}
