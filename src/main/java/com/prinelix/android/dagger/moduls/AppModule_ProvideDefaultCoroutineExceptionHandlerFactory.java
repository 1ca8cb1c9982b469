/*
 * Dagger Factory that supplies a CoroutineExceptionHandler built from AppModule's handler lambda.
 * Each get() call constructs a new handler object, so callers never share one instance through
 * this factory.
 */
package com.prinelix.android.dagger.moduls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDefaultCoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  // The handler is created with CoroutineExceptionHandler.Key as its context key, which is the key
  // coroutines use to look up an exception handler in a CoroutineContext.
  @Override
  public CoroutineExceptionHandler get() {
    // Handler class generated from AppModule's inlined CoroutineExceptionHandler lambda
    return new AppModule$provideDefaultCoroutineExceptionHandler$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);
  }

  public static final class InstanceHolder {
  }
}
