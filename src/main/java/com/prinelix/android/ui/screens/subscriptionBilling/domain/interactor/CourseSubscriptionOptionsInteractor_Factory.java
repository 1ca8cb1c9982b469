/*
 * Supplies CourseSubscriptionOptionsInteractor to Dagger as a Factory whose get() is the single
 * Provider entry point. The annotations mark the class as Dagger-generated and attach scope and
 * qualifier metadata.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseSubscriptionOptionsInteractor_Factory implements Factory<CourseSubscriptionOptionsInteractor> {
    @Override // javax.inject.Provider
    public final CourseSubscriptionOptionsInteractor get() {
        throw null;
    }
}
