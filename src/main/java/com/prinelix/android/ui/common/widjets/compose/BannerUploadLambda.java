/*
 * Restarts either the banner link background or the upload-file question header with values
 * captured at first composition, chosen by the caseIndex each constructor sets. The long slot
 * carries a colour in both cases, and changedBits carries the caller's changed mask.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the banner link or the upload question header, chosen by caseIndex.
public final class BannerUploadLambda implements Function2 {
    public final int caseIndex;
    public final int changedBits;
    public final Object primary;
    /**
     * Holds backgroundColor in case 0 and textColor in case 1, kept as a raw long.
     */
    public final long value;
    public final Object secondary;

    public BannerUploadLambda(BannerLinkSize size, long backgroundColor, Modifier modifier, int changed) {
        this.caseIndex = 0;
        this.primary = size;
        this.value = backgroundColor;
        this.secondary = modifier;
        this.changedBits = changed;
    }

    public BannerUploadLambda(QuestionState question, FontWeight fontWeight, long textColor, int i) {
        this.caseIndex = 1;
        this.primary = question;
        this.secondary = fontWeight;
        this.value = textColor;
        this.changedBits = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object result;
        switch (this.caseIndex) {
            case 0:
                // Setting the lowest bit of the captured mask before updateChangedFlags marks this
                // call as a forced restart.
                int incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BannerLinkKt.BannerLinkBackground((BannerLinkSize) this.primary, this.value, (Modifier) this.secondary, composer, incrementedChangedMask);
                result = Unit.INSTANCE;
                break;
            default:
                // Case 1 hands the raw mask, the composer and changedArg to
                // UploadFileQuestionHeaderKt.a and returns whatever it returns. changedArg must be
                // an Integer or the cast throws.
                result = UploadFileQuestionHeaderKt.a((QuestionState) this.primary, (FontWeight) this.secondary, this.value, this.changedBits, composer, (Integer) changedArg);
                break;
        }
        return result;
    }
}
