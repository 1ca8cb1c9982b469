/*
 * Packs one of eighteen composable calls into a single Function2 that Compose can keep and call
 * again later. A constructor stores a selector, three untyped argument slots and the caller's
 * changed flags. Later, invoke casts those slots back to the types the chosen composable expects
 * and makes the call with the Composer it is given. The choices cover quiz buttons and reactions,
 * fill-the-blank input, country and department pickers, story screens, a video player, an image
 * explanation and three Intercom screens. Instances share nothing, but each caller must put every
 * argument in the slot its case reads, or the cast throws ClassCastException when Compose calls
 * invoke.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.quizExplanation.ImageExplanationKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs;
import com.prinelix.android.ui.screens.quiz.domain.dto.ActiveFillBlankInputData;
import com.prinelix.android.ui.screens.quiz.domain.dto.Button;
import com.prinelix.android.ui.screens.quiz.domain.dto.IReactionWithExplanationButton;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.FillTheBlankQuestionKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.CountryFilterLayoutKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.DepartmentChooserKt;
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaSurveyKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ExplanationKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.VideoPlayerKt;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * All fields are final and invoke reads nothing else, so each call with a new Composer repeats the
 * same composable call with the same captured arguments.
 */
public final class QuizBottomComposableLambda implements Function2 {
    // Chooses which composable this lambda calls
    public final int selector;

    /**
     * What each slot holds depends on selector. For selector 8 this slot is the
     * Modifier.Companion, for 9 and 14 it is a String, for 15 an ArticleSearchState, and for the
     * default case a List.
     */
    public final Object firstArg;
    /**
     * This slot holds a Modifier in some cases and a callback or list in others. For cases 11 and
     * 12 it feeds the composable's third parameter, not its second.
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * These are the flags recorded when the call was first made. Cases 0 to 14 set the low bit on
     * them and pass the result through RecomposeScopeImplKt.updateChangedFlags. Cases 15, 16 and
     * the default pass them unmodified to the a methods, as an argument separate from the int
     * taken from changedArg.
     */
    public final int changedFlags;

