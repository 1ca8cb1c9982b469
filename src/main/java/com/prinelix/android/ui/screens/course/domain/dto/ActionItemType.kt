/*
 * Lists the three action kinds an ActionItem can carry.
 */
package com.prinelix.android.ui.screens.course.domain.dto

enum class ActionItemType {
    STUDY_GUIDES,
    BOOKMARKS,
    PRACTICE
}
