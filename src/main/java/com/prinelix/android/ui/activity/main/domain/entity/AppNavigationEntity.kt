/*
 * Declares an empty class with no members or behaviour.
 */
package com.prinelix.android.ui.activity.main.domain.entity

class AppNavigationEntity
