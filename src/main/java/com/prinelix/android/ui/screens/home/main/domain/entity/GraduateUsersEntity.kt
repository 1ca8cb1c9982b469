/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.prinelix.android.ui.screens.home.main.domain.entity

class GraduateUsersEntity
