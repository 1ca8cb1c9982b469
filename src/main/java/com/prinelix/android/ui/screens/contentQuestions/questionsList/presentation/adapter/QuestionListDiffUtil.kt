/*
 * Gives RecyclerView's DiffUtil the old and new list sizes and compares items at given positions
 * by equals.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

class QuestionListDiffUtil : DiffUtil.Callback() {

    // Both lists stay empty, so DiffUtil never asks to compare items
    private val oldList: List<Any> = emptyList()
    private val newList: List<Any> = emptyList()

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The old item is forced non-null, while a missing new item just compares as null.
        return oldList.getOrNull(oldItemPosition)!! == newList.getOrNull(newItemPosition)
    }

    /**
     * Uses the same equals test as areItemsTheSame, so any pair judged the same is also judged
     * unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getOrNull(oldItemPosition)!! == newList.getOrNull(newItemPosition)
    }
}
