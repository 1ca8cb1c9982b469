/*
 * Restart callback shared by many composables. Each constructor stores one boolean, one int mask,
 * up to three objects in generic slots, and a classId. invoke later casts the slots back to the
 * parameter types of the composable that classId selects and calls it with the Composer that
 * Compose supplies. What each slot holds depends only on which constructor ran, so the field names
 * do not describe their contents. If the stored objects do not match a classId's casts, the
 * ClassCastException appears only when invoke runs, not at construction.
 */
package com.prinelix.android.ui.common.widjets;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextStyle;

import com.kizitonwose.calendar.core.WeekDay;
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.AccordionKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.BottomControlsState;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.SpeedPickerState;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt;
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.DayOfWeekKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.CongratulationKt;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.CropOverlayKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.MaterialItemsKt;
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsSettingsLayoutKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserKt;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition callback; classId selects which composable is re-invoked
// and how the captured objects are cast.
public final class ForwardingComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own cases, 13 falls through to the
     * code after the switch, and any other value reaches the default ResultContent call.
     */
    public final int classId;
    public final boolean $default;
    /**
     * Changed mask captured with the scope. Most branches OR in 1 before updateChangedFlags, while
     * classId 10 passes it on as an ordinary int argument.
     */
    public final int $$dirty;
    /**
     * For classId 2 and 8 this holds a ComposableLambdaImpl and for 6 a ColumnScope receiver.
     * Elsewhere it holds a Modifier, String, List, Rect or Function1, depending on the branch.
     */
    public final Object $modifier;
    /**
     * Usually holds the first data argument, such as a label String, a state object or a
     * TextStyle. For classId 7 and 8 it holds a Modifier, and for 11 a Function0.
     */
    public final Object $text;
    /**
     * Usually holds the callback, a Function0 or Function1. For classId 3, 4 and 6 it holds a
     * Modifier, and for 12 a ComposableLambdaImpl.
     */
    public final Object $this_Text;

    /**
     * Fixes classId 8. The content lambda goes into $modifier and the Modifier into $text, which
     * matches the casts in case 8.
     */
    public ForwardingComposeLambda(int n, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function0 function0, boolean bl) {
        this.classId = 8;
        this.$default = bl;
        this.$this_Text = function0;
        this.$text = modifier;
        this.$modifier = composableLambdaImpl;
        this.$$dirty = n;
    }

    /**
     * Fixes classId 11. The first Function0 goes into $this_Text and is passed first to
     * ExamSimulatorTypeChooserContent; the second goes into $text.
     */
    public ForwardingComposeLambda(Function0 function0, Function0 function02, boolean bl, Modifier modifier, int n) {
        this.classId = 11;
        this.$this_Text = function0;
        this.$text = function02;
        this.$default = bl;
        this.$modifier = modifier;
        this.$$dirty = n;
    }

    /**
     * Fixes classId 2 for Accordion, keeping the content lambda in $modifier and the toggle
     * callback in $this_Text.
     */
    public ForwardingComposeLambda(boolean bl, String string, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int n) {
        this.classId = 2;
        this.$default = bl;
        this.$text = string;
        this.$this_Text = function0;
        this.$modifier = composableLambdaImpl;
        this.$$dirty = n;
    }

    /**
     * Fixes classId 10. The first int becomes $$dirty, which invoke passes to showMotivationPhrase
     * as a plain argument rather than as the changed mask.
     */
    public ForwardingComposeLambda(boolean bl, TextStyle textStyle, Modifier modifier, Function0 function0, int n, int n2) {
        this.classId = 10;
        this.$default = bl;
        this.$text = textStyle;
        this.$modifier = modifier;
        this.$this_Text = function0;
        this.$$dirty = n;
    }

    /**
     * Fixes classId 6. The ColumnScope receiver is kept in $modifier and becomes the first
     * argument of CongratulationText.
     */
    public ForwardingComposeLambda(ColumnScope columnScope, String string, boolean bl, Modifier modifier, int n) {
        this.classId = 6;
        this.$modifier = columnScope;
        this.$text = string;
        this.$default = bl;
        this.$this_Text = modifier;
        this.$$dirty = n;
    }

    /**
     * Fixes classId 13, which has no body inside the switch and runs the StoryQuizLandscape call
     * after it.
     */
    public ForwardingComposeLambda(StoryQuizScreenState.Quiz quiz, Function1 function1, Function1 function12, boolean bl, int n) {
        this.classId = 13;
        this.$text = quiz;
        this.$modifier = function1;
        this.$this_Text = function12;
        this.$default = bl;
        this.$$dirty = n;
    }

    /**
     * The second int supplies the classId. The last slot is typed Function1, which fits branches
     * that cast $this_Text to Function1, such as 5, 7, 9 or the default.
     */
    public ForwardingComposeLambda(int n, int n2, Object object, Object object2, Function1 function1, boolean bl) {
        this.classId = n2;
        this.$text = object;
        this.$modifier = object2;
        this.$default = bl;
        this.$this_Text = function1;
        this.$$dirty = n;
    }

    /**
     * Object-first form with a caller-chosen classId taken from the last int. Nothing here checks
     * that the stored types fit that branch's casts.
     */
    public ForwardingComposeLambda(Object object, boolean bl, Object object2, Object object3, int n, int n2) {
        this.classId = n2;
        this.$text = object;
        this.$default = bl;
        this.$modifier = object2;
        this.$this_Text = object3;
        this.$$dirty = n;
    }

    /**
     * Boolean-first form with a caller-chosen classId taken from the last int, suited to branches
     * whose composable takes the boolean before the data argument, such as 1 or 3.
     */
    public ForwardingComposeLambda(boolean bl, Object object, Object object2, Object object3, int n, int n2) {
        this.classId = n2;
        this.$default = bl;
        this.$text = object;
        this.$modifier = object2;
        this.$this_Text = object3;
        this.$$dirty = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch takes the Composer from the first argument and ignores the second. Except
        // in case 10, the changed argument is the captured mask with bit 0 set (6 becomes 7)
        // passed through updateChangedFlags.
        switch (this.classId) {
            // Reached for any classId without a case, such as 14 passed to a generic constructor.
            // The casts expect a String, a Modifier and a Function1.
            default: {
                Composer composer = (Composer)object;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                ResultKt.ResultContent((String)this.$text, (Modifier)this.$modifier, this.$default, (Function1)this.$this_Text, composer, n2);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                int n16 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // The slot must hold the Modifier.Companion object itself; any other Modifier
                // chain fails this cast.
                DropdownItemKt.DropdownItem((String)this.$text, this.$default, (Modifier.Companion)this.$modifier, (Function0)this.$this_Text, composer, n16);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                AccordionKt.AccordionHeader(this.$default, (String)this.$text, (String)this.$modifier, (Function0)this.$this_Text, composer, n3);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n4 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                AccordionKt.Accordion(this.$default, (String)this.$text, (Function0)this.$this_Text, (ComposableLambdaImpl)this.$modifier, composer, n4);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)object;
                int n5 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                UULAVideoPlayerKt.bottomControls(this.$default, (BottomControlsState)this.$text, (Function1)this.$modifier, (Modifier)this.$this_Text, composer, n5);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)object;
                int n6 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                UULAVideoPlayerKt.speedButton((SpeedPickerState)this.$text, this.$default, (Function1)this.$modifier, (Modifier)this.$this_Text, composer, n6);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)object;
                int n7 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                StoryMediaDigestKt.ValueContent((String)this.$text, this.$default, (Modifier)this.$modifier, (ComposableLambdaImpl)this.$this_Text, composer, n7);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)object;
                int n8 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // The List cast is unchecked, so wrong element types surface only inside
                // DayOfWeek.
                DayOfWeekKt.DayOfWeek((WeekDay)this.$text, this.$default, (List)this.$modifier, (Function1)this.$this_Text, composer, n8);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)object;
                int n9 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                CongratulationKt.CongratulationText((ColumnScope)this.$modifier, (String)this.$text, this.$default, (Modifier)this.$this_Text, composer, n9);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)object;
                int n10 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                CropOverlayKt.CropOverlay((Modifier)this.$text, (Rect)this.$modifier, this.$default, (Function1)this.$this_Text, composer, n10);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)object;
                int n11 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // MaterialItem takes the flags and Composer first, then the lambda, Modifier,
                // callback and boolean, so this order differs from the constructor's.
                MaterialItemsKt.MaterialItem(n11, composer, (ComposableLambdaImpl)this.$modifier, (Modifier)this.$text, (Function0)this.$this_Text, this.$default);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)object;
                int n12 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                NotificationsSettingsLayoutKt.NotificationToggles((NotificationSettingsItem)this.$text, this.$default, (Function1)this.$modifier, (Function1)this.$this_Text, composer, n12);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)object;
                // A fixed 7 replaces the captured mask here. The captured value is passed
                // separately, ahead of the Composer.
                int n13 = RecomposeScopeImplKt.updateChangedFlags(7);
                QuizResultComponentsKt.showMotivationPhrase(this.$default, (TextStyle)this.$text, (Modifier)this.$modifier, (Function0)this.$this_Text, this.$$dirty, composer, n13);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)object;
                int n14 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                // $this_Text comes before $text, matching how the classId 11 constructor stored
                // the two callbacks.
                ExamSimulatorTypeChooserKt.ExamSimulatorTypeChooserContent((Function0)this.$this_Text, (Function0)this.$text, this.$default, (Modifier)this.$modifier, composer, n14);
                return Unit.INSTANCE;
            }
            // Empty case: classId 13 leaves the switch and runs the statements below.
            case 13: 
        }
        Composer composer = (Composer)object;
        int n15 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        QuizKt.StoryQuizLandscape((StoryQuizScreenState.Quiz)this.$text, (Function1)this.$modifier, (Function1)this.$this_Text, this.$default, composer, n15);
        return Unit.INSTANCE;
    }
}
