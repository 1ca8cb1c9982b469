/*
 * Base of the read-only view a controller gives its observers: subclasses list the flows they
 * expose. A plain instance exposes none and serves controllers without state.
 */
package com.prinelix.android.arch.presentation

open class CommonControllerSharedFlow
