/*
 * Empty class carrying only the @ComponentTreeDeps annotation for Hilt's component tree.
 */
package com.prinelix.android;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class UULAApp_ComponentTreeDeps {
}
