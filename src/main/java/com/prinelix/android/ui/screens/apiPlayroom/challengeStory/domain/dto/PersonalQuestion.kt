/*
 * Wraps a question id string in an inline, Compose-immutable type.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.dto

import androidx.compose.runtime.Immutable

@JvmInline
@Immutable
value class PersonalQuestion(
    val id: String
)
