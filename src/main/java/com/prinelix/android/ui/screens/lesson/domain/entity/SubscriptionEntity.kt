/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

object SubscriptionEntity
