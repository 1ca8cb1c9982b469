/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.prinelix.android.ui.activity.main.domain.entity

class DailyCheckEntity
