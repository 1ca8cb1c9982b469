/*
 * Dagger Factory typed to ApolloClient for the test client binding. It is annotated with scope,
 * qualifier and generated metadata and takes no dependencies.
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
public final class NetworkModule_ProvideApolloTestClientFactory implements Factory<ApolloClient> {

  public NetworkModule_ProvideApolloTestClientFactory(
  ) {

  }

  @Override
  public ApolloClient get() {
    throw null;
  }
}
