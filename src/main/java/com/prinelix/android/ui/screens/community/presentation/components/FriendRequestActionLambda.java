/*
 * Click handler for an incoming friend request: invoke wraps the stored item in a
 * CommunityUIEvent, passes it to the onEvent callback and returns Unit.
 */
package com.prinelix.android.ui.screens.community.presentation.components;

import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent;
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FriendRequestActionLambda implements Function0 {
    public final int classId;
    public final Function1 onEvent;
    public final IncomingFriendRequestItem item;

    public FriendRequestActionLambda(Function1 onEvent, IncomingFriendRequestItem item, int classId) {
        this.classId = classId;
        this.onEvent = onEvent;
        this.item = item;
    }

    // classId selects whether the request is accepted or cancelled.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 builds AcceptRequestClicked, and every other classId, for example 1,
                // builds CancelRequestClicked. Each call allocates a new event around the same
                // item, so two clicks send two events.
                this.onEvent.invoke(new CommunityUIEvent.AcceptRequestClicked(this.item));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new CommunityUIEvent.CancelRequestClicked(this.item));
                return Unit.INSTANCE;
        }
    }
}
