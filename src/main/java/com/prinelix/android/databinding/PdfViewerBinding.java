/*
 * Binds a layout whose root is itself a PDFView. The root and a separate pdfView reference are
 * each stored once in final fields, and getRoot returns rootView.
 */
package com.prinelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.prinelix.android.R;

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

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PDFView pdfView = (PDFView) root;
    return new PdfViewerBinding(pdfView, pdfView);
  }
}
