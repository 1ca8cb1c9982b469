/*
 * Dagger factory declared for CreateEventQuestionInteractor. The graph obtains it through get(),
 * which takes no arguments and holds no injected providers.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateEventQuestionInteractor_Factory implements Factory<CreateEventQuestionInteractor> {
   @Override
   public final CreateEventQuestionInteractor get() {
      throw null;
   }
}
