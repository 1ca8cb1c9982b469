/*
 * Declares a class with no properties, functions or constructor arguments.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

internal class ContextMenuParams
