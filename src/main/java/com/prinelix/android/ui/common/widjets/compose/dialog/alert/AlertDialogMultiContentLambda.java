/*
 * Replays one of three composables whose arguments differ in type by storing them in untyped
 * shared slots. Each constructor sets kind and fills the slots in its own layout. invoke switches
 * on kind, casts each slot back to the type that constructor stored, sets bit 0 on the changed
 * mask, and calls UULAAlertDialog, VideoSeekerView or AnswerList. Because kind is final and set
 * only by the constructor that filled the slots, the casts in each branch always match what was
 * stored.
 */
package com.prinelix.android.ui.common.widjets.compose.dialog.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSeeker.VideoSeekerViewKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.AnswersKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Recompose lambda shared by three composables; kind tells how the stored arguments are typed.
public final class AlertDialogMultiContentLambda implements Function2 {
    /**
     * Only ever 0, 1 or 2, one value per constructor, so the default branch runs only for 2.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. value holds the first String, a Modifier, or
     * schoolName, and the other slots change type in the same way. Read them only through the
     * branch that matches kind.
     */
    public final Object value;
    public final Function callback;
    public final Object extra;
    public final Function handler;
    public final Object label;
    public final Object items;
    public final boolean flag;
    public final Object action;
    /**
     * One raw mask is shared by all kinds. invoke ORs in 1 on each replay without changing the
     * field.
     */
    public final int changedFlags;

    /**
     * Kind 0 keeps four Strings in value, label, items and action. secondCallback goes into extra
     * and dismiss into handler, which invoke passes as the seventh and eighth UULAAlertDialog
     * arguments.
     */
    public AlertDialogMultiContentLambda(String value, String label, String items, String action, boolean flag, Function0 callback, Function0 secondCallback, Function0 dismiss, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.items = items;
        this.action = action;
        this.flag = flag;
        this.callback = callback;
        this.extra = secondCallback;
        this.handler = dismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 keeps the modifier in value and spreads the six callbacks across callback, extra,
     * handler, label, items and action in VideoSeekerView's argument order. autoHide goes into
     * flag.
     */
    public AlertDialogMultiContentLambda(Modifier modifier, Function0 callback, Function0 volumeCallback, Function0 fullScreenCallback, Function0 qualityCallback, Function0 speedCallback, boolean autoHide, Function0 onSeek, int changedFlags) {
        this.kind = 1;
        this.value = modifier;
        this.callback = callback;
        this.extra = volumeCallback;
        this.handler = fullScreenCallback;
        this.label = qualityCallback;
        this.items = speedCallback;
        this.flag = autoHide;
        this.action = onSeek;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 is the only kind where callback holds a Function2 and items holds an ImmutableList.
     * Moving any of these assignments without updating the default branch would break its casts.
     */
    public AlertDialogMultiContentLambda(ImmutableList items, String schoolName, boolean isPerformanceSubscription, String pupilId, Function1 onNavigate, Function2 onReportClick, Modifier modifier, Function1 onAnswerSelected, int changedFlags) {
        this.kind = 2;
        this.items = items;
        this.value = schoolName;
        this.flag = isPerformanceSubscription;
        this.label = pupilId;
        this.action = onNavigate;
        this.callback = onReportClick;
        this.extra = modifier;
        this.handler = onAnswerSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = (String) this.value;
                String str2 = (String) this.label;
                String str3 = (String) this.items;
                String str4 = (String) this.action;
                boolean z = this.flag;
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.extra;
                Function0 function03 = (Function0) this.handler;
                // UULAAlertDialog takes the Composer and changed mask last and receives no default
                // mask.
                UULAAlertDialogKt.UULAAlertDialog(str, str2, str3, str4, z, function0, function02, function03, composer, a);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.value;
                Function0 function0 = (Function0) this.callback;
                Function0 function02 = (Function0) this.extra;
                Function0 function03 = (Function0) this.handler;
                Function0 function04 = (Function0) this.label;
                Function0 function05 = (Function0) this.items;
                boolean z = this.flag;
                Function0 function06 = (Function0) this.action;
                // The callbacks come back out in the order they were spread across the slots by
                // the kind 1 constructor.
                VideoSeekerViewKt.VideoSeekerView(modifier, function0, function02, function03, function04, function05, z, function06, composer, a);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImmutableList immutableList = (ImmutableList) this.items;
                String str = (String) this.value;
                boolean z = this.flag;
                String str2 = (String) this.label;
                Function1 function1 = (Function1) this.action;
                Function2 function2 = (Function2) this.callback;
                Modifier modifier = (Modifier) this.extra;
                Function1 function12 = (Function1) this.handler;
                // The list comes first, then schoolName, the subscription flag and pupilId. The
                // Function1, Function2, Modifier and second Function1 follow, with the Composer
                // and mask at the end.
                AnswersKt.AnswerList(immutableList, str, z, str2, function1, function2, modifier, function12, composer, a);
                return Unit.INSTANCE;
            }
        }
    }
}
