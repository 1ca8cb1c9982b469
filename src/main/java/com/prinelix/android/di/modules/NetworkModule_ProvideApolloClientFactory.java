/*
 * Dagger Factory typed to ApolloClient, annotated with scope, qualifier and generated metadata. It
 * takes no constructor dependencies.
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
public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {

  public NetworkModule_ProvideApolloClientFactory(
  ) {

  }

  @Override
  public ApolloClient get() {
    throw null;
  }
}
