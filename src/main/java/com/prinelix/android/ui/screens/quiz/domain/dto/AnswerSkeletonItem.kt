/*
 * One answer placeholder of the quiz loading skeleton; the key is derived from its position, so
 * lazy lists can tell the placeholders apart.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

data class AnswerSkeletonItem(val index: Int) {
    val key: String = "Answer_$index"
}
