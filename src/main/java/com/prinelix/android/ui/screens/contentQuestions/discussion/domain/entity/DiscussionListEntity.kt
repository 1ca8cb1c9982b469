/*
 * Flattens a collection of questions into display order, with each thread's items kept together
 * and sorted oldest first. Items are first grouped under a thread key. The groups are then emitted
 * in the order their keys were first seen, because mutableMapOf keeps insertion order.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity

import com.prinelix.android.models.contentQuestion.ContentQuestion

object DiscussionListEntity {
    fun getSortedList(questions: Collection<ContentQuestion>?): ArrayList<ContentQuestion> {
        if (questions == null) return arrayListOf()

        val result = arrayListOf<ContentQuestion>()

        val groupedByThread = mutableMapOf<String?, MutableList<ContentQuestion>>().apply {
            questions.forEach { discussionItem ->
                val groupKey = when {
                    // Every automated teacher question joins the thread of the first
                    // question-to-teacher automated question. If there is none, the key is null
                    // and all such items share one null-keyed group.
                    discussionItem.isAutomatedTeacherQuestion ->
                        questions.firstOrNull { it.isQuestionToTeacherAutomatedQuestion }?.id
                    discussionItem.isQuestionToTeacherAutomatedQuestion -> discussionItem.id
                    else -> discussionItem.parentQuestionID ?: discussionItem.id
                }

                if (this.containsKey(groupKey)) {
                    this[groupKey]?.add(discussionItem)
                } else {
                    this[groupKey] = mutableListOf(discussionItem)
                }
            }
        }

        groupedByThread.forEach { (_, list) ->
            if (list.size > 1) {
                // sortBy is stable, so items with equal createdAt values keep their input order.
                list.sortBy { it.createdAt }
            }
            result.addAll(list)
        }

        return result
    }
}
