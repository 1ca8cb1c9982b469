/*
 * Empty Dagger-generated class for StoreVideoWatchedSecondsWorker; it declares no members, so
 * construction goes through the assisted factory.
 */
package com.prinelix.android.ui.controllers.lesson.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreVideoWatchedSecondsWorker_Factory {
}
