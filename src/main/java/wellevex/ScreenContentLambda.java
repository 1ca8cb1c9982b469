/*
 * Calls one of fifteen composables again with five captured object arguments and one int, all kept
 * in untyped fields and cast back inside invoke. Each constructor fixes how its parameters map
 * onto first through fifth. The variant then decides which casts and which target apply, so a
 * constructor must be paired with a variant whose casts match what it stored. Branches 1 to 12
 * pass intArgument with its low bit set through updateChangedFlags. The last two instead pass
 * intArgument and the runtime's int separately and return the callee's result rather than Unit.
 */
package wellevex;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState;
import com.prinelix.android.ui.common.widjets.compose.BannerLinkSize;
import com.prinelix.android.ui.common.widjets.compose.PSGShopCardKt;
import com.prinelix.android.ui.common.widjets.compose.PsgShopCardSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.OutlinedButtonsKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.radialGradient.RadialGradientPlayroomScreenKt;
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility;
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.BundleRemindersKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;
import com.prinelix.android.ui.screens.lesson.presentation.LessonScreenKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardsResultUnifiedKt;
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeForgottenBlockKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.FillTheBlankQuestionKt;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For variants 1 to 12 this is the flags value handed to updateChangedFlags. For variant 0, 13
     * and the default branch it reaches the callee as an ordinary argument.
     */
    public final int intArgument;

    /**
     * Always variant 0. The four Floats fill second through fifth in order, and i later goes to
     * RadialGradientPreview as a plain argument.
     */
    public ScreenContentLambda(Modifier modifier, Float f, Float f2, Float f3, Float f4, int i, int i2) {
        this.variant = 0;
        this.first = modifier;
        this.second = f;
        this.third = f2;
        this.fourth = f3;
        this.fifth = f4;
        this.intArgument = i;
    }

    /**
     * Always variant 4, with the parameters stored in order, which is how the PSGShopCard branch
     * casts them.
     */
    public ScreenContentLambda(PsgShopCardSize psgShopCardSize, String str, String str2, String str3, Function0 function0, int i) {
        this.variant = 4;
        this.first = psgShopCardSize;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = function0;
        this.intArgument = i;
    }

    /**
     * Always variant 8. The Modifier goes to first although it is passed fourth, and the other
     * arguments land in second, third, fourth and fifth, the slots the LessonContent branch reads.
     */
    public ScreenContentLambda(ContentListState contentListState, AnchoredCollapsingHeaderState anchoredCollapsingHeaderState, LazyListState lazyListState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 8;
        this.second = contentListState;
        this.third = anchoredCollapsingHeaderState;
        this.fourth = lazyListState;
        this.first = modifier;
        this.fifth = composableLambdaImpl;
        this.intArgument = i;
    }

    /**
     * The variant comes from i2. The Modifier moves to first, the two leading objects go to second
     * and third, and the functions go to fourth and fifth. This matches variant 2, where second is
     * a String and third a ContextMenuColors, and variant 7, where second is a BundleReminderItem
     * and third a BannerLinkSize.
     */
    public ScreenContentLambda(Object obj, Object obj2, Modifier modifier, Function function, Function function2, int i, int i2) {
        this.variant = i2;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
        this.fourth = function;
        this.fifth = function2;
        this.intArgument = i;
    }

    /**
     * Stores all five objects in order, with the variant from i2. Most remaining branches expect
     * this layout, for example a Transition in first for variant 1 or a MemoCardsResult in first
     * for variant 9.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.intArgument = i;
    }

    /**
     * Always variant 5. The Modifier passed last is stored in first, and the callback, label, size
     * and state fill second to fifth, the order the OutlinedButton branch reads.
     */
    public ScreenContentLambda(Function0 function0, String str, ButtonsSize buttonsSize, ButtonState buttonState, Modifier modifier, int i) {
        this.variant = 5;
        this.second = function0;
        this.third = str;
        this.fourth = buttonsSize;
        this.fifth = buttonState;
        this.first = modifier;
        this.intArgument = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts and unboxes the runtime's Integer, so a null or non-Integer value
        // throws first; branches 0 to 12 then ignore it. A null field passes its cast, since Java
        // casts of null never throw, while a non-null value of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 passes the fixed 1 through updateChangedFlags, and intArgument goes to
                // the preview as its sixth argument instead.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                Float f4 = (Float) this.fifth;
                int gradientArgument = this.intArgument;
                RadialGradientPlayroomScreenKt.RadialGradientPreview((Modifier) this.first, (Float) this.second, (Float) this.third, (Float) this.fourth, f4, gradientArgument, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before updateChangedFlags turns an intArgument of 6 into 7
                // and leaves 7 as 7. Every branch from 1 to 12 except 3 follows this pattern.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                TransitionKt.a((Transition) this.first, (Transition.TransitionAnimationState) this.second, this.third, this.fourth, (FiniteAnimationSpec) this.fifth, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.fifth;
                // The Modifier read from first is passed third, so the call's argument order
                // differs from the field order.
                ContextMenuUi_androidKt.c((String) this.second, (ContextMenuColors) this.third, modifier, (Function3) this.fourth, function0, composer, i);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the OR with 1 is applied to the result of updateChangedFlags, not to its
                // input. first must hold a ComposableLambdaImpl, whose i method gets the other
                // four fields unchanged.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument) | 1;
                ((ComposableLambdaImpl) this.first).i(this.second, this.third, this.fourth, this.fifth, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                String str3 = (String) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                PSGShopCardKt.PSGShopCard((PsgShopCardSize) this.first, (String) this.second, (String) this.third, str3, function0, composer, i);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                ButtonState buttonState = (ButtonState) this.fifth;
                Modifier modifier = (Modifier) this.first;
                OutlinedButtonsKt.OutlinedButton((Function0) this.second, (String) this.third, (ButtonsSize) this.fourth, buttonState, modifier, composer, i);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                // second is cast to the boxed Boolean, and third must be a String. fourth and
                // fifth must be a Function0 and a Function1 respectively.
                HomeScreenKt.HomeContent((HomeViewsVisibility) this.first, (Boolean) this.second, (String) this.third, (Function0) this.fourth, (Function1) this.fifth, composer, i);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                Function1 onReminderClick = (Function1) this.fourth;
                Function1 onHide = (Function1) this.fifth;
                BundleRemindersKt.BundleReminder((BundleReminderItem) this.second, (BannerLinkSize) this.third, (Modifier) this.first, onReminderClick, onHide, composer, i);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fifth;
                LessonScreenKt.LessonContent((ContentListState) this.second, (AnchoredCollapsingHeaderState) this.third, (LazyListState) this.fourth, (Modifier) this.first, composableLambdaImpl, composer, i);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                // All four callbacks must be Function0. The MemoCardsResult sits in first here but
                // in second for variant 10, so the two variants need different constructor
                // argument orders.
                MemoCardsResultUnifiedKt.MemoCardsResultUnified((MemoCardsResult) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, i);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                MemoCardsResultUnifiedKt.MemoCardsResultButtons((Modifier) this.first, (MemoCardsResult) this.second, (Function0) this.third, (Function0) this.fourth, (ButtonsSize) this.fifth, composer, i);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                // first must be a Modifier.Companion, not just any Modifier, and second and third
                // must be boxed Integers.
                CourseUnifiedPracticeForgottenBlockKt.CourseUnifiedPracticeForgottenBlock((Modifier.Companion) this.first, (Integer) this.second, (Integer) this.third, function0, function02, composer, i);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.intArgument | 1);
                Function2 function2 = (Function2) this.fourth;
                // Here fifth holds the Modifier.Companion, and the two Strings sit in first and
                // second.
                Modifier.Companion companion = (Modifier.Companion) this.fifth;
                FillTheBlankQuestionKt.FillTheBlankQuestion((String) this.first, (String) this.second, (Function1) this.third, function2, companion, composer, i);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                // Unlike the earlier branches, the runtime's int is kept and passed on unchanged
                // as the last argument, and intArgument goes just before the Composer. The
                // callee's return value is returned instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.fifth;
                int postArgument = this.intArgument;
                return PostActivityV2Kt.b((Modifier) this.first, (Avatar) this.second, (String) this.third, (String) this.fourth, function0, postArgument, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Any variant of 14 or above, or below 0, lands here. first must then hold a
                // MediaItem and second to fifth Function0 callbacks, and the int handling matches
                // variant 13.
                return FileActionSheetKt.f((Answer.MediaAnswer.MediaItem) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.intArgument, composer, intValue);
            }
        }
    }
}
