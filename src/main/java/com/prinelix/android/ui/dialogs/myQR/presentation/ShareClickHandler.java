/*
 * Handles a share click in the QR bottom sheet. It first reports ShareClicked through onEvent,
 * then starts a coroutine in the given scope that receives the context, the completion callback
 * and the same event callback. The event is sent synchronously before the launch, so listeners see
 * the click whatever the coroutine does afterwards.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import android.content.Context;

import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShareClickHandler implements Function0 {
    public final Context context;
    public final Function0 onComplete;
    public final Function1 onEvent;
    public final CoroutineScope scope;

    /**
     * The parameter order differs from the field order: event callback, scope, context, then
     * completion callback.
     */
    public ShareClickHandler(Function1 function1, CoroutineScope coroutineScope, Context context, Function0 function0) {
        this.onEvent = function1;
        this.scope = coroutineScope;
        this.context = context;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(MyQRUIEvent.ShareClicked.INSTANCE);
        // Launches the sharing coroutine with the default context and start mode
        BuildersKt.d(this.scope, null, null, new MyQRBottomSheetKt$SharingButtons$1$1$1$1(this.context, this.onComplete, this.onEvent, null), 3);
        return Unit.INSTANCE;
    }
}
