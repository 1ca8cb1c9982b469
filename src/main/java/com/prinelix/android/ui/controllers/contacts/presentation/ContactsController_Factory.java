/*
 * Dagger factory for ContactsController, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.contacts.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactsController_Factory implements Factory<ContactsController> {
    @Override
    public final ContactsController get() {
        throw null;
    }
}
