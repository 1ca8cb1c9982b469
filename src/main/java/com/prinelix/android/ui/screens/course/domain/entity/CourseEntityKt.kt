/*
 * Maps a PartTerm to a TermSwitchItem, copying its id and replacing a null name or englishName
 * with an empty string.
 */
@file:JvmName("CourseEntityKt")

package com.prinelix.android.ui.screens.course.domain.entity

import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem

fun PartTerm.toTermSwitchItem() = TermSwitchItem(termId = id, name = name ?: "", englishName = englishName ?: "")
