/*
 * Restart lambda that Compose calls to recompose one contacts-list composable with the same
 * arguments it first received. Variant picks ContactsList, FriendCard, Content or ActionButton,
 * and value and callback are cast to that composable's parameter types. The composer passed to
 * invoke is forwarded to the chosen composable, so the two stored arguments plus this composer are
 * all a recomposition needs.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsListContentRenderer implements Function2 {
    // Selects which composable this instance recomposes
    public final int variant;
    /**
     * First argument of the chosen composable: a SnapshotStateList, a FriendFromContactItem, a
     * ContactsList screen state or a ButtonState, depending on variant.
     */
    public final Object value;
    /**
     * A Function1 event handler for variants 0 to 2, and a Function0 click action for the default
     * ActionButton case.
     */
    public final Function callback;

    public ContactsListContentRenderer(Object value, Function callback, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // The list-level composables (ContactsList and Content) get the fixed flag 7, and
                // the single-item ones (FriendCard and ActionButton) get 1. Each flag goes through
                // updateChangedFlags before the call.
                ContactsListKt.ContactsList((SnapshotStateList) this.value, (Function1) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                ContactsListKt.FriendCard((FriendFromContactItem) this.value, (Function1) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ContactsListKt.Content((FriendsFromContactsScreenState.ContactsList) this.value, (Function1) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ContactsListKt.ActionButton((FriendFromContactItem.ButtonState) this.value, (Function0) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
