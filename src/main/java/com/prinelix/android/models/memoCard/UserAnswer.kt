/*
 * The user's flashcard answer, set from the GraphQL REMEMBER or FORGOT values.
 */
package com.prinelix.android.models.memoCard

enum class UserAnswer { FORGOT, REMEMBER }