    /**
     * Each argument lands in the field of the same name. A caller building selector 2, for
     * example, passes the Button, then the Modifier, then the Function0, in the order
     * QuizMainButton reads them.
     */
    public QuizBottomComposableLambda(int changedFlags, int selector, Object firstArg, Object secondArg, Object thirdArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * This fills the same fields as the first constructor, but in a different parameter order. The
     * Function1 comes second and is stored as thirdArg, the object passed third becomes secondArg,
     * and selector comes last. For selector 9 a caller passes the String, then the Function1
     * callback, then the ImmutableList, which is how DepartmentChooser reads the slots.
     */
    public QuizBottomComposableLambda(Object firstArg, Function1 thirdArg, Object secondArg, int changedFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    // Always renders the country filter layout
    public QuizBottomComposableLambda(ImmutableList items, Function1 onItemSelected, Modifier.Companion modifier, int changedFlags) {
        // The items go to secondArg and the modifier to firstArg because case 8 reads them back
        // from exactly those slots. Swapping them here would make the casts in invoke throw.
        this.selector = 8;
        this.secondArg = items;
        this.thirdArg = onItemSelected;
        this.firstArg = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Compose calls this with the Composer and a boxed int. Cases 0 to 14 unbox that int but
     * discard it, build flags only from the stored changedFlags, call the composable for its
     * effect on the composition, and return Unit. Cases 15, 16 and the default pass both the
     * stored flags and the unboxed int on, and return whatever the a method returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // Bit 0 is set before updateChangedFlags, so the flags passed in are never zero.
                // For example, stored flags of 6 become 7 before the update. Every case up to 14
                // repeats this step.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComplexAnswerInputKt.ComplexAnswerInput((ActiveFillBlankInputData)this.firstArg, (ImmutableList)this.secondArg,
                        (Function1)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizButtonsClickListener buttonClickListener = (QuizButtonsClickListener)this.secondArg;
                Modifier modifier = (Modifier)this.thirdArg;
                QuizMainButtonWithCompanionKt.QuizMainButtonWithCompanion((Button)this.firstArg, buttonClickListener, modifier, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizMainButtonWithCompanionKt.QuizMainButton((Button)this.firstArg, (Modifier)this.secondArg,
                        (Function0)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizButtonsClickListener buttonClickListener = (QuizButtonsClickListener)this.secondArg;
                // Unlike case 1, this case casts the modifier slot to Modifier.Companion. Only the
                // bare Modifier object works here, not a chained modifier built from it.
                Modifier.Companion modifier = (Modifier.Companion)this.thirdArg;
                QuizMainButtonWithCompanionKt.QuizCompanionButton((Button)this.firstArg, buttonClickListener, modifier, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizReactionsKt.ReactionExplanationButton((IReactionWithExplanationButton)this.firstArg, (Function0)this.secondArg,
                        (Modifier)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizReactionsKt.SeparateQuestionSubmittedReaction((Modifier)this.firstArg, (QuizReaction.SeparateQuestionSubmitted)this.secondArg,
                        (Function0)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuizReactionsKt.QuizReactions((QuizReaction)this.firstArg, (QuizReactionsClickListener)this.secondArg,
                        (Modifier)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Function2 in secondArg is passed straight to FillTheBlankQuestion without
                // being wrapped.
                FillTheBlankQuestionKt.FillTheBlankQuestion((Function0)this.firstArg, (Function2)this.secondArg, (Modifier)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The modifier is read as Modifier.Companion from firstArg, which matches where
                // the dedicated country filter constructor stores it.
                CountryFilterLayoutKt.CountryFilterLayout((ImmutableList)this.secondArg, (Function1)this.thirdArg, (Modifier.Companion)this.firstArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepartmentChooserKt.DepartmentChooser((String)this.firstArg, (ImmutableList)this.secondArg,
                        (Function1)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The cast is to the concrete class, so secondArg must be a ComposableLambdaImpl,
                // not just any Function2.
                StoryMediaSurveyKt.StoryMediaSurvey((StoryMediaSurveyItem)this.firstArg, (ComposableLambdaImpl)this.secondArg,
                        (Function1)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The slots are read out of order here. thirdArg supplies the Function1 and
                // secondArg the Function0, so a caller must store the Function0 in the second
                // slot.
                ExplanationKt.ExplanationContent((StoryQuizScreenState.Result.Explanation)this.firstArg, (Function1)this.thirdArg,
                        (Function0)this.secondArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // As in case 11, thirdArg feeds the second parameter and secondArg the third. Here
                // those are a Function1 and a Modifier.
                ResultKt.ResultContent((StoryQuizScreenState.Result)this.firstArg, (Function1)this.thirdArg, (Modifier)this.secondArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VideoPlayerKt.VideoPlayer((VideoPlayerArgs)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageExplanationKt.ImageExplanation((String)this.firstArg, (Modifier)this.secondArg, (Function1)this.thirdArg, composer, updatedFlags);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                // Only the last three cases use the int from changedArg. It is passed after the
                // stored flags, and the a method's return value becomes the result instead of a
                // fixed Unit.
                int changed = ((Number)changedArg).intValue();
                result = IntercomArticleSearchScreenKt.a((ArticleSearchState)this.firstArg, (Function0)this.secondArg,
                        (Function1)this.thirdArg, this.changedFlags, composer, changed);
                break;
            }
            case 16: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                result = FooterNoticeKt.a((String)this.firstArg, (List)this.secondArg,
                        (Function0)this.thirdArg, this.changedFlags, composer, changed);
                break;
            }
            // Any selector outside 0 to 16, negative ones included, ends up here. A wrong selector
            // is therefore not rejected: it calls EmojiQuestionKt.a, and its casts throw unless
            // the slots happen to hold a List, an Answer and a Function1.
            default: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                result = EmojiQuestionKt.a((List)this.firstArg, (Answer)this.secondArg,
                        (Function1)this.thirdArg, this.changedFlags, composer, changed);
            }
        }

        return result;
    }
}
