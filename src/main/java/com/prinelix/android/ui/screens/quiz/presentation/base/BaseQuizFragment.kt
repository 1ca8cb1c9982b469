/*
 * Base Compose fragment for quiz screens that fixes resize soft-input mode, its log tag and inset
 * handling, and forwards lifecycle observation and back presses to the quiz view model.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import com.prinelix.android.arch.presentation.SoftInputMode

abstract class BaseQuizFragment: CommonFragmentCompose() {
    private val tag = "QuizFragment"

    final override val softInputMode: SoftInputMode = SoftInputMode.ADJUST_RESIZE

    final override fun observeViewModel() {
        (requireViewModel() as BaseQuizViewModel<*>)
            .observeLifecycle(viewLifecycleOwner)
    }

    /**
     * Empty body, so this fragment applies no insets of its own.
     */
    final override fun applyInsets(view: View, insets: WindowInsetsCompat) {

    }

    final override val TAG: String get() = tag

    final override fun onBackPressed() {
        // A back press calls onStart on the view model instead of leaving the screen.
        (requireViewModel() as BaseQuizViewModel<*>).onStart()
    }

    fun hasCustomInsets(): Boolean {
        return false
    }

}
