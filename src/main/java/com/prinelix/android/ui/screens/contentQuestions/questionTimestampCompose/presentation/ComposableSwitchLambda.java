/*
 * Serves as one shared Compose restart lambda for many unrelated composables. Each instance stores
 * a branch number, a Modifier and two ints, and invoke, called with a Composer and a changed
 * value, uses the branch number to call one composable with those stored values. The constructors
 * differ only in argument order and all fill the same final fields, so an instance is fixed once
 * built. How the two ints are read depends on the branch: either as the caller's changed flags
 * plus a trailing int, as two content arguments with fixed flags, or as a content int followed by
 * flags.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemSkeletonKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchEmptyResultLayoutKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.components.SearchSkeletonItemKt;
import com.prinelix.android.ui.screens.friend.presentation.components.QuestionsAnsweredTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.StudyDurationTileKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsWidgetKt;
import com.prinelix.android.ui.screens.instruction.presentation.components.SkeletonKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardsResultUnifiedKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerQuestionKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultSkeletonKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;

import io.intercom.android.sdk.m5.components.ConversationItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
   /**
    * Branch number read on every invoke; 0 to 28 each select a named composable, and any other
    * value falls through to the default branch.
    */
   public final int switchIndex;
   /**
    * Passed as the first argument in every branch, including the default one.
    */
   public final Modifier modifier;
   /**
    * Depending on the branch, either the caller's changed bitmask (branches such as 0, 1 and 3) or
    * the first content int handed straight to the composable (branches such as 2, 4 and 6).
    */
   public final int firstInt;
   /**
    * Either the trailing int passed after the flags (branches such as 0 and 28), the second
    * content int (branches such as 4 and 13), or the changed bitmask itself in branches 6, 9, 17
    * and 22.
    */
   public final int secondInt;

   /**
    * thirdInt is accepted for its place in the signature but never stored, so it has no effect on
    * invoke.
    */
   public ComposableSwitchLambda(int firstInt, int secondInt, int thirdInt, int switchIndex, Modifier modifier) {
      this.switchIndex = switchIndex;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.modifier = modifier;
   }

   /**
    * Fills the same fields as the other constructors, only taking the arguments in a different
    * order.
    */
   public ComposableSwitchLambda(int firstInt, Modifier modifier, int secondInt, int switchIndex) {
      this.switchIndex = switchIndex;
      this.firstInt = firstInt;
      this.modifier = modifier;
      this.secondInt = secondInt;
   }

   /**
    * overloadMarker is never read; it only keeps this signature apart from the (Modifier, int,
    * int, int) constructor below, which would otherwise have the same parameter types and not
    * compile.
    */
   public ComposableSwitchLambda(Modifier modifier, int firstInt, int secondInt, int switchIndex, byte overloadMarker) {
      this.switchIndex = switchIndex;
      this.modifier = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Always builds branch 2, which calls SearchEmptyResultItem; thirdInt is dropped as in the
    * first constructor.
    */
   public ComposableSwitchLambda(Modifier modifier, int firstInt, int secondInt, int thirdInt) {
      this.switchIndex = 2;
      this.modifier = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Called by Compose with the Composer and a boxed changed value; every named branch returns
    * Unit.INSTANCE, while the default branch returns whatever its delegate returns.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit result;
      // Temporaries shared across branches; each branch writes one and consumes it right away, so
      // their reuse carries no state between calls.
      int intValue;
      int changedBits;
      int constantBits;
      switch(this.switchIndex) {
      case 0:
         Composer composerValue = (Composer)composer;
         ((Integer)changed).getClass();
         // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts
         // them; for example firstInt 6 gives 6 | 1 = 7, and the adjusted 7 goes to Title with
         // secondInt after it.
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         QuestionTimestampKt.Title(this.modifier, composerValue, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 1:
         Composer composerValue1 = (Composer)composer;
         ((Integer)changed).getClass();
         // Same shape as branch 0: stored flags with bit 0 set, then secondInt as the trailing
         // argument; branches 3, 10 to 12 and 25 to 28 follow it too.
         changedBits = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         QuestionListItemSkeletonKt.QuestionCardSkeleton(this.modifier, composerValue1, changedBits, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 2:
         Composer composerValue2 = (Composer)composer;
         ((Integer)changed).getClass();
         // Uses the fixed value 439 rather than any stored flags, so both stored ints reach
         // SearchEmptyResultItem only as content arguments and no caller flags are carried over.
         constantBits = RecomposeScopeImplKt.updateChangedFlags(439);
         SearchEmptyResultLayoutKt.SearchEmptyResultItem(this.modifier, this.firstInt, this.secondInt, composerValue2, constantBits);
         result = Unit.INSTANCE;
         break;
      case 3:
         Composer composerValue3 = (Composer)composer;
         ((Integer)changed).getClass();
         changedBits = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         SearchSkeletonItemKt.SearchSkeletonItem(this.modifier, composerValue3, changedBits, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 4:
         Composer composerValue4 = (Composer)composer;
         ((Integer)changed).getClass();
         // Branches 4, 5, 7, 8, 13 to 16, 18 to 21, 23 and 24 share this shape: fixed flags of 1,
         // with both ints passed as content before the Composer.
         constantBits = RecomposeScopeImplKt.updateChangedFlags(1);
         QuestionsAnsweredTileKt.QuestionsAnsweredIndicator(this.modifier, this.firstInt, this.secondInt, composerValue4, constantBits);
         result = Unit.INSTANCE;
         break;
      case 5:
         Composer composerValue5 = (Composer)composer;
         ((Integer)changed).getClass();
         constantBits = RecomposeScopeImplKt.updateChangedFlags(1);
         QuestionsAnsweredTileKt.QuestionsAnsweredTrend(this.modifier, this.firstInt, this.secondInt, composerValue5, constantBits);
         result = Unit.INSTANCE;
         break;
      case 6:
         Composer composerValue6 = (Composer)composer;
         ((Integer)changed).intValue();
         // In this shape, also used by branches 9, 17 and 22, secondInt carries the flags and
         // firstInt goes before them as content; for secondInt 0 the flags become 0 | 1 = 1.
         changedBits = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
         QuestionsAnsweredTileKt.DrawableIcon(this.modifier, composerValue6, this.firstInt, changedBits);
         result = Unit.INSTANCE;
         break;
      case 7:
         Composer composerValue7 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         StudyDurationTileKt.Duration(this.modifier, this.firstInt, this.secondInt, composerValue7, intValue);
         result = Unit.INSTANCE;
         break;
      case 8:
         Composer composerValue8 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         StudyDurationTileKt.MyStudyDurationText(this.modifier, this.firstInt, this.secondInt, composerValue8, intValue);
         result = Unit.INSTANCE;
         break;
      case 9:
         Composer composerValue9 = (Composer)composer;
         ((Integer)changed).intValue();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
         GoalsWidgetKt.renderTicketCounter(this.modifier, composerValue9, this.firstInt, intValue);
         result = Unit.INSTANCE;
         break;
      case 10:
         Composer composerValue10 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         SkeletonKt.SkeletonCard(this.modifier, composerValue10, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 11:
         Composer composerValue11 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         SkeletonKt.SkeletonList(this.modifier, composerValue11, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 12:
         Composer composerValue12 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         MaterialItemsKt.TimestampButton(this.modifier, composerValue12, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 13:
         Composer composerValue13 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         MemoCardKt.iconCaption(this.modifier, this.firstInt, this.secondInt, composerValue13, intValue);
         result = Unit.INSTANCE;
         break;
      case 14:
         Composer composerValue14 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         MemoCardsResultUnifiedKt.ScoreText(this.modifier, this.firstInt, this.secondInt, composerValue14, intValue);
         result = Unit.INSTANCE;
         break;
      case 15:
         Composer composerValue15 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         // Written out in full because the imported QuestionsAnsweredTileKt is the friend
         // package's class; branches 15 to 17 call the profile.statistics versions instead.
         com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt.TrendIcon(this.modifier, this.firstInt, this.secondInt, composerValue15, intValue);
         result = Unit.INSTANCE;
         break;
      case 16:
         Composer composerValue16 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt.TrendIndicator(this.modifier, this.firstInt, this.secondInt, composerValue16, intValue);
         result = Unit.INSTANCE;
         break;
      case 17:
         Composer composerValue17 = (Composer)composer;
         ((Integer)changed).intValue();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
         com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt.ResourceImage(this.modifier, composerValue17, this.firstInt, intValue);
         result = Unit.INSTANCE;
         break;
      case 18:
         Composer composerValue18 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statistics.presentation.components.StudyDurationTileKt.Duration(this.modifier, this.firstInt, this.secondInt, composerValue18, intValue);
         result = Unit.INSTANCE;
         break;
      case 19:
         Composer composerValue19 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statistics.presentation.components.StudyDurationTileKt.StudyDurationAverageText(this.modifier, this.firstInt, this.secondInt, composerValue19, intValue);
         result = Unit.INSTANCE;
         break;
      case 20:
         Composer composerValue20 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         // Branches 20 to 24 reach the statisticsOld package, which has its own TrendIcon,
         // TrendIndicator and Duration, so an edit here must keep the package prefix to hit the
         // intended function.
         com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.TrendIcon(this.modifier, this.firstInt, this.secondInt, composerValue20, intValue);
         result = Unit.INSTANCE;
         break;
      case 21:
         Composer composerValue21 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.TrendIndicator(this.modifier, this.firstInt, this.secondInt, composerValue21, intValue);
         result = Unit.INSTANCE;
         break;
      case 22:
         Composer composerValue22 = (Composer)composer;
         ((Integer)changed).intValue();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
         com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.ResourceIcon(this.modifier, composerValue22, this.firstInt, intValue);
         result = Unit.INSTANCE;
         break;
      case 23:
         Composer composerValue23 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileKt.averageText(this.modifier, this.firstInt, this.secondInt, composerValue23, intValue);
         result = Unit.INSTANCE;
         break;
      case 24:
         Composer composerValue24 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(1);
         com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StudyDurationTileKt.Duration(this.modifier, this.firstInt, this.secondInt, composerValue24, intValue);
         result = Unit.INSTANCE;
         break;
      case 25:
         Composer composerValue25 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         QuizReactionsKt.openQuestionText(this.modifier, composerValue25, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 26:
         Composer composerValue26 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         OpenAiAnswerQuestionKt.OpenAiAnswerQuestionContent(this.modifier, composerValue26, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      case 27:
         Composer composerValue27 = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         ExamSimResultSkeletonKt.ExamSimResultSkeleton(this.modifier, composerValue27, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      // Last named branch; a new composable needs its own case number here, or instances built
      // with that number are routed to the default branch.
      case 28:
         Composer landingLogoComposer = (Composer)composer;
         ((Integer)changed).getClass();
         intValue = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
         LandingScreenKt.LandingLogo(this.modifier, landingLogoComposer, intValue, this.secondInt);
         result = Unit.INSTANCE;
         break;
      // Any switchIndex outside 0 to 28, negatives included, ends up here.
      default:
         // Passes the raw composer and changed objects through and returns d's result directly,
         // bypassing the shared return below; the casts make a wrong argument type fail here.
         return ConversationItemKt.d(this.modifier, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
      }

      // Reached by every named branch, each of which has set result to Unit.INSTANCE.
      return result;
   }
}
