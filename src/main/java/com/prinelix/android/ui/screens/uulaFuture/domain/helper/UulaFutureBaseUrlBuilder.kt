/*
 * Marker interface with no members, implemented by the base url builder.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.helper

interface UulaFutureBaseUrlBuilder
