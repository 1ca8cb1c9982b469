/*
 * Hosts a routed screen that hands view creation, lazy data loading and teardown to a
 * SpacesPresenter built for this fragment. The fragment itself only copies launch arguments into
 * SpacesLaunchParams and decides whether it appears as a dialog or as an embedded fragment. A
 * nested route service registers an interceptor that sends the workspaces page path to one of two
 * fragment routes, chosen by a flag read from IMainService each time the path is replaced.
 */
package us.zoom.zspaces.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.proguard.PathReplaceInterceptor;
import us.zoom.proguard.SpacesPresenter;
import us.zoom.proguard.StringUtils2;
import us.zoom.proguard.TextFormatter;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.SpacesView;
import us.zoom.proguard.SpacesLaunchParams;
import us.zoom.uicommon.fragment.LazyLoadDialogFragment;

@ZmRoute(path = "/zspaces/fragment/zspacesMainV2")
public class ZmSpacesFragment extends LazyLoadDialogFragment implements SpacesView {

    /**
     * Argument key read in onCreate; when it holds true, dialog mode is switched off so the
     * fragment shows as a plain embedded page.
     */
    public final static String ONLY_FRAGMENT_ARG = "only_fragment";
    private static final String TAG = "ZmSpacesFragment";


    /**
     * The Presenter.
     */
    private final SpacesPresenter presenter = new SpacesPresenter(this);

    /**
     * New instance z spaces fragment.
     *
     * @return the z spaces fragment
     */
    public static ZmSpacesFragment newInstance() {
        // Instances built here always carry only_fragment set to true, so they never show as a
        // dialog; module_type is stored as a fixed value.
        ZmSpacesFragment f = new ZmSpacesFragment();
        Bundle args = new Bundle();
        args.putInt("module_type", 19);
        args.putBoolean(ONLY_FRAGMENT_ARG, true);
        f.setArguments(args);
        return f;
    }

    /**
     * Lazy load data.
     */
    @Override
    public void lazyLoadData() {
        // Loading is left wholly to the presenter, which the base class triggers through this
        // override.
        presenter.lazyLoadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class handles the saved state first, then the presenter receives the same
        // bundle.
        presenter.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns the empty default when a key is missing or maps to null, so the
            // launch params never get null from here.
            String ein = bundle.getString("ein", "");
            String jumpCode = bundle.getString("workspace.jump.code", "");

            // Both setters run on every creation that has arguments, even when the values are
            // empty strings.
            SpacesLaunchParams.setEin(ein);
            SpacesLaunchParams.setJumpCode(jumpCode);

            // Only non-empty values are logged, so a launch without these keys writes nothing.
            if (!StringUtils2.isEmptyOrNull(ein)) {
                Logger2.e(TAG, TextFormatter.concat("onCreate: ein = ", ein));
            }

            if (!StringUtils2.isEmptyOrNull(jumpCode)) {
                Logger2.e(TAG, TextFormatter.concat("onCreate: jumpCode = ", jumpCode));
            }


            // An absent key reads as false, so only callers that set it, such as newInstance, turn
            // dialog mode off.
            if (bundle.getBoolean(ONLY_FRAGMENT_ARG, false)) {
                this.setShowsDialog(false);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole view tree comes from the presenter and may be null.
        return presenter.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class here and in onDestroyView, while
        // fragment state is still in place.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroyView();
        super.onDestroyView();
    }

    @ZmRoute(path = "/zspaces/service/pathReplaceForZspacesMain")
    public static class ZMWorkspacePathReplaceService implements PathReplaceInterceptorRegisterService {

        @Override
        public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> map) {
            //注册路径替换策略
            map.put(ExportablePageEnum.WORKSPACES.getUiVal(), new PathReplaceInterceptor() {
                @NonNull
                @Override
                public String replace(@NonNull String path) {
                    // The service is looked up on every replace call; if it is missing, or the
                    // flag is off, the V2 route is returned.
                    IMainService mainService = (IMainService) ServiceLocator.getService(IMainService.class);
                    if (mainService != null && mainService.isWorkspaceV1Enabled()) {
                        return "/zspaces/fragment/zspacesMainV1";
                    }
                    return "/zspaces/fragment/zspacesMainV2";
                }

                @Override
                public boolean watch(@NonNull String path) {
                    // Only an exact match with the workspaces UI value is watched, so every other
                    // path passes through unchanged.
                    return ExportablePageEnum.WORKSPACES.getUiVal().equals(path);
                }
            });
        }
    }
}
