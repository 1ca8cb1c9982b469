/*
 * Adapts a no-argument Kotlin function to one of two click handlers in the contacts list, chosen
 * by variant. Variant 0 starts the toolbar's sheet coroutine block in a scope, and any other
 * variant sends an AddFriendClicked event for one contact to an event callback. Both fields are
 * untyped, so what they hold must match the variant or the casts in invoke throw
 * ClassCastException.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components;

import androidx.compose.material3.BottomSheetScaffoldState;

import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContactsClickAction implements Function0 {
    // Selects which click action this instance performs
    public final int variant;
    /**
     * For variant 0 this is the CoroutineScope the block runs in; for any other variant it is the
     * Function1 that receives the UI event.
     */
    public final Object receiver;
    /**
     * For variant 0 this is the BottomSheetScaffoldState the block works on; otherwise it is the
     * FriendFromContactItem the add event carries.
     */
    public final Object argument;

    public ContactsClickAction(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Runs the toolbar's sheet action in the given coroutine scope
                ContactsListKt$Toolbar$1$1$1 block = new ContactsListKt$Toolbar$1$1$1((BottomSheetScaffoldState) this.argument, null);
                BuildersKt.d((CoroutineScope) this.receiver, null, null, block, 3);
                return Unit.INSTANCE;
            default:
                FriendsFromContactsUIEvent.AddFriendClicked event = new FriendsFromContactsUIEvent.AddFriendClicked((FriendFromContactItem) this.argument);
                ((Function1) this.receiver).invoke(event);
                return Unit.INSTANCE;
        }
    }
}
