/*
 * Binds a WindowInfo and an index into a no-argument action that returns the result of info.a().
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.ui.platform.WindowInfo;

import kotlin.jvm.functions.Function0;

public final class WindowInfoFlow implements Function0 {

    public final int caseIndex;

    public final WindowInfo info;

    public WindowInfoFlow(WindowInfo windowInfo, int i) {
        this.caseIndex = i;
        this.info = windowInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every index, including values past 4, returns info.a() unchanged, so caseIndex has no
        // effect on the result.
        switch (this.caseIndex) {
            case 0:
                return this.info.a();
            case 1:
                return this.info.a();
            case 2:
                return this.info.a();
            case 3:
                return this.info.a();
            case 4:
                return this.info.a();
            default:
                return this.info.a();
        }
    }
}
