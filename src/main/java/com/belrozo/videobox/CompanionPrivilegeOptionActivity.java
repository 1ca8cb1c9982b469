/*
 * Full-screen picker for a companion privilege. A fragment starts it with a parcelable list of
 * CompanionPrivilegeItem, and onCreate hands that list to CompanionPrivilegeFragment. The
 * fragment's choice comes back through onOkDone as a RESULT_OK intent to the caller's requestCode.
 * Back presses go to that fragment first, and opening and closing both use bottom-sheet style
 * transitions.
 */
package com.belrozo.videobox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.CompanionPrivilegeItem;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ScreenDimensions;
import us.zoom.proguard.StatusBarHelper;
import us.zoom.proguard.ActivityLauncher;
import us.zoom.proguard.TransitionHelper;
import us.zoom.proguard.CompanionPrivilegeFragment;
import us.zoom.proguard.WindowStyler;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class CompanionPrivilegeOptionActivity extends ZMActivity {

  /**
   * Intent extra key that carries the ArrayList of items into this activity.
   */
  public static final String ARG_COMPANION_PRIVILEGE_LIST = "ARG_COMPANION_PRIVILEGE_LIST";
  /**
   * Result extra key under which onOkDone returns the chosen item.
   */
  public static final String RESULT_SELECT_COMPANION_PRIVILEGE_ITEM =
      "RESULT_SELECT_COMPANION_PRIVILEGE_ITEM";

  /**
   * Does nothing when the fragment is null or no longer attached to an activity. The list must be
   * an ArrayList because it is cast before it is put into the intent.
   */
  public static void show(@Nullable Fragment fragment, int requestCode,
                          @NonNull List<CompanionPrivilegeItem> companionPrivilegeList) {
    if (fragment == null) {
      return;
    }

    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    final Intent intent = new Intent(activity, CompanionPrivilegeOptionActivity.class);
    intent.putParcelableArrayListExtra(ARG_COMPANION_PRIVILEGE_LIST,
        (ArrayList<CompanionPrivilegeItem>) companionPrivilegeList);
    ActivityLauncher.launch(fragment,intent, requestCode);
    // Replaces the opening animation so the screen slides up from the bottom; finish plays the
    // mirror slide-out.
    TransitionHelper.overrideTransition(activity, R.anim.zm_slide_in_bottom, R.anim.zm_fade_out);
  }

  @Override
  public void finish() {
    super.finish();
    TransitionHelper.overrideTransition(this, R.anim.zm_fade_in, R.anim.zm_slide_out_bottom);
  }

  @Override
  public void onBackPressed() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The lookup uses the fragment's class name as tag, so it only matches if
    // CompanionPrivilegeFragment.show adds the fragment under that tag. Otherwise the activity
    // closes normally.
    Fragment fragment = fragmentManager.findFragmentByTag(CompanionPrivilegeFragment.class.getName());
    if (fragment instanceof CompanionPrivilegeFragment) {
      ((CompanionPrivilegeFragment) fragment).handleBackPress();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    disableFinishActivityByGesture(true);
    Mainboard mainboard = ZmMainBoardMgr.getMainboard();
    // Without an initialized mainboard the screen closes at once, before any fragment is added.
    if (mainboard == null || !mainboard.isInitialized()) {
      finish();
      return;
    }
    if (!ScreenDimensions.isLargeScreen()) {
      int colorResId = R.color.zm_white;
      boolean isLightMode = StatusBarHelper.isLightStatusBar(this);
      WindowStyler.applyStatusBar(this, true, getColor(colorResId), isLightMode);
    }

    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, and adding another would duplicate it. A missing extra becomes an empty list.
    if (savedInstanceState == null) {
      ArrayList<CompanionPrivilegeItem> list =
          getIntent().getParcelableArrayListExtra(ARG_COMPANION_PRIVILEGE_LIST);
      CompanionPrivilegeFragment.show(this, list == null ? new ArrayList<>() : list);
    }
  }

  /**
   * The chosen item goes back under RESULT_SELECT_COMPANION_PRIVILEGE_ITEM, and finish then runs
   * the slide-out transition.
   */
  public void onOkDone(CompanionPrivilegeItem selectCompanionPrivilegeItem) {
    Intent resultData = new Intent();
    resultData.putExtra(RESULT_SELECT_COMPANION_PRIVILEGE_ITEM, selectCompanionPrivilegeItem);

    setResult(RESULT_OK, resultData);
    finish();
  }
}
