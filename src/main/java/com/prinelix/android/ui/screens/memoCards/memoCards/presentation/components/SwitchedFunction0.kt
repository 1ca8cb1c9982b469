/*
 * Wraps one of 29 small actions behind a single no-argument function object that takes two
 * captured values, so one class can stand in for many different lambdas. The constructor fixes
 * which branch runs and the two values that branch receives. Each call to invoke takes the branch
 * chosen by __switch_target, casts the two values to the types that branch expects, and runs it.
 * Most branches forward a UI item or event to a callback and return Unit. A few return a value:
 * branch 0 returns a float, branch 1 returns a Boolean and branch 20 returns a list.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import android.app.Activity
import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotTableKt
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation

import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsFriendItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsUIEvent
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsFriendItem as OldStatisticsFriendItem
import com.prinelix.android.ui.screens.quiz.domain.dto.CoreChallengeQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.PracticeCenterQuizUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.shop.domain.dto.ShopCategoryFilter
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewModel
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizAnswer
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizQuestionUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizResultUIEvent
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import com.prinelix.android.ui.screens.studyGuides.domain.dto.PSGBanner
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingUIEvent

import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * __switch_target picks the branch in invoke and never changes after construction;
 * __lambda_parameter_0 and __lambda_parameter_1 hold whatever that branch needs, usually a
 * callback plus an item or a State pair.
 */
