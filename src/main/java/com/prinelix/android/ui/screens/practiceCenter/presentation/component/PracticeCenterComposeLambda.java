/*
 * Function2 that Compose calls with a Composer and a changed-flags integer to re-invoke one of
 * four composables. Each constructor spreads its arguments over the same ten generic slots, and
 * invoke casts the slots back according to classId. Value 0 re-runs PracticeCenterLevelItem, 1
 * forwards to MessageComposerKt.p, 2 to LongTextQuestionKt.c, and any other value to
 * ShortTextQuestionKt.a. A slot's meaning therefore depends on which constructor filled it, and
 * every cast in invoke must match that constructor's assignment.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState;
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType;
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData;

import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PracticeCenterComposeLambda implements Function2 {
  // Selects which composable call this instance re-invokes
  public final int classId;
  public final Modifier modifier;
  /**
   * The slots below are typed Object or Function because different constructors store unrelated
   * values in them; classId fixes their real type.
   */
  public final Object target;
  public final Object state;
  public final Object data;
  public final Object style;
  public final Object status;
  public final Function callback;
  public final Function otherCallback;
  /**
   * Holds the caller's changed bitmask from construction time; branch 0 ORs in 1 before passing it
   * through updateChangedFlags, and the other branches pass it unchanged.
   */
  public final int changed;
  public final int defaults;

  /**
   * Question-shaped constructor where the caller picks classId: 2 selects the long-text branch,
   * and any value other than 0, 1 or 2 selects the short-text one. Passing 0 or 1 would make
   * invoke cast these slots to the wrong types.
   */
  public PracticeCenterComposeLambda(Modifier modifier, SurveyData.Step.Question.QuestionModel model, Answer answer,
      Function1 answerHandler, SurveyUiColors colors, ValidationError validationError, Function1 otherHandler,
      Function2 content, int changed, int defaults, int classId) {
    this.classId = classId;
    this.modifier = modifier;
    this.target = model;
    this.state = answer;
    this.data = answerHandler;
    this.style = colors;
    this.status = validationError;
    this.callback = otherHandler;
    this.otherCallback = content;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Always sets classId 1. firstAction and secondAction land in callback and otherCallback, while
   * the Function1 handlers go to data and style, matching the casts in branch 1.
   */
  public PracticeCenterComposeLambda(Modifier modifier, Function2 content, BottomBarUiState bottomBarState,
      Function0 firstAction, Function0 secondAction, Function1 firstHandler, Function1 secondHandler,
      Function0 thirdAction, int changed, int defaults) {
    this.classId = 1;
    this.modifier = modifier;
    this.target = content;
    this.state = bottomBarState;
    this.callback = firstAction;
    this.otherCallback = secondAction;
    this.data = firstHandler;
    this.style = secondHandler;
    this.status = thirdAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Always sets classId 0. The level goes to target and the next level to state, so branch 0 reads
   * them back in that order when calling PracticeCenterLevelItem.
   */
  public PracticeCenterComposeLambda(PracticeCenterLevel level, PracticeCenterProgressBarData progressData,
      PracticeCenterProgressType progressType, PracticeCenterButtonState buttonState, PracticeCenterLevel nextLevel,
      Function0 onClick, Modifier modifier, Function0 onButtonClick, int changed, int defaults) {
    this.classId = 0;
    this.target = level;
    this.data = progressData;
    this.style = progressType;
    this.status = buttonState;
    this.state = nextLevel;
    this.callback = onClick;
    this.modifier = modifier;
    this.otherCallback = onButtonClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.classId) {
      case 0: {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changedArg is read but not used here; flags come only from the stored
        // changed value with bit 1 set, so a changed of 4 gives updateChangedFlags(5).
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PracticeCenterProgressBarData progressData = (PracticeCenterProgressBarData) this.data;
        Function0 onButtonClick = (Function0) this.otherCallback;
        PracticeCenterCarouselKt.PracticeCenterLevelItem((PracticeCenterLevel) this.target, progressData,
            (PracticeCenterProgressType) this.style, (PracticeCenterButtonState) this.status,
            (PracticeCenterLevel) this.state, (Function0) this.callback, this.modifier, onButtonClick, composer, flags,
            this.defaults);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        Function2 content = (Function2) this.target;
        BottomBarUiState bottomBarState = (BottomBarUiState) this.state;
        // Unlike branch 0, this passes the stored changed and defaults along with the caller's
        // changedArg, and returns the delegate's own return value.
        return MessageComposerKt.p(this.modifier, content, bottomBarState, (Function0) this.callback,
            (Function0) this.otherCallback, (Function1) this.data, (Function1) this.style, (Function0) this.status,
            this.changed, this.defaults, composer, changedFlags);
      }
      case 2: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        SurveyData.Step.Question.LongTextQuestionModel model = (SurveyData.Step.Question.LongTextQuestionModel) this.target;
        Function1 answerHandler = (Function1) this.data;
        SurveyUiColors colors = (SurveyUiColors) this.style;
        ValidationError validationError = (ValidationError) this.status;
        // Uses the same slot layout as the default branch; target must hold a
        // LongTextQuestionModel or this cast throws ClassCastException.
        return LongTextQuestionKt.c(this.modifier, model, (Answer) this.state, answerHandler, colors, validationError,
            (Function1) this.callback, (Function2) this.otherCallback, this.changed, this.defaults, composer,
            changedFlags);
      }
      default: {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // Reached for every classId not matched above, so target must hold a
        // ShortTextQuestionModel for this cast to succeed.
        SurveyData.Step.Question.ShortTextQuestionModel model = (SurveyData.Step.Question.ShortTextQuestionModel) this.target;
        Function1 answerHandler = (Function1) this.data;
        SurveyUiColors colors = (SurveyUiColors) this.style;
        ValidationError validationError = (ValidationError) this.status;
        return ShortTextQuestionKt.a(this.modifier, model, (Answer) this.state, answerHandler, colors, validationError,
            (Function1) this.callback, (Function2) this.otherCallback, this.changed, this.defaults, composer,
            changedFlags);
      }
    }
  }
}
