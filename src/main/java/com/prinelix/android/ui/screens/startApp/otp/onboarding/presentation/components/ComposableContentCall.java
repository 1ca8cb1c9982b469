/*
 * Stores the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and an int, so this one class serves as the recomposition callback for seven different
 * composables. The variant field picks the target. The constructors with a fixed variant cover 1,
 * 3, 5 and 6, and the generic constructor lets the caller pick any variant, which is how 0, 2 and
 * 4 are reached. The three Object fields and the Function field hold different argument types per
 * variant, so each branch of invoke must cast them from the same slots its constructor filled.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaSurveyKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ExplanationKt;
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Recomposition callback shared by several composables; {@code variant} selects which one is re-invoked.
 */
public final class ComposableContentCall implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 falls into the default branch,
     * which calls the file-upload error composable.
     */
    public final int variant;
    /**
     * The meaning of first, second, third and function depends on variant: variant 1 keeps the
     * modifier in first and the image URL in second, while variant 3 keeps the explanation in
     * first and a Function0 in second.
     */
    public final Object second;
    public final Function function;
    public final Object third;
    public final Object first;
    /**
     * Changed flags captured from the original call and reused on every replay.
     */
    public final int changed;

    public ComposableContentCall(ImageData.ImageUrl url, Function1 onAction, Function0 onClick, Modifier modifier,
            int changed) {
        this.variant = 1;
        this.second = url;
        this.function = onAction;
        this.third = onClick;
        this.first = modifier;
        this.changed = changed;
    }

    public ComposableContentCall(StoryQuizScreenState.Result.Explanation explanation, Function1 onAction,
            Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.variant = 3;
        this.first = explanation;
        this.function = onAction;
        this.second = onClick;
        this.third = content;
        this.changed = changed;
    }

    public ComposableContentCall(HelpCenterViewModel viewModel, List list, Function1 onAction, Function1 onOtherAction,
            int changed) {
        this.variant = 5;
        this.first = viewModel;
        this.second = list;
        this.function = onAction;
        this.third = onOtherAction;
        this.changed = changed;
    }

    /**
     * The caller supplies variant and must put each argument in the slot that branch casts;
     * variant 2, for instance, expects an ImmutableList in first and Strings in second and third.
     * A mismatch shows up only as a ClassCastException inside invoke.
     */
    public ComposableContentCall(Object obj, Object obj2, Object obj3, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.function = onAction;
        this.changed = changed;
    }

    /**
     * Variant 6 stores the text in second and the error in first, the reverse of the parameter
     * order, which matches the casts in the default branch.
     */
    public ComposableContentCall(String text, Answer.MediaAnswer.FileUploadError error, Function0 onClick,
            Function0 onOtherClick, int changed) {
        this.variant = 6;
        this.second = text;
        this.first = error;
        this.third = onClick;
        this.function = onOtherClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags go to updateChangedFlags, so a captured
                // changed of 6 is passed as 7. Variants 0 to 4 all follow this pattern and use the
                // int argument only to cast it, and that cast still throws if the argument is null
                // or not an Integer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.third;
                Function1 function17 = (Function1) this.function;
                OnboardingFullNameComposeKt.OnboardingFullNameContent((Modifier) this.first, (String) this.second, text, function17, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageData.ImageUrl imageUrl = (ImageData.ImageUrl) this.second;
                Function0 function07 = (Function0) this.third;
                Modifier modifier = (Modifier) this.first;
                StoryMediaDigestKt.StoryMediaDigest(imageUrl, (Function1) this.function, function07, modifier, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoryMediaSurveyKt.SurveyOptions((ImmutableList) this.first, (String) this.second, (String) this.third, (Function1) this.function, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.third;
                ExplanationKt.Explanation((StoryQuizScreenState.Result.Explanation) this.first, (Function1) this.function, (Function0) this.second, composableLambdaImpl2, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeacherProfileKt.TeacherProfileContent((TeacherProfileScreenState.Profile) this.first, (VideoPlayerArgs) this.second, (Function0) this.third, (Function1) this.function, composer5, flags5);
                return Unit.INSTANCE;
            // Variants 5 and 6 pass the raw changed value and the unboxed int argument straight
            // through, and they return the call's result instead of Unit.INSTANCE.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.first, (List) this.second, (Function1) this.function, (Function1) this.third, this.changed, composer6, intValue);
            default:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return FileUploadErrorComponentKt.a((String) this.second, (Answer.MediaAnswer.FileUploadError) this.first, (Function0) this.third, (Function0) this.function, this.changed, composer7, intValue2);
        }
    }
}
