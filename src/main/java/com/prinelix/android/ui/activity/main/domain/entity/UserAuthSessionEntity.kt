/*
 * Declares an empty class with no fields, state or behaviour.
 */
package com.prinelix.android.ui.activity.main.domain.entity

class UserAuthSessionEntity
