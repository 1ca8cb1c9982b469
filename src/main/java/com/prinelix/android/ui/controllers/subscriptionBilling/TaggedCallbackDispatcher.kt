/*
 * Routes callbacks from Play Billing, an activity result and an annotated-string delegate through
 * one object. The constructor's tag picks the handler and the target is cast to the type that
 * handler expects. A tag that does not match its target's type throws ClassCastException at the
 * cast. The invoke override builds the progress label shown by three quiz view models. (The
 * conference SDK's and the libraries' own callbacks that were merged into this class stay with
 * their code, out of the app's build.)
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.adapter.AnnotationStringDelegate
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.ui.activity.main.presentation.MainActivityActionHandler
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.CoreChallengeViewModel
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz.PopQuizViewModel
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizViewModel
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationFragment
import com.prinelix.android.ui.screens.streamPreparation.presentation.StreamPreparationViewModel

/**
 * Shared callback implementation: [tag] selects which handler receives the call,
 * [target] is the object the handler works on.
 */
class TaggedCallbackDispatcher(
    @JvmField
    val target: Any,
    @JvmField
    val tag: Int
) : PurchasesResponseListener,
    AnnotationStringDelegate,
    ActivityResultCallback<Any?> {
    /**
     * The BillingResult is ignored, so the filtered list is passed on whatever the response code.
     */
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchasesList: List<Purchase>
    ) {
        // Keeps only purchases whose order id starts with "GPA", ignoring case; a null order id
        // fails the == true test and is dropped, so the handler may receive an empty list.
        val filteredList: List<Purchase> = purchasesList
            .filter { purchase -> (purchase.orderId)?.startsWith("GPA", true) == true }
        (target as MainActivityActionHandler).invoke(filteredList)
    }

    /**
     * Tag 1 builds the label for CoreChallengeViewModel, tag 2 for PopQuizViewModel and any other
     * tag for PracticeCenterQuizViewModel; each pairs a one-based position with the total from
     * questionsCount() in skeleton_value_of_total, optionally followed by the caution-coloured
     * fix_mistakes_tag.
     */
    override fun invoke() : AnnotatedString {
        when (tag) {
            1 -> {
                val builder = AnnotatedString.Builder()
                val arrayOfNulls = arrayOfNulls<Any>(2)
                val companion = target as CoreChallengeViewModel
                val resourceUtils = companion.resourceUtils
                val viewModelFlows = companion.viewModelFlows as QuizFlows
                // currentIndex is zero-based, so index 4 with a total of 10 passes "5" and "10".
                arrayOfNulls[0] = (viewModelFlows.currentIndex + 1).toString()
                // questionsCount() is read as a Number, and toInt() drops any fractional part before
                // it is formatted.
                arrayOfNulls[1] =
                    ((companion.viewState as QuizViewState).questionsCount() as Number).toInt().toString()

                builder.append(
                    resourceUtils.getFormattedString(
                        R.string.skeleton_value_of_total,
                        *arrayOfNulls
                    )
                )

                // The separator and the tag are added only while isFixingMistakes() is true;
                // otherwise the label is the counter alone.
                if (viewModelFlows.isFixingMistakes()) {
                    builder.append(" • ")
                    // pushStyle returns the style's index, and popping that same index in finally
                    // closes the colour span even if the string lookup throws, so later appends
                    // are never left coloured.
                    val index =
                        builder.pushStyle(SpanStyle(color = Colors.TextAccentCaution.value))
                        try {
                            builder.append(
                                companion.resourceUtils.getStringById(
                                    R.string.fix_mistakes_tag
                                )
                            )
                        } finally {
                            builder.pop(index)
                        }
                }
                return builder.toAnnotatedString()
            }

            2 -> {
                val builder = AnnotatedString.Builder()
                val companion = target as PopQuizViewModel
                // A value of -1 is handled below; any other value is treated as zero-based.
                val index = (companion.viewModelFlows as QuizFlows).currentIndex
                val state = companion.viewState
                // -1 means no question is selected yet, so the counter shows the total
                val index2 = if (index == -1) {
                    ((state as QuizViewState).questionsCount() as Number).toInt()
                } else {
                    // For example, index 2 with a total of 8 gives "3" and "8", while index -1
                    // gives "8" and "8".
                    index + 1
                }
                val obj = ((state as QuizViewState).questionsCount() as Number).toInt().toString()
                val resourceUtils = companion.resourceUtils
                builder.append(
                    resourceUtils.getFormattedString(
                        R.string.skeleton_value_of_total,
                        index2.toString(), obj
                    )
                )
                // Unlike tag 1, this tag depends on whether the current question is core rather
                // than on isFixingMistakes(); a null question or null question data leaves only
                // the counter.
                val question = (companion.viewModelFlows as QuizFlows).currentQuestion()
                if (question != null) {
                    val questionData: IQuestionData? = question.question
                    if (questionData != null && questionData.question?.isCore == true) {
                        builder.append(" • ")
                        val flags = builder.pushStyle(SpanStyle(color = Colors.TextAccentCaution.value))
                        try {
                            builder.append(resourceUtils.getStringById(R.string.fix_mistakes_tag))
                        } finally {
                            builder.pop(flags)
                        }
                    }
                }
                return builder.toAnnotatedString()
            }

            else -> {
                val companion = target as PracticeCenterQuizViewModel
                // z3 decides whether the counter is shown: it stays true when args are null and
                // becomes false only when questionsType is ReviewAnswered.
                var z3 = true
                val args = (companion.viewModelFlows as QuizFlows).getArgs() as PracticeCenterQuizArgs?
                if (args != null) {
                    // Identity comparison (===) is used, so only that exact ReviewAnswered
                    // instance hides the counter.
                    if ((PracticeCenterQuestionsType.ReviewAnswered === args.questionsType)) {
                        z3 = false
                    }
                }

                val viewModelFlows = companion.viewModelFlows as QuizFlows
                // as? yields null when the screen state is not a Question, leaving
                // isFixingMistakes() as the only way to set z2.
                val question = viewModelFlows.screenState.value as? QuizScreenState.Question
                val questionData: IQuestionData? = question?.question
                var z2 = false
                // && binds tighter than ||, so this reads as (question is core) or (fixing
                // mistakes).
                if (questionData != null && questionData.question?.isCore == true || viewModelFlows.isFixingMistakes()) {
                    z2 = true
                }

                val builder = AnnotatedString.Builder()
                val resourceUtils = companion.resourceUtils
                // If both z3 and z2 are false, the result is an empty AnnotatedString.
                if (z3) {
                    builder.append(
                        resourceUtils.getFormattedString(
                            R.string.skeleton_value_of_total,
                            (viewModelFlows.currentIndex + 1).toString(),
                            ((companion.viewState as QuizViewState).questionsCount() as Number).toInt().toString()
                        )
                    )
                }

                if (z2) {
                    // The separator is written only after a counter, so with the counter hidden
                    // the label starts directly with the coloured tag.
                    if (z3) {
                        builder.append(" • ")
                    }
                    val index =
                        builder.pushStyle(SpanStyle(color = Colors.TextAccentCaution.value))
                        try {
                            builder.append(
                                resourceUtils.getStringById(
                                    R.string.fix_mistakes_tag
                                )
                            )
                        } finally {
                            builder.pop(index)
                        }
                }
                return builder.toAnnotatedString()
            }
        }
    }

    /**
     * Tag 4 ignores the result and lets the stream preparation go on.
     */
    override fun onActivityResult(result : Any?) {
        when (tag) {
            4 -> ((target as StreamPreparationFragment).viewModel as StreamPreparationViewModel).proceedToStream()
        }
    }
}
