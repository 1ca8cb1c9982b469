/*
 * Carries only Dagger's qualifier and scope metadata annotations for the upload worker and
 * declares no members, so nothing in this class creates instances.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UploadFilledExamImagesWorker_Factory {
}
