/*
 * Dagger Factory declaration for PersonalQuestionBankInteractor, carrying Dagger's scope,
 * qualifier and generated-code metadata annotations; get is its only member.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalQuestionBankInteractor_Factory implements Factory<PersonalQuestionBankInteractor> {
  @Override
  public final PersonalQuestionBankInteractor get() {
    throw null;
  }
}
