/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.entity

class CoursePracticeUnifiedViewEntity
