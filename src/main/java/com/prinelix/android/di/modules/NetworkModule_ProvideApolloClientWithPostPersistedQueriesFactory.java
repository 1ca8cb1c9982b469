/*
 * Dagger Factory typed to ApolloClient for the post persisted queries binding. It carries the
 * scope, qualifier and generated metadata annotations and has an empty constructor.
 */
package com.prinelix.android.di.modules;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApolloClientWithPostPersistedQueriesFactory implements Factory<ApolloClient> {

  public NetworkModule_ProvideApolloClientWithPostPersistedQueriesFactory(
  ) {

  }

  @Override
  public ApolloClient get() {
    throw null;
  }
}
