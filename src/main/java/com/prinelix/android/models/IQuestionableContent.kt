/*
 * Lets content report whether it carries a question and whether that question has been answered.
 */
package com.prinelix.android.models

interface IQuestionableContent {
    val isQuestionable: Boolean
    val isAnswered: Boolean
}
