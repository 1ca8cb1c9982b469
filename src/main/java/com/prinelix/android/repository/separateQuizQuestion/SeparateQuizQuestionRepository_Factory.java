/*
 * Factory that Dagger generated for SeparateQuizQuestionRepository, carrying scope and qualifier
 * metadata annotations; get() is the single entry point the component uses for provision.
 */
package com.prinelix.android.repository.separateQuizQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeparateQuizQuestionRepository_Factory implements Factory<SeparateQuizQuestionRepository> {
  @Override
  public final SeparateQuizQuestionRepository get() {
    throw null;
  }
}
