/*
 * Placeholder list entries with keys built from their id; id 3 gives key "Skeleton.QnA_3".
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

sealed interface QuestionsListSkeleton {
    val key: String
    data class QnA(val id: Int): QuestionsListSkeleton {
        override val key get() = "Skeleton.QnA_${id}"
        companion object
    }
}
