/*
 * Restart lambda that re-renders one friend-request row. invoke casts the stored IFriendRequest to
 * the outgoing or incoming item type chosen by classId. It then calls the matching ItemsKt
 * composable with the stored modifier, the event callback and the Composer from its first
 * argument.
 */
package com.prinelix.android.ui.screens.community.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest;
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem;
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FriendRequestItemLambda implements Function2 {
    public final int classId;
    /**
     * Held as the shared interface type; its runtime class must match classId, because invoke
     * downcasts it with no check.
     */
    public final IFriendRequest request;
    public final Modifier modifier;
    public final Function1 onEvent;

    public FriendRequestItemLambda(IFriendRequest iFriendRequest, Modifier modifier, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.request = iFriendRequest;
        this.modifier = modifier;
        this.onEvent = function1;
    }

    // classId selects which composable this shared restart lambda re-invokes.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 requires an OutgoingFriendRequestItem and any other value an
        // IncomingFriendRequestItem. A mismatch throws ClassCastException when the scope is
        // re-invoked.
        switch (this.classId) {
            case 0:
                ItemsKt.outgoingFriendRequest((OutgoingFriendRequestItem) this.request, this.modifier, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ItemsKt.incomingFriendRequest((IncomingFriendRequestItem) this.request, this.modifier, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
