/*
 * Declares an empty entity class with no fields or behaviour.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator

class ExamSimulatorLandingEntity
