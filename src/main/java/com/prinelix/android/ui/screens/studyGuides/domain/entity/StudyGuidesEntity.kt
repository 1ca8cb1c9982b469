/*
 * Declares StudyGuidesEntity as a class with no properties or methods.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.entity

class StudyGuidesEntity
