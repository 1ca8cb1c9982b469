/*
 * Dagger MembersInjector type for MainActivityViewModel whose body is empty, declaring no fields
 * or methods of its own.
 */
package com.prinelix.android.ui.activity.main.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
}
