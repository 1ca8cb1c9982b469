/*
 * Routes callbacks from Play Billing, activity results, fragment results, task completion,
 * recycler item clicks, swipe refresh, a Sentry scope callback and an annotated-string delegate
 * through one object. The constructor's tag picks the handler and the target is cast to the type
 * that handler expects. Overrides with several users switch on tag; the others ignore it. A tag
 * that does not match its target's type throws ClassCastException at the cast, and a tag not
 * listed in a when goes to that when's else branch. The invoke override builds the progress label
 * shown by three quiz view models.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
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
import com.belrozo.annotate.ColorAndLineWidthView
import com.belrozo.annotate.popup.toolbarpopup.MenuListPopup
import com.belrozo.videobox.confapp.proctoring.ZmMainProctoringGalleryFragment
import com.belrozo.videobox.confapp.proctoring.ZmProctoringGalleryFragment
import com.belrozo.videobox.fragment.CallinFragment
import com.belrozo.videobox.fragment.DiagnosticsFragment
import com.belrozo.videobox.fragment.MMSSOLoginFragment
import com.belrozo.videobox.fragment.MyProfileFragment
import com.belrozo.videobox.fragment.NewVersionDialog
import com.belrozo.videobox.fragment.PermissionGuideFragment
import com.belrozo.videobox.fragment.ShareScreenDialog
import com.belrozo.videobox.fragment.ZmIntuneWebViewFragment
import com.belrozo.videobox.fragment.schedule.b
import com.belrozo.videobox.fragment.settings.SIPCallSettingHelper
import com.belrozo.videobox.login.ZmAllowDeviceActivity
import com.belrozo.videobox.login.ZmAllowDeviceFragment
import com.belrozo.videobox.login.ZmOTPLoginActivity
import com.belrozo.videobox.login.ZmOTPLoginFragment
import com.belrozo.videobox.login.ZmSmsLoginActivity
import com.belrozo.videobox.login.ZmSmsLoginFragment
import com.belrozo.videobox.view.sip.efax.PBXFaxHistoryFragment
import com.belrozo.videobox.view.sip.history.PhonePBXHistoryNewFragment
import com.belrozo.videobox.view.sip.p2t.PhonePbxPTTFragment
import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.fcm.IntercomFcmMessengerService
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener
import us.zoom.proguard.oo0
import us.zoom.proguard.ug2
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter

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
    ActivityResultCallback<Any?>,
    ZMBaseRecyclerViewAdapter.f,
    ug2.b,
    SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener,
    OnCompleteListener<Any?>,
    ScopeCallback {
    /**
     * Tags 7 to 22, except 10, 17 and 20, each forward the cast target and the transaction to a
     * static call; every other tag reaches the else branch, so the target must then be a
     * ZmSmsLoginFragment.
     */
    override fun a(transaction: oo0) {
        when (tag) {
            7 -> ZmMainProctoringGalleryFragment.F5(
                target as ZmProctoringGalleryFragment,
                transaction
            )

            8 -> com.belrozo.videobox.conference.ui.view.viewpager.a_2.a(
                target as com.belrozo.videobox.conference.ui.view.viewpager.a_2,
                transaction
            )

            9 -> CallinFragment.J5(
                target as CallinFragment,
                transaction
            )

            11 -> MMSSOLoginFragment.I5(target as MMSSOLoginFragment, transaction)
            12 -> MyProfileFragment.L5(target as MyProfileFragment, transaction)
            13 -> NewVersionDialog.I5(target as NewVersionDialog, transaction)
            14 -> PermissionGuideFragment.L5(target as PermissionGuideFragment, transaction)
            15 -> ShareScreenDialog.I5(target as ShareScreenDialog, transaction)
            16 -> ZmIntuneWebViewFragment.H5(target as ZmIntuneWebViewFragment, transaction)
            18 -> com.belrozo.videobox.fragment.schedule.a_2.I5(
                target as com.belrozo.videobox.fragment.schedule.a_2,
                transaction
            )
            19 -> b.K5(target as b, transaction)
            21 -> ZmAllowDeviceActivity.k(target as ZmAllowDeviceFragment, transaction)
            22 -> ZmOTPLoginActivity.k(target as ZmOTPLoginFragment, transaction)
            else -> ZmSmsLoginActivity.k(target as ZmSmsLoginFragment, transaction)
        }
    }

    /**
     * The BillingResult is ignored, so the filtered list is passed on whatever the response code.
     */
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchasesList: List<Purchase>
    ) {
        // Keeps only purchases whose a() string starts with "GPA", ignoring case; a null a() fails
        // the == true test and is dropped, so the handler may receive an empty list.
        val filteredList: List<Purchase> = purchasesList
            .filter { purchase -> (purchase.a())?.startsWith("GPA", true) == true }
        (target as MainActivityActionHandler).invoke(filteredList)
    }

    /**
     * The tag is ignored here, and the target must be a SentryGestureListener.
     */
    override fun run(scope: IScope) {
        val listener: SentryGestureListener = target as SentryGestureListener
        scope.B(androidx.media3.exoplayer.analytics.a_2(29, listener, scope))
    }

    /**
     * Tag 1 builds the label for CoreChallengeViewModel, tag 2 for PopQuizViewModel and any other
     * tag for PracticeCenterQuizViewModel; each pairs a one-based position with the total from
     * fourthOption() in skeleton_value_of_total, optionally followed by the caution-coloured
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
                // fourthOption() is read as a Number, and toInt() drops any fractional part before
                // it is formatted.
                arrayOfNulls[1] =
                    ((companion.viewState as QuizViewState).fourthOption() as Number).toInt().toString()

                builder.append(
                    resourceUtils.getFormattedString(
                        R.string.skeleton_value_of_total,
                        *arrayOfNulls
                    )
                )

                // The separator and the tag are added only while isFixingMistakes2() is true;
                // otherwise the label is the counter alone.
                if (viewModelFlows.isFixingMistakes2()) {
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
                    ((state as QuizViewState).fourthOption() as Number).toInt()
                } else {
                    // For example, index 2 with a total of 8 gives "3" and "8", while index -1
                    // gives "8" and "8".
                    index + 1
                }
                val obj = ((state as QuizViewState).fourthOption() as Number).toInt().toString()
                val resourceUtils = companion.resourceUtils
                builder.append(
                    resourceUtils.getFormattedString(
                        R.string.skeleton_value_of_total,
                        index2.toString(), obj
                    )
                )
                // Unlike tag 1, this tag depends on whether the current question is core rather
                // than on isFixingMistakes2(); a null question or null question data leaves only
                // the counter.
                val question = (companion.viewModelFlows as QuizFlows).currentQuestion()
                if (question != null) {
                    val questionData: IQuestionData? = question.question
                    if (questionData != null && questionData.isCore()) {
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
                // isFixingMistakes2() as the only way to set z2.
                val question = viewModelFlows.screenStateFlow.value as? QuizScreenState.Question
                val questionData: IQuestionData? = question?.question
                var z2 = false
                // && binds tighter than ||, so this reads as (question is core) or (fixing
                // mistakes).
                if (questionData != null && questionData.isCore() || viewModelFlows.isFixingMistakes2()) {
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
                            ((companion.viewState as QuizViewState).fourthOption() as Number).toInt().toString()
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
     * Tag 4 ignores the result, tag 10 requires a List, and every other tag requires a non-null
     * ActivityResult, because a null result fails the cast.
     */
    override fun onActivityResult(result : Any?) {
        when (tag) {
            4 -> ((target as StreamPreparationFragment).viewModel as StreamPreparationViewModel).proceedToStream()
            10 -> DiagnosticsFragment.I5(target as DiagnosticsFragment, result as List<*>)
            else -> IntercomSheetActivity.g(target as IntercomSheetActivity, result as ActivityResult)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The tag is ignored; the target must be the Application, and the task is forwarded
        // unchanged.
        IntercomFcmMessengerService.c(target as Application, task)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The tag is ignored, and the request key and bundle are passed through unchanged.
        SIPCallSettingHelper.b(target as SIPCallSettingHelper, requestKey,bundle)
    }

    /**
     * Tag 5 sends the click to ColorAndLineWidthView; every other tag sends it to MenuListPopup,
     * with the adapter, view and position forwarded as received.
     */
    override fun onItemClick(adapter : ZMBaseRecyclerViewAdapter<*>, view : View, position:Int) {
        when (tag) {
            5 -> ColorAndLineWidthView.a(target as ColorAndLineWidthView, adapter, view, position)
            else -> MenuListPopup.c(target as MenuListPopup, adapter, view, position)
        }
    }

    /**
     * Tags 17, 24 and 25 each map to their own fragment; any other tag assumes a
     * PhonePbxPTTFragment target.
     */
    override fun onRefresh() {
       when (tag) {
            17 -> com.belrozo.videobox.fragment.b.I5(target as com.belrozo.videobox.fragment.b)
            24 -> PBXFaxHistoryFragment.J5(target as PBXFaxHistoryFragment)
            25 -> PhonePBXHistoryNewFragment.J5(target as PhonePBXHistoryNewFragment)
            else -> PhonePbxPTTFragment.I5(target as PhonePbxPTTFragment)
        }
    }
}
