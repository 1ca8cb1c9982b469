/*
 * Reads one URL from a captured QR screen state each time it is invoked, without caching it. Kind
 * 0 returns the link URL, and any other kind returns the QR code URL.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRScreenState;

import kotlin.jvm.functions.Function0;

public final class MyQRStateAccessor implements Function0 {
    public final int kind;
    public final MyQRScreenState state;

    public MyQRStateAccessor(MyQRScreenState myQRScreenState, int kind) {
        this.kind = kind;
        this.state = myQRScreenState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.getLinkUrl();
            default:
                return this.state.getQrCodeUrl();
        }
    }
}