class SwitchedFunction0(val __switch_target: Int, val __lambda_parameter_0: Any?, val __lambda_parameter_1: Any?) :
  Function0<Any?> {
  /**
   * Every branch casts Any? to a concrete or function type, so a wrong value for the chosen target
   * fails with a ClassCastException only when invoke runs, not when the object is built.
   */
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(): Any? {
    val first = __lambda_parameter_0
    val second = __lambda_parameter_1
    return when (__switch_target) {
      // Returns 1.0f unless the first State's value has magnitude exactly 30; only then does the
      // second State's value decide. For example, first -30 with second 0 gives 0.0f, first -30
      // with second 2 gives 1.0f, and first 15 gives 1.0f whatever second holds.
      0 -> {
        val f: Float
        if (abs(((first as State<*>).value as Number).toFloat()) == 30.0f) {
          val floatValue = ((second as State<*>).value as Number).toFloat()
          f = if (floatValue != 0.0f) 1.0f else 0.0f
        } else {
          f = 1.0f
        }
        f
      }
      // Uses reference identity, so two distinct PracticeCenterLevel objects with equal contents
      // still give false.
      1 -> (first as PracticeCenterLevel) === (second as PracticeCenterLevel)
      2 -> { (first as CoursePracticeUnifiedTypeMenu).onTypeClicked.invoke(second as CoursePracticeUnifiedTypeMenu.MenuItem); Unit }
      3 -> { (first as (Any?) -> Any?)(second as CourseUnifiedItem); Unit }
      4 -> { (first as (Any?) -> Any?)(second as StatisticsFriendItem); Unit }
      5 -> {
        // Sends InformationClicked only when the tile has a type; a tile with a null type does
        // nothing and still returns Unit.
        val type = (first as StatisticsTileItem).type
        if (type != null) {
          (second as (Any?) -> Any?)(StatisticsUIEvent.InformationClicked(type))
        }
        Unit
      }
      6 -> { (first as (Any?) -> Any?)(second as OldStatisticsFriendItem); Unit }
      7 -> { (first as (Any?) -> Any?)(second as QuizQuestionResultItem); Unit }
      8 -> { (first as (Any?) -> Any?)(second as QuizQuestionAnswerItem); Unit }
      9 -> {
        // Pushes the MISTAKES filter only while the exam result has that filter enabled; otherwise
        // the callback is not called.
        if ((first as QuizScreenState.ExamSimulatorResult).isExamOrderMistakesFilterEnabled) {
          (second as (Any?) -> Any?)(ExamOrderFilterState.MISTAKES)
        }
        Unit
      }
      10 -> { (first as (Any?) -> Any?)(CoreChallengeQuizUIEvent.PlaySoundLevelAchieved(second as PracticeCenterLevel)); Unit }
      11 -> {
        // first is a provider rather than the callback itself, so it is called again on every
        // invoke and its current result is cast to IPracticeCenterQuizUICallback.
        val callback = (first as () -> Any?)() as IPracticeCenterQuizUICallback
        callback.onPracticeCenterQuizEvent(PracticeCenterQuizUIEvent.PlaySoundLevelAchieved(second as PracticeCenterLevel))
        Unit
      }
      12 -> { (first as (Any?) -> Any?)(second as ShopCategoryFilter); Unit }
      13 -> {
        // Wraps the String in GlobalAction.OpenLink and hands it to whatever globalCallback.get()
        // returns at the time of the call.
        val globalCallback = (first as StoryDetailsViewModel).globalCallback.get() as IGlobalCallback
        globalCallback.onGlobalAction(GlobalAction.OpenLink(second as String))
        Unit
      }
      14 -> { (first as (Any?) -> Any?)(second as StoryMediaSurveyItem.AnswerItem); Unit }
      15 -> { (first as (Any?) -> Any?)(StoryQuizQuestionUIEvent.AnswerSelected((second as StoryQuizAnswer).answerId)); Unit }
      16 -> { (first as (Any?) -> Any?)(StoryQuizResultUIEvent.QuestionClicked(second as StoryQuizScreenState.Result.Question)); Unit }
      17 -> { (first as (Any?) -> Any?)(second as LannoZaItem); Unit }
      18 -> { (first as (Any?) -> Any?)((second as PSGBanner).lannoZaId); Unit }
      19 -> { (first as (Any?) -> Any?)(SubscriptionBillingUIEvent.SubscribeClicked(second as Activity)); Unit }
      20 -> {
        val composer = (first as CompositionErrorContextImpl).p
        // frames stays an empty list unless composer.C is true and the scan below finds a match
        // for second.
        var frames: Any? = emptyList<Any?>()
        if (composer.C) {
          val slotTable = composer.c
          val reader = slotTable.d()
          var location: ObjectLocation? = null
          try {
            // Find the group key or slot that holds the value, directly or wrapped in a RememberObserverHolder
            var group = 0
            // Walks every group below slotTable.B. In each group it checks the group's key first
            // and then each slot, by identity, and also matches a RememberObserverHolder whose a
            // field is second.
            search@ while (group < slotTable.B) {
              if (reader.l(group)) {
                val key = reader.n(group)
                if (key === second || (key as? RememberObserverHolder)?.a === second) {
                  location = ObjectLocation(group, null)
                  // A key match records a null slot index and leaves the group loop directly; a
                  // slot match further down needs break@search to leave both loops.
                  break
                }
              }
              val groups = reader.b
              val dataStart = SlotTableKt.d(group, groups)
              val next = group + 1
              // The group's slot count is the value at groups[next * 5 + 4] minus dataStart, or
              // reader.e minus dataStart when next is not below reader.c. For example, dataStart 8
              // and a stored 12 give 4 slots, so indices 0 to 3 are checked.
              val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
              var index = 0
              while (index < slotCount) {
                val slot = reader.h(group, index)
                if (slot === second || (slot as? RememberObserverHolder)?.a === second) {
                  location = ObjectLocation(group, index)
                  break@search
                }
                index++
              }
              group++
            }
          } finally {
            // Running reader.c() in finally makes it run after a match, after a full scan with no
            // match, and after an exception.
            reader.c()
          }
          if (location != null) {
            val groupIndex = location.a
            val dataIndex = location.b
            // composer.C is checked again before a second reader is opened, and that reader is
            // also closed in finally.
            if (composer.C) {
              val locationReader = slotTable.d()
              try {
                frames = ComposeStackTraceBuilderKt.c(locationReader, groupIndex, dataIndex)
              } finally {
                locationReader.c()
              }
            }
            // Only reached with a match. The list from CollectionsKt.e0 over composer.k0() and
            // frames replaces frames even when the second composer.C check skipped the lookup.
            frames = CollectionsKt.e0(composer.k0() as Iterable<*>, frames as Collection<*>)
          }
        }
        frames
      }
      // The branches from here on pass both casts to a library function and return its result
      // unchanged.
      21 -> ConversationRatingCard.a(first as ConversationRatingCard, second as Context)
      22 -> ArticleResultRowComponentKt.a(first as (Any?) -> Any?, second as ArticleSearchResultRow.ArticleResultRow)
      23 -> ArticleRowComponentKt.c(first as (Any?) -> Any?, second as CollectionDetailsRow.ArticleRow)
      24 -> CollectionRowComponentKt.a(first as (Any?) -> Any?, second as CollectionRowData)
      25 -> HomeScreenKt.b(first as PoweredBy, second as Context)
      26 -> EmojiQuestionKt.b(
        first as (Any?) -> Any?,
        second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
      )
      27 -> PdfDecoder.a(first as PdfDecoder, second as Ref.BooleanRef)
      28 -> MediaPickerButtonKt.c(first as () -> Any?, second as ManagedActivityResultLauncher<*, *>)
      else -> TextAttributeCollectorKt.c(first as AttributeData, second as CountryAreaCode)
    }
  }
}
