/*
 * Bundles several unrelated composable calls behind one Function2 that the Compose runtime calls
 * with a Composer and an Integer. Each constructor stores a branch number in caseIndex and the
 * call's arguments in width, value and extra. invoke switches on caseIndex and casts value and
 * extra back to the types that branch needs, so a constructor paired with the wrong index fails
 * with ClassCastException. Most branches set bit 1 on changedFlags and pass the result through
 * updateChangedFlags before forwarding it.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsCommunityState;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizQuestionKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ComponentLambda implements Function2 {
    /**
     * Picks the branch of invoke: 0 to 5 have their own cases, and any other value, including the
     * 6 set by the backdrop constructor, goes to default.
     */
    public final int caseIndex;
    public final Object extra;
    public final Object value;
    public final float width;
    public final int changedFlags;

    /**
     * Always selects case 4; the fourth int is not stored.
     */
    public ComponentLambda(float width, Modifier modifier, ComposableLambdaImpl impl, int ignored, int flags) {
        this.caseIndex = 4;

        this.width = width;
        this.value = modifier;
        this.extra = impl;
        this.changedFlags = flags;
    }

    public ComponentLambda(String str, float f, Modifier.Companion companion, int i2, int i3) {
        this.caseIndex = 3;

        this.value = str;
        this.width = f;
        this.extra = companion;
        this.changedFlags = i3;
    }

    /**
     * Index 6 has no case of its own, so invoke takes the default branch.
     */
    public ComponentLambda(float f, HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle, Function0 function0, int i2) {
        this.caseIndex = 6;
        this.width = f;
        this.value = headerBackdropStyle;
        this.extra = function0;
        this.changedFlags = i2;
    }

    /**
     * The branch comes from the last argument and the flags from the one before it, so swapping
     * the two ints routes to a different case.
     */
    public ComponentLambda(Object obj, float f, Object obj2, int i, int i2) {
        this.caseIndex = i2;

        this.value = obj;
        this.width = f;
        this.extra = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int anInt = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                float f = width;
                // The argument order differs from the other cases: width and flags come before the
                // Composer, and value and extra come after it.
                VideoDescriptionKt.DescriptionWithAction(f, anInt, composer, (String) value, (Function0) extra);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int anInt = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CardsKt.cardText((String) this.value, this.width, (Modifier) this.extra, composer, anInt);

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int anInt = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CommunitySectionKt.CommunitySection((StatisticsCommunityState) value, width, (Function1) extra, composer, anInt);

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Built from the constant 1 alone; the stored changedFlags are passed separately
                // as the last argument, and case 4 does the same with its own constant.
                int anInt = RecomposeScopeImplKt.updateChangedFlags(1);
                ScrollableContentKt.ScrollableContentText((String) this.value, this.width, (Modifier.Companion) this.extra, composer, anInt, this.changedFlags);

                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int anInt = RecomposeScopeImplKt.updateChangedFlags(385);
                float f = width;
                QuizQuestionKt.QuestionContainer(f, (Modifier) value, (ComposableLambdaImpl) extra, composer, anInt, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int anInt = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TeacherProfileKt.TeacherProfileList((ImmutableList) value, width, (Modifier) extra, composer, anInt);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Only this branch reads the runtime's Integer and passes it on unchanged, and it
                // returns whatever HomeHeaderBackdropKt.d returns instead of Unit.
                int intValue = (Integer) obj2;
                HomeUiState.Content.ContentHeader.HeaderBackdropStyle headerBackdropStyle = (HomeUiState.Content.ContentHeader.HeaderBackdropStyle) value;
                return HomeHeaderBackdropKt.d(width, headerBackdropStyle,
                        (Function0) extra, changedFlags, composer, intValue);
            }
        }

    }
}
