/*
 * Dagger Factory that offers an IQuizRepository to the component through get(). The binding is
 * keyed by the repository interface, and the factory keeps no fields between calls.
 */
package com.prinelix.android.dagger.moduls;

import com.prinelix.android.repository.lesson.IQuizRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_BindQuizRepositoryFactory implements Factory<IQuizRepository> {
  @Override
  public IQuizRepository get() {
    throw null;
  }
}
