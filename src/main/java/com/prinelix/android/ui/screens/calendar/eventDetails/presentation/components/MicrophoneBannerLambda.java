/*
 * Restart callback shared by two composables that each take a text and a click callback. classId
 * decides which one runs and is fixed by the constructor used: the three-argument constructor sets
 * id 1 and the four-argument one sets id 0. Both keep the text and callback and store one int as
 * $$changed.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MicrophoneBannerLambda implements Function2 {
    public final int $$changed;
    private int $$callerChanged;
    public final int classId;
    public final Function0<Unit> $onClick;
    public final String $text;

    public MicrophoneBannerLambda(int i, String str, Function0 function0) {
        this.classId = 1;
        this.$text = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    public MicrophoneBannerLambda(String str, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.$text = str;
        this.$onClick = function0;
        // Only the last int becomes $$changed in this constructor.
        this.$$changed = i2;
        this.$$callerChanged = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.classId) {
            case 0:
                integer.intValue();
                // MicrophoneBanner gets the caller's updated flags before the composer and the stored
                // $$changed after it, so its argument order differs from the other case.
                MicrophoneBannerKt.MicrophoneBanner(this.$text, this.$onClick, RecomposeScopeImplKt.updateChangedFlags(this.$$callerChanged | 1), composer, this.$$changed);
                return Unit.INSTANCE;
            default:
                // The second argument is auto-unboxed, so a null Integer throws a
                // NullPointerException. The call's own result is returned instead of Unit.
                int intValue = integer;
                return FileUploadProgressComponentKt.b(this.$text, this.$onClick, this.$$changed, composer, intValue);
        }
    }
}
