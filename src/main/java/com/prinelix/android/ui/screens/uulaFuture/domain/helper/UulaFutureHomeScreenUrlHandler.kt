/*
 * Marker interface with no members for the home screen url handler.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.helper

interface UulaFutureHomeScreenUrlHandler
