/*
 * Binds a layout whose root is itself a PDFView. The root and a separate pdfView reference are
 * each stored once in final fields, and getRoot returns rootView.
 */
package com.prinelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  public final PDFView rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * The two arguments are kept as they are passed, so they may refer to the same view.
   */
  public PdfViewerBinding(@NonNull PDFView rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
