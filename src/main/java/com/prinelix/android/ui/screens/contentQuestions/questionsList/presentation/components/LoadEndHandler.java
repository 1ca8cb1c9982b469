/*
 * An OnLoadEnd listener whose action on completion depends on a variant fixed at construction: it
 * either writes false into a MutableState or invokes a no-argument callback. The boolean passed to
 * onComplete is ignored in both cases.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.arch.utils.ext.OnLoadEnd;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;

import kotlin.jvm.functions.Function0;

public final class LoadEndHandler implements OnLoadEnd {
    // 0: clears a loading state, otherwise runs a callback
    public final int variant;
    /**
     * Holds a MutableState for variant 0 and a Function0 otherwise; the cast in onComplete fails
     * if the other kind was stored.
     */
    public final Object target;

    public LoadEndHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // com.prinelix.android.arch.utils.ext.OnLoadEnd
    public final void onComplete(boolean z) {
        Object target = this.target;
        switch (this.variant) {
            case 0: {
                float inset = QuestionListItemKt.PhotoInset;
                // The state is set to false whatever the load outcome, so success and failure end
                // the same way.
                Boolean value = Boolean.FALSE;
                ((MutableState) target).setValue(value);
                return;
            }
            default: {
                Radius radius = StoryMediaDigestKt.cardRadius;
                ((Function0) target).invoke();
                return;
            }
        }
    }
}
