/*
 * Declares an empty singleton object with no state or members.
 */
package com.prinelix.android.ui.controllers.user.domain.entity

object UserEntity
