/*
 * OnLoadEnd callback that records the end of a load in two Compose MutableState holders, clearing
 * the loading flag and keeping the boolean that the load reported.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.arch.utils.ext.OnLoadEnd;

public final class LoadEndStateSetter implements OnLoadEnd {
    public final MutableState loadingState;
    public final MutableState resultState;
    public final int id;

    public LoadEndStateSetter(MutableState loadingState, MutableState resultState, int id) {
        this.id = id;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final void onComplete(boolean z) {
        // The id doesn't change the outcome. Both branches first set loadingState to false and
        // then store the reported boolean, boxed, in resultState.
        switch (this.id) {
            case 0:
                MutableState mutableState = this.loadingState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                this.resultState.setValue(Boolean.valueOf(z));
                return;
            default:
                MutableState mutableState2 = this.loadingState;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                this.resultState.setValue(Boolean.valueOf(z));
                return;
        }
    }
}
