/*
 * Wraps a Compose call as a Function2 that takes a Composer and an Integer, so one class can
 * re-run either QuestionInVideoListHeader or UploadSizeLimitDialogKt.a with the captured title,
 * subtitle, click handler, count and change flags. The constructor used fixes classId, and invoke
 * switches on it. Both targets read the same five fields and differ only in argument order and in
 * how $changed is passed.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionInVideoListLayoutLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int classId;
    public final int $changed;
    public final Function0 $onClick;
    public final String $title;
    public final int $waitingCount;
    public final String subtitle;

    /**
     * Chosen when the int count follows the title directly, e.g. ("T", 3, "S", onClick, 0); it
     * sets classId 0, so invoke re-runs the header.
     */
    public QuestionInVideoListLayoutLambda(String str, int i, String str2, Function0 function0, int i2) {
        this.classId = 0;
        this.$title = str;
        this.$waitingCount = i;
        this.subtitle = str2;
        this.$onClick = function0;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                // The Composer goes before the count in this call. $changed is ORed with 1 before
                // updateChangedFlags, so a stored 4 is passed on as 5.
                QuestionInVideoListLayoutKt.QuestionInVideoListHeader(this.$title, this.subtitle, this.$onClick, composer, this.$waitingCount, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj2).intValue();
                // The Integer argument is forwarded as is, and $changed goes through unmodified,
                // both as separate parameters after the Composer.
                return UploadSizeLimitDialogKt.a(this.$title, this.subtitle, this.$onClick, this.$waitingCount, this.$changed, composer, intValue);
        }
    }

    /**
     * The parameter order (String, String, Function0, int, int) tells this overload apart from the
     * first; it sets classId 1, which sends invoke to the default branch.
     */
    public QuestionInVideoListLayoutLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.$title = str;
        this.subtitle = str2;
        this.$onClick = function0;
        this.$waitingCount = i;
        this.$changed = i2;
    }
}
