package app.video;

import app.common.PreferencesHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import app.messaging.EglSurface;
import app.sync.Repository;
import app.renvonix.ui.ActionClickListener;
import app.video.adapter.VideoAdapter;
import views.ViewFinder;

import com.zallalia.data.model.User;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment displaying a list of videos based on user selections
 * like category and search term.
 */
public final class VideoFragment extends Fragment {

    // Static constant, always 0
    public static final int DEFAULT_ID = 0;
    public static final int stable = 0;

    // ViewBinding reference for the fragment
    public EglSurface binding;

    // RecyclerView Adapter for displaying video items
    public VideoAdapter videoAdapter;

    // Currently logged-in user
    public User user;

    // ViewModel supplying the video list
    public Repository viewModel;

    // Category ID of the selected video category
    public Integer categoryId = DEFAULT_ID;

    // Search term provided by the user
    public String searchTerm;

    // Flag indicating whether a user is logged in
    public Boolean isLoggedIn = false;

    /**
     * Builds the view and wires the filters, the adapter and the observers. Each required child is
     * looked up in turn, and a missing one falls through to the exception at the end.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the fragment layout
        View inflatedView = inflater.inflate(R.layout.fragment_video, container, false);

        // viewId is reassigned before each lookup so that the final exception names the id that
        // was not found.
        int viewId = R.id.btnReadMore;
        TextView btnReadMore = (TextView) ViewFinder.findChildViewById(viewId, inflatedView);  // Read more button
        if (btnReadMore != null) {

            viewId = R.id.noData;
            TextView noData = (TextView) ViewFinder.findChildViewById(viewId, inflatedView);  // No data text view
            if (noData != null) {

                viewId = R.id.recVideos;
                // Main video RecyclerView
                RecyclerView recVideos = (RecyclerView) ViewFinder.findChildViewById(viewId, inflatedView);
                if (recVideos != null) {

                    NestedScrollView rootView = (NestedScrollView) inflatedView;
                    // Binding video list layout
                    binding = new EglSurface(
                            rootView,
                            btnReadMore,
                            noData,
                            recVideos,
                            8);


                    // Obtain the ViewModel using CropItemBinding
                    viewModel = new ViewModelProvider(this).get(Repository.class);
                    // requireActivity and requireContext throw when the fragment is not attached.
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Defaults to false when the flag was never stored.
                    isLoggedIn = PreferencesHelper.createHelper(requireActivity).getBoolean("is_logged_in", false);

                    // Fetch the user from shared preferences
                    Gson jsonConverter = new Gson();
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String userDataString = PreferencesHelper.createHelper(context).getString("userData", "");
                    // An empty string means no user is stored. The user then stays null, and the
                    // state and language fallbacks below apply.
                    if (!Intrinsics.areEqual(userDataString, "")) {
                        this.user = jsonConverter.fromJson(userDataString, User.class);
                    }

                    // Extract category ID from arguments
                    Bundle arguments = getArguments();
                    // With no arguments the category becomes null. When arguments exist without
                    // "CatId", Bundle.getInt yields 0.
                    this.categoryId = arguments != null ? Integer.valueOf(arguments.getInt("CatId")) : null;

                    // Extract search term from arguments (if available)
                    Bundle arguments2 = getArguments();
                    boolean containsKey = arguments2 != null && arguments2.containsKey("SearchTerm");
                    // Without the key, searchTerm keeps its previous value, which is null on first
                    // creation.
                    if (containsKey) {
                        Bundle arguments3 = getArguments();
                        this.searchTerm = arguments3 != null ? arguments3.getString("SearchTerm") : null;
                    }

                    // Initialize the adapter and set it to the RecyclerView
                    this.videoAdapter = new VideoAdapter();
                    // getBinding only works after binding is assigned above. The adapter is
                    // attached before the observers because the list observer reads it.
                    RecyclerView recyclerView = (RecyclerView) getBinding().thirdChild;
                    VideoAdapter videoAdapter = this.videoAdapter;
                    if (videoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(videoAdapter);

                    // Fetch video list based on selected filters
                    Repository repository = this.viewModel;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData params = repository.videoParam;
                    Context paramContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(paramContext, "requireContext()");
                    User user = this.user;
                    Integer userStateId = user != null ? user.getStateId() : null;
                    // State ID from the user, 0 when unknown
                    Integer stateId = userStateId != null ? userStateId : 0;

                    Integer categoryId = this.categoryId; // Get category ID
                    String search = this.searchTerm; // Search term (if available)

                    User currentUser = this.user;
                    Integer userLanguageId = currentUser != null ? currentUser.getLanguageId() : null;
                    // Language ID from the user, 1 when unknown
                    Integer languageId = userLanguageId != null ? userLanguageId : 1;
                    // All filters are gathered into one value object, so equal inputs give equal
                    // params.
                    final VideoParam param = new VideoParam(

                            paramContext,
                            stateId,
                            categoryId,
                            search,
                            languageId,
                            this.isLoggedIn
                    );
                    params.setValue(param); // Submit parameters to ViewModel to fetch videos

                    // Observe the video list and submit it to the adapter
                    Repository listViewModel = this.viewModel;
                    if (listViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The list observer uses the view's lifecycle as its owner, like the
                    // empty-state observer below.
                    listViewModel.videoList.observe(getViewLifecycleOwner(), new VideoObserver(this, 0));

                    // Observe empty status (to show/hide "No Data" text)
                    Repository stateViewModel = this.viewModel;
                    if (stateViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    stateViewModel.videoEmptyList.observe(getViewLifecycleOwner(), new VideoObserver(this, 1));

                    // Set click listener for the "Read More" button
                    ((TextView) getBinding().firstChild).setOnClickListener(new ActionClickListener(15, this));

                    // Return the root view for the fragment
                    NestedScrollView root = (NestedScrollView) getBinding().rootView;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // Reached only when a required child view is missing. The message names the resource of
        // the id last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
    }

    /**
     * Before onCreateView has assigned the binding, this never returns normally.
     */
    public final EglSurface getBinding() {
        EglSurface binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
