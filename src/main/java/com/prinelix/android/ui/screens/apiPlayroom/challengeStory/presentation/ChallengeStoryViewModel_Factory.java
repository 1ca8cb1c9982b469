/*
 * Dagger Factory declaration for ChallengeStoryViewModel, carrying Dagger's scope, qualifier and
 * generated-code metadata annotations; get is its only member.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeStoryViewModel_Factory implements Factory<ChallengeStoryViewModel> {
  @Override
  public final ChallengeStoryViewModel get() {
    throw null;
  }
}
