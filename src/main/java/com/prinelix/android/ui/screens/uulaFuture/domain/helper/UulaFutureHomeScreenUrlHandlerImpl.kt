/*
 * Empty implementation of the home screen url handler marker, adding no behavior.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.helper

class UulaFutureHomeScreenUrlHandlerImpl: UulaFutureHomeScreenUrlHandler
