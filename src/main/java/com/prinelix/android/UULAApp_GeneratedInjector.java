/*
 * Hilt entry point. Hilt_UULAApp casts its component to this interface to inject the UULAApp
 * instance.
 */
package com.prinelix.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({  })
@OriginatingElement(
    topLevelClass = UULAApp.class
)
public interface UULAApp_GeneratedInjector {
  void inject(UULAApp uULAApp);
}
