/*
 * Compose lambda shared by two unrelated composables and chosen by which constructor built it.
 * kind 0 redraws a forgotten-block BannerItem, and kind 1 calls the survey numeric rating function
 * b. Both reuse the generic fields: two object slots, and three ints whose meaning depends on
 * kind. In both cases thirdInt is the last int handed over, used as changed flags for the banner.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForgottenOrRatingLambda implements Function2 {
    public final int kind;
    public final Object firstObject;
    public final int firstInt;
    public final int secondInt;
    public final Object secondObject;
    public final int thirdInt;

    /**
     * Banner form: the modifier and text fill the object slots, and i and i2 become firstInt and
     * secondInt. i3 becomes thirdInt, which invoke uses as the banner's changed flags.
     */
    public ForgottenOrRatingLambda(int i, int i2, int i3, Modifier modifier, String str) {
        this.kind = 0;
        this.firstInt = i;
        this.firstObject = modifier;
        this.secondObject = str;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Rating form: the question subtype and answer fill the object slots, and i, i2 and i3 are
     * passed to b in the same order when invoked.
     */
    public ForgottenOrRatingLambda(int i, int i2, SurveyData.Step.Question.QuestionData.QuestionSubType questionSubType, Answer answer, int i3) {
        this.kind = 1;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstObject = questionSubType;
        this.secondObject = answer;
        this.thirdInt = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // thirdInt | 1 keeps the caller's change bits and adds the force bit. For example,
                // thirdInt 6 becomes 7 before it goes through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1);
                int i = this.firstInt;
                // The ints are passed after the text, in the order firstInt then secondInt, which
                // differs from the order the constructor received the object arguments.
                CourseUnifiedPracticeForgottenBlockKt.BannerItem((Modifier) this.firstObject, (String) this.secondObject, i, this.secondInt, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike the banner branch, the incoming Integer is passed through unchanged. No
                // force bit is added here.
                int intValue = (Integer) obj2;
                return NumericRatingQuestionKt.b(this.firstInt, this.secondInt, (SurveyData.Step.Question.QuestionData.QuestionSubType) this.firstObject, (Answer) this.secondObject, this.thirdInt, composer2, intValue);
        }
    }
}
