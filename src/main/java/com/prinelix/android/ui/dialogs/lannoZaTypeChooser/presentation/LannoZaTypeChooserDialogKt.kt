package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

/**
 * Key under which the chosen study guide type is handed back to the caller.
 */
const val STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY = "STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY"
