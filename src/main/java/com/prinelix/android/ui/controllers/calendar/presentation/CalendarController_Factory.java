/*
 * Dagger factory for CalendarController, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.calendar.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarController_Factory implements Factory<CalendarController> {
    @Override
    public final CalendarController get() {
        throw null;
    }
}
