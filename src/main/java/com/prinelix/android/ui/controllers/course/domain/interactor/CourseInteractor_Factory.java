/*
 * Dagger factory for CourseInteractor, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.course.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseInteractor_Factory implements Factory<CourseInteractor> {
    @Override
    public final CourseInteractor get() {
        throw null;
    }
}
