/*
 * Runs when its dialog invokes it: it dismisses the dialog, then acts on the main activity's
 * current fragment. A quiz screen, only while the restriction flag is enabled, returns to the
 * lesson and clears its loading or answer-lock state. A quiz explanation screen finishes the quiz
 * and returns to the lesson without checking the flag.
 */
package app.quiz3

import app.features.FeatureState
import app.flags.FeatureFlags
import app.lesson2.QuizViewState
import app.quizexplanation.QuizExplanationViewModel
import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.dialogs.quizRestrictionDialog.presentation.QuizRestrictionDialog
import com.prinelix.android.screens.fragments.quiz.presentation.QuizFragment
import com.prinelix.android.screens.fragments.quizExplanation.presentation.QuizExplanationFragment

class QuizRestrictionAction(private val dialog: QuizRestrictionDialog) : Function0<Unit> {
    override fun invoke() {
        // Dismissal comes before the cast below, so the dialog closes even when no fragment
        // matches; the dialog's activity must be a MainActivity, or the cast throws.
        dialog.dismissDialog()
        (dialog.activity as MainActivity).getCurrentFragment()?.let {
            (it as? QuizFragment)?.let {
                it.quizViewModel?.let {
                    if (FeatureFlags.restrictionState == FeatureState.ENABLED) {
                        val state = it.state as QuizViewState
                        val navController = it.navigationController
                        // Navigation happens before the state flags change.
                        navController.popBackStackToOptional(R.id.lessonFragment)
                        with(state) {
                            // The first true branch wins: with both set, only loading is cleared
                            // and isFinished set, and the answer lock stays on. With neither set,
                            // nothing changes.
                            when {
                                isLoading -> {
                                    if (isLoading) {
                                        isFinished = true
                                        isLoading = false
                                        showDialog.j(null)
                                    }
                                }

                                isAnswerLocked -> {
                                    if (isAnswerLocked) {
                                        isAnswerLocked = false
                                        showToast.j(null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            (it as? QuizExplanationFragment)?.let {
                val explanationViewModel = it.viewModel as QuizExplanationViewModel
                explanationViewModel.finishQuiz()
                explanationViewModel.navigationController.popBackStackToOptional(R.id.lessonFragment)
            }
        }
    }
}
