/*
 * Identifies a personal bank question by its string id alone.
 */
package com.prinelix.android.models.test

data class PersonalBankQuestion(val id: String)
