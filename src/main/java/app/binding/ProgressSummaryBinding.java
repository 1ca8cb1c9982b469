/*
 * Binds a progress summary that pairs three circular progress views with value and label texts,
 * and can build itself from an inflated view tree. bind looks up each required child by resource
 * ID in a fixed order, stops at the first one not found and throws. Otherwise it casts the root to
 * FrameLayout and passes every found view to the constructor. The constructor keeps the progress
 * views and texts, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.CircularProgressView;
import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressSummaryBinding implements ViewBinding {

  private final View rootView;

  public final CircularProgressView progressFiles;
  public final CircularProgressView progressQuiz;
  public final CircularProgressView progressVideo;
  public final UULATextView tvFilesText;
  public final UULATextView tvProgressFiles;
  public final UULATextView tvProgressQuiz;
  public final UULATextView tvProgressVideo;
  public final UULATextView tvQuizzesText;
  public final UULATextView tvVideoText;

  /**
   * button and clProgress are accepted so bind can pass every view it found, but neither is
   * stored. bind still requires both to exist.
   */
  public ProgressSummaryBinding(
    FrameLayout rootView,
    UULAButton button,
    ConstraintLayout clProgress,
    CircularProgressView progressFiles,
    CircularProgressView progressQuiz,
    CircularProgressView progressVideo,
    UULATextView tvFilesText,
    UULATextView tvProgressFiles,
    UULATextView tvProgressQuiz,
    UULATextView tvProgressVideo,
    UULATextView tvQuizzesText,
    UULATextView tvVideoText
  ) {
    this.rootView = rootView;
    this.progressFiles = progressFiles;
    this.progressQuiz = progressQuiz;
    this.progressVideo = progressVideo;
    this.tvFilesText = tvFilesText;
    this.tvProgressFiles = tvProgressFiles;
    this.tvProgressQuiz = tvProgressQuiz;
    this.tvProgressVideo = tvProgressVideo;
    this.tvQuizzesText = tvQuizzesText;
    this.tvVideoText = tvVideoText;
  }

  public static ProgressSummaryBinding bind(View rootView) {
    // Set just before each break, so it holds the ID of the first lookup that came back null when
    // control reaches the exception code.
    int id;
    // A labeled block: each lookup either succeeds and falls through to the next or breaks out
    // with id set. The block ends in a return and never completes normally, which is why the
    // compiler accepts id as definitely assigned after it.
    missingId:
    {
      // Required UULAButton with ID: btnShowResults
      UULAButton button = (UULAButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnShowResults);
      // A found view of the wrong class fails on the cast above with ClassCastException. This
      // check only catches an absent view.
      if (button == null) {
        id = R.id.btnShowResults;
        break missingId;
      }

      // Required ConstraintLayout with ID: clProgress
      ConstraintLayout clProgress = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clProgress);
      if (clProgress == null) {
        id = R.id.clProgress;
        break missingId;
      }

      // Required CircularProgressView with ID: progressFiles
      CircularProgressView progressFiles = (CircularProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressFiles);
      if (progressFiles == null) {
        id = R.id.progressFiles;
        break missingId;
      }

      // Required CircularProgressView with ID: progressQuiz
      CircularProgressView progressQuiz = (CircularProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressQuiz);
      // Lookups stop at the first miss. If both progressQuiz and tvVideoText are absent, only
      // progressQuiz is reported because it is checked earlier.
      if (progressQuiz == null) {
        id = R.id.progressQuiz;
        break missingId;
      }

      // Required CircularProgressView with ID: progressVideo
      CircularProgressView progressVideo = (CircularProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressVideo);
      if (progressVideo == null) {
        id = R.id.progressVideo;
        break missingId;
      }

      // Required UULATextView with ID: tvFilesText
      UULATextView tvFilesText = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvFilesText);
      if (tvFilesText == null) {
        id = R.id.tvFilesText;
        break missingId;
      }

      // Required UULATextView with ID: tvProgressFiles
      UULATextView tvProgressFiles = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvProgressFiles);
      if (tvProgressFiles == null) {
        id = R.id.tvProgressFiles;
        break missingId;
      }

      // Required UULATextView with ID: tvProgressQuiz
      UULATextView tvProgressQuiz = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvProgressQuiz);
      if (tvProgressQuiz == null) {
        id = R.id.tvProgressQuiz;
        break missingId;
      }

      // Required UULATextView with ID: tvProgressVideo
      UULATextView tvProgressVideo = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvProgressVideo);
      if (tvProgressVideo == null) {
        id = R.id.tvProgressVideo;
        break missingId;
      }

      // Required UULATextView with ID: tvQuizzesText
      UULATextView tvQuizzesText = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvQuizzesText);
      if (tvQuizzesText == null) {
        id = R.id.tvQuizzesText;
        break missingId;
      }

      // Required UULATextView with ID: tvVideoText
      UULATextView tvVideoText = (UULATextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvVideoText);
      if (tvVideoText == null) {
        id = R.id.tvVideoText;
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // FrameLayout. That cast runs only after all eleven child lookups succeed.
      return new ProgressSummaryBinding(
        (FrameLayout) rootView,
        button,
        clProgress,
        progressFiles,
        progressQuiz,
        progressVideo,
        tvFilesText,
        tvProgressFiles,
        tvProgressQuiz,
        tvProgressVideo,
        tvQuizzesText,
        tvVideoText
      );
    }
    // Turns the numeric ID into its full resource name for the message. This local shares the
    // label's name without clashing, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the resource name appended to the message, so
    // callers learn which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
