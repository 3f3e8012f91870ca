/*
 * Runs the executive's home screen: it greets the user by a stored name, shows today's date and a
 * calendar, lists duties in a recycler, and requests device location updates once location
 * permission is held. In onCreateView it gets the view model, starts the permission and location
 * flow, looks up every required child view and builds the binding, then wires the click and
 * calendar listeners. onResume starts the background loads on the IO dispatcher, pushes a date
 * range into the view model and (re)registers its observers, and ends by calling
 * loadDutiesForRange. fetchDutyDistance sends the stored coordinates with a duty id, and
 * onDestroyView stops the location updates that onCreateView or the permission callbacks started.
 */
package com.zallalia.executive_UI.E_dashboard.fragments.home;

import app.common.PreferencesHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.observer.FunctionObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ObserverCallbacks;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.bumptech.glide.d_2;
import com.criyagen.R;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.Api;

import app.sync.BackgroundTask;
import app.sync.ZaldeVioViewModel;
import app.sync.FetchWithLifecycle;
import app.sync.SessionSaveTask;

import app.ui.binding.LabourItemBinding;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.actions.ResultHandler;

import app.listeners.LocationUpdateHandler;

import com.google.android.gms.location.LocationServices;

import kotlinx.coroutines.Dispatchers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import views.ViewFinder;

import app.dashboard2.DashboardHomeLambda;
import app.dashboard2.CalendarDateListener;
import app.dashboard2.DialogClickListener;
import app.dashboard2.HomeClickListener;
import app.dashboard2.ResponseHandler;

import app.visit2.VisitAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.observer.DateRangeParams;

import com.zallalia.data.model.DutiesItem;

import app.executive.visit.CommonUtils;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public final class ExHomeFragment extends Fragment {
    /**
     * Passed as the int selector to the listener and handler objects built here, and used as the
     * first value of DateRangeParams.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * startDate and endDate hold the range last passed to loadDutiesForRange as yyyy-MM-dd text;
     * while both are null, that method falls back to its own default range.
     */
    public String startDate;
    public String endDate;
    /**
     * Created in onCreateView; stays null until then, which is why the location paths test it or
     * call checkNotNull.
     */
    public FusedLocationProviderClient fusedLocationClient;
    public Geocoder geocoder;
    public List addresses;
    public LocationRequest locationRequest;
    /**
     * Stays null unless set from outside this class; fetchDutyDistance passes it as it stands,
     * null included.
     */
    public Integer dutyId;
    /**
     * A new adapter is created and attached on every onResume, so items shown before the pause are
     * dropped.
     */
    public VisitAdapter dutyAdapter;
    /**
     * Set only in onCreateView; read through getBinding, which throws while it is still unset.
     */
    public LabourItemBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so the same instance survives view
     * recreation; read through getViewModel.
     */
    public ZaldeVioViewModel viewModel;
    /**
     * Cleared at the start of both onResume and loadDutiesForRange.
     */
    public final ArrayList events = new ArrayList();
    /** The duties loaded for the calendar, and today's date as they are compared with it. */
    public final ArrayList<DutiesItem> duties = new ArrayList<>();
    /**
     * Formatted once, when the fragment is constructed, so it keeps that day's date even if the
     * fragment outlives midnight.
     */
    public String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * The coordinates are stored as text and parsed with Double.parseDouble in fetchDutyDistance;
     * the "0" defaults keep that parse valid before real values arrive, while non-numeric text
     * would throw NumberFormatException.
     */
    public String destLat = "0";
    public String destLng = "0";
    public String distance = "0";
    public String currentLat = "0";
    public String currentLng = "0";
    /**
     * Tags the permission requests made here; onRequestPermissionsResult ignores any result that
     * carries a different code.
     */
    public final int LOCATION_REQUEST_CODE = 99;
    /**
     * One instance, built in the constructor, is used for every requestLocationUpdates call and
     * for removeLocationUpdates in onDestroyView, because the location client stops updates only
     * for the callback object it was given.
     */
    public final LocationUpdateHandler locationCallback;

    /**
     * The 3 passed to LocationUpdateHandler is kept as it is; the handler also gets this fragment.
     */
    public ExHomeFragment() {
        LocationUpdateHandler handler = new LocationUpdateHandler(3, this);

        this.locationCallback = handler;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the location and view code below, since getViewModel throws while this
        // field is unset.
        this.viewModel = (new ViewModelProvider(this)).get(ZaldeVioViewModel.class);
        // Sets the window's status bar to the background_light_white resource colour.
        this.requireActivity().getWindow().setStatusBarColor(this.requireContext().getResources().getColor(R.color.background_light_white));
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held, so this
        // branch runs only when neither coarse nor fine location is granted.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            this.checkLocationPermission();
        }

        Context context = this.requireContext();
        Api locationApi = LocationServices.API;
        // The client and an empty LocationRequest are created on each view creation, replacing any
        // from an earlier view.
        this.fusedLocationClient = new FusedLocationProviderClient(context);
        this.locationRequest = new LocationRequest();
        // Same test as above, now with fine checked first; if neither is held, fine location is
        // requested through the activity with request code 99.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, this.LOCATION_REQUEST_CODE);
        }

        // Runtime permissions exist only from API 23 on; below that, install-time grants allow
        // updates to start at once.
        if (Build.VERSION.SDK_INT >= 23) {
            // This test uses "or", so it also runs when just one permission is held;
            // checkLocationPermission then starts the updates itself, because its own test needs
            // both to be missing before it asks again.
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 || ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                this.checkLocationPermission();
            } else if (this.fusedLocationClient != null) {
                FusedLocationProviderClient client = this.fusedLocationClient;
                LocationRequest request = this.locationRequest;
                Intrinsics.checkNotNull(request);
                client.requestLocationUpdates(request, this.locationCallback);
            }
        } else if (this.fusedLocationClient != null) {
            FusedLocationProviderClient client = this.fusedLocationClient;
            LocationRequest request = this.locationRequest;
            Intrinsics.checkNotNull(request);
            client.requestLocationUpdates(request, this.locationCallback);
        }

        // The root is inflated without attaching it to the container, as onCreateView requires,
        // because the fragment manager adds it later.
        View rootView = inflater.inflate(R.layout.fragment_ex_home, container, false);
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the chain falls through to the throw at the end and names that exact view.
        int missingId = R.id.calendar;
        // Each nested lookup runs only if the one before it found its view; the binding is built,
        // and the method returns, only when all nineteen child views exist.
        CalendarView calendar = (CalendarView) ViewFinder.findChildViewById(R.id.calendar, rootView);
        if (calendar != null) {
            missingId = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout6, rootView);
            if (constraintLayout6 != null) {
                missingId = R.id.imageView4;
                TextView imageView4 = (TextView) ViewFinder.findChildViewById(R.id.imageView4, rootView);
                if (imageView4 != null) {
                    missingId = R.id.imgStart;
                    ImageView imgStart = (ImageView) ViewFinder.findChildViewById(R.id.imgStart, rootView);
                    if (imgStart != null) {
                        missingId = R.id.recHomeDuty;
                        RecyclerView recHomeDuty = (RecyclerView) ViewFinder.findChildViewById(R.id.recHomeDuty, rootView);
                        if (recHomeDuty != null) {
                            missingId = R.id.startDutyLay;
                            ConstraintLayout startDutyLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.startDutyLay, rootView);
                            if (startDutyLay != null) {
                                missingId = R.id.text1;
                                TextView text1 = (TextView) ViewFinder.findChildViewById(R.id.text1, rootView);
                                if (text1 != null) {
                                    missingId = R.id.text2;
                                    TextView text2 = (TextView) ViewFinder.findChildViewById(R.id.text2, rootView);
                                    if (text2 != null) {
                                        missingId = R.id.textDate;
                                        TextView textDate = (TextView) ViewFinder.findChildViewById(R.id.textDate, rootView);
                                        if (textDate != null) {
                                            missingId = R.id.textDuration;
                                            TextView textDuration = (TextView) ViewFinder.findChildViewById(R.id.textDuration, rootView);
                                            if (textDuration != null) {
                                                missingId = R.id.textEndTime;
                                                TextClock textEndTime = (TextClock) ViewFinder.findChildViewById(R.id.textEndTime, rootView);
                                                if (textEndTime != null) {
                                                    missingId = R.id.textName;
                                                    TextView textName = (TextView) ViewFinder.findChildViewById(R.id.textName, rootView);
                                                    if (textName != null) {
                                                        missingId = R.id.textResentDuties;
                                                        TextView textResentDuties = (TextView) ViewFinder.findChildViewById(R.id.textResentDuties, rootView);
                                                        if (textResentDuties != null) {
                                                            missingId = R.id.textStartDuty;
                                                            TextView textStartDuty = (TextView) ViewFinder.findChildViewById(R.id.textStartDuty, rootView);
                                                            if (textStartDuty != null) {
                                                                missingId = R.id.textStartTime;
                                                                TextView textStartTime = (TextView) ViewFinder.findChildViewById(R.id.textStartTime, rootView);
                                                                if (textStartTime != null) {
                                                                    missingId = R.id.textTime;
                                                                    Chronometer textTime = (Chronometer) ViewFinder.findChildViewById(R.id.textTime, rootView);
                                                                    if (textTime != null) {
                                                                        missingId = R.id.timeDetailsLay;
                                                                        ConstraintLayout timeDetailsLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.timeDetailsLay, rootView);
                                                                        if (timeDetailsLay != null) {
                                                                            missingId = R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, rootView);
                                                                            if (toolbar != null) {
                                                                                missingId = R.id.txtEndTimeText;
                                                                                TextView txtEndTimeText = (TextView) ViewFinder.findChildViewById(R.id.txtEndTimeText, rootView);
                                                                                if (txtEndTimeText != null) {
                                                                                    // The root and the nineteen views are handed to
                                                                                    // LabourItemBinding in this fixed order; the code
                                                                                    // below reaches them through the binding's own
                                                                                    // fields.
                                                                                    this.binding = new LabourItemBinding((ConstraintLayout) rootView,
                                                                                            calendar,
                                                                                            constraintLayout6,
                                                                                            imageView4,
                                                                                            imgStart,
                                                                                            recHomeDuty,
                                                                                            startDutyLay,
                                                                                            text1,
                                                                                            text2,
                                                                                            textDate,
                                                                                            textDuration,
                                                                                            textEndTime,
                                                                                            textName,
                                                                                            textResentDuties,
                                                                                            textStartDuty,
                                                                                            textStartTime,
                                                                                            textTime,
                                                                                            timeDetailsLay,
                                                                                            toolbar,
                                                                                            txtEndTimeText);
                                                                                    LabourItemBinding currentBinding = this.getBinding();
                                                                                    // The binding's imgMedal field, cast to TextView,
                                                                                    // gets the greeting built from the "name" entry read
                                                                                    // from PreferencesHelper.
                                                                                    TextView greetingView = (TextView) currentBinding.imgMedal;
                                                                                    Context helperContext = this.requireContext();
                                                                                    String userName = PreferencesHelper.createHelper(helperContext).getString("name");
                                                                                    greetingView.setText("Hi ".concat(userName));
                                                                                    ((TextView) currentBinding.imageView33).setText(new SimpleDateFormat("dd MMMM yyyy")
                                                                                            .format(new Date()));
                                                                                    ((ConstraintLayout) this.getBinding().imageView30)
                                                                                            .setOnClickListener(new HomeClickListener(this, DEFAULT_VALUE));
                                                                                    ((CalendarView) this.getBinding().cardView)
                                                                                            .setOnDayClickListener(new CalendarDateListener(this, DEFAULT_VALUE));
                                                                                    ((CalendarView) this.getBinding().cardView)
                                                                                            .setOnPreviousPageChangeListener(new CalendarDateListener(this, 1));
                                                                                    ((CalendarView) this.getBinding().cardView)
                                                                                            .setOnForwardPageChangeListener(new CalendarDateListener(this, 2));
                                                                                    ((TextView) this.getBinding().imgMedal)
                                                                                            .setOnClickListener(new HomeClickListener(this, 1));
                                                                                    // Reached only when every lookup succeeded; the
                                                                                    // listeners were attached just above, before the
                                                                                    // view is handed back.
                                                                                    ConstraintLayout root = this.getBinding().root;
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the resource name of missingId goes into
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ZaldeVioViewModel currentViewModel = this.getViewModel();
        Context context = this.requireContext();
        // BackgroundTask runs on the IO dispatcher, and its result comes back as LiveData;
        // DashboardHomeLambda with selector 0 handles it through FunctionObserver.
        LiveData backgroundData = ViewFinder.liveData(Dispatchers.getIO(), new BackgroundTask(currentViewModel, context, null));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        DashboardHomeLambda homeCallback = new DashboardHomeLambda(this, DEFAULT_VALUE);
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed, but every resume adds another one while the view lives.
        backgroundData.observe(owner, new FunctionObserver(7, homeCallback));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, so +1 gives the current month and +2 the next; the end
        // date below is taken a month on from today, so December runs into January.
        int month1 = calendar.get(Calendar.MONTH) + 2;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        // Month and day are padded to two digits: month 3 becomes "03", while day 15 stays 15.
        Object monthText = month < 10 ? CommonUtils.concatInt("0", month) : Integer.valueOf(month);
        Object month1Text = month1 < 10 ? CommonUtils.concatInt("0", month1) : Integer.valueOf(month1);
        Object dateText;
        if (date < 10) {
            dateText = CommonUtils.concatInt("0", date);
        } else {
            dateText = date;
        }

        // events is emptied here, and again inside loadDutiesForRange, which this method calls at
        // its end.
        this.events.clear();
        // Today's date as yyyy-MM-dd, built from the padded parts above.
        String rangeStart = year + "-" + monthText + "-" + dateText;
        // The clone keeps the original calendar unchanged; Calendar.add rolls the year over and
        // clamps the day to the end of a shorter month, so a 31st maps to the 30th.
        Calendar monthLater = (Calendar) calendar.clone();
        monthLater.add(Calendar.MONTH, 1);
        String rangeEnd = new SimpleDateFormat("yyyy-MM-dd").format(monthLater.getTime());
        this.dutyAdapter = new VisitAdapter();
        ((RecyclerView) this.getBinding().imageView29).setAdapter(this.dutyAdapter);
        Integer firstValue = DEFAULT_VALUE;
        Context paramsContext = this.requireContext();
        // The params carry the context, DEFAULT_VALUE, and the range from today to one month
        // ahead.
        DateRangeParams params = new DateRangeParams(paramsContext, firstValue, rangeStart, rangeEnd);
        // setValue must run on the main thread, which onResume does; the view model's
        // downloadReceiver gets the new range on every resume.
        this.getViewModel().downloadReceiver.setValue(params);
        // The owner here is the view, and earlier observers from it are removed first, so one of
        // each stays until the view is destroyed.
        this.getViewModel().responseLiveData.removeObservers(this.getViewLifecycleOwner());
        this.getViewModel().DEFAULT_ID.removeObservers(this.getViewLifecycleOwner());
        this.getViewModel().responseLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(7, new DashboardHomeLambda(this, 1)));
        this.getViewModel().DEFAULT_ID.observe(this.getViewLifecycleOwner(), new FunctionObserver(7, ObserverCallbacks.DEFAULT_CALLBACK));
        // startDate becomes the first day of the page the calendar is showing, as yyyy-MM-dd.
        long pageMillis = ((CalendarView) this.getBinding().cardView).getCurrentPageDate().getTimeInMillis();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar pageCalendar = Calendar.getInstance();
        pageCalendar.setTimeInMillis(pageMillis);
        this.startDate = format.format(pageCalendar.getTime());
        // endDate and the local today both get the current date; because startDate is now
        // non-null, loadDutiesForRange uses these values instead of its default range.
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(nowMillis);
        String today = this.endDate = format1.format(nowCalendar.getTime());
        // This call needs both the binding and the view lifecycle owner, so it can only run once
        // onCreateView has returned.
        this.loadDutiesForRange(this.startDate, today);
    }

    /**
     * Must be called while the fragment has a view, because getViewLifecycleOwner throws
     * IllegalStateException when there is none.
     */
    public final void fetchDutyDistance(int id) {
        // The four stored coordinate strings are parsed and passed to d_2.v, and its result,
        // turned into text, replaces distance before the request is built.
        this.distance = String.valueOf(d_2.v(Double.parseDouble(this.currentLat),
                Double.parseDouble(this.currentLng), Double.parseDouble(this.destLat),
                Double.parseDouble(this.destLng)));
        ZaldeVioViewModel currentViewModel = this.getViewModel();
        Context context = this.requireContext();
        Integer boxedId = id;
        // FetchWithLifecycle runs on the IO dispatcher with the id, dutyId (which may be null),
        // the destination coordinates and the fresh distance.
        LiveData resultData = ViewFinder.liveData(Dispatchers.getIO(),
                new FetchWithLifecycle(context, currentViewModel, boxedId, this.dutyId,
                        this.destLat, this.destLng, this.distance, null));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The same id goes to ResponseHandler, with selector 0 and this fragment, so the handler
        // can tie the response to the duty it was requested for.
        ResponseHandler handler = new ResponseHandler(id, DEFAULT_VALUE, this);
        resultData.observe(owner, new FunctionObserver(7, handler));
    }

    /**
     * The default range applies only while both startDate and endDate are null; in every other
     * case the start and end arguments are stored as given, so the arguments are ignored only on
     * that first-call path.
     */
    public final void loadDutiesForRange(String start, String end) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int month1 = calendar.get(Calendar.MONTH) + 2;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        Object monthText = month < 10 ? CommonUtils.concatInt("0", month) : Integer.valueOf(month);
        Object month1Text = month1 < 10 ? CommonUtils.concatInt("0", month1) : Integer.valueOf(month1);
        Object dateText;
        if (date < 10) {
            dateText = CommonUtils.concatInt("0", date);
        } else {
            dateText = date;
        }

        this.events.clear();
        // As called from onResume, startDate and endDate are already set, so this branch is not
        // taken there.
        if (this.startDate == null && this.endDate == null) {
            this.startDate = year + "-" + monthText + "-" + dateText;
            this.endDate = year + "-" + month1Text + "-" + dateText;
        } else {
            this.startDate = start;
            this.endDate = end;
        }

        // A new local list, separate from the duties field, is handed to ResultHandler with this
        // fragment.
        ArrayList duties = new ArrayList();
        ZaldeVioViewModel currentViewModel = this.getViewModel();
        Context context = this.requireContext();
        String rangeStart = this.startDate;
        String rangeEnd = this.endDate;
        // SessionSaveTask gets the stored range and runs on the IO dispatcher; its LiveData result
        // is observed with the view's lifecycle owner.
        LiveData sessionData = ViewFinder.liveData(Dispatchers.getIO(),
                new SessionSaveTask(currentViewModel, context, rangeStart, rangeEnd, null));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The selector 4 and the list are passed to ResultHandler as they stand.
        ResultHandler handler = new ResultHandler(4, this, duties);
        sessionData.observe(owner, new FunctionObserver(7, handler));
    }

    /**
     * Called from onCreateView; it either asks for permission or, when at least one location
     * permission is already held, starts the updates.
     */
    public final void checkLocationPermission() {
        // Both permissions must be missing to ask again; holding only coarse or only fine goes
        // straight to the else branch below.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            // When the system says a rationale should be shown for fine location, a dialog is
            // shown first, and its OK button is handled by DialogClickListener with selector 1.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
                (new AlertDialog.Builder(this.requireContext()))
                        .setTitle("Location Permission Needed")
                        .setMessage("requireContext() app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogClickListener(this, 1))
                        .create()
                        .show();
            } else {
                // Requested through the fragment, so the result comes back to this fragment's
                // onRequestPermissionsResult under request code 99.
                this.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, this.LOCATION_REQUEST_CODE);
            }
        } else {
            // A null request means onCreateView has not run yet; checkNotNull on the client then
            // throws NullPointerException only if the client is missing while a request exists.
            LocationRequest request = this.locationRequest;
            if (request != null) {
                FusedLocationProviderClient client = this.fusedLocationClient;
                Intrinsics.checkNotNull(client);
                client.requestLocationUpdates(request, this.locationCallback);
            }
        }

    }

    /**
     * Handles only request code 99, from both the fragment's own request and the retry below.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.LOCATION_REQUEST_CODE) {
            // The array is empty when the request was interrupted; only the first entry is tested,
            // and 0 means granted.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                // Re-checks the actual grants and returns when neither is held, so updates start
                // only with real permission.
                if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return;
                }

                // Starts updates with the same callback instance that onDestroyView later removes.
                LocationRequest request = this.locationRequest;
                if (request != null) {
                    FusedLocationProviderClient client = this.fusedLocationClient;
                    Intrinsics.checkNotNull(client);
                    client.requestLocationUpdates(request, this.locationCallback);
                }
            } else {
                // When the request was denied or cancelled, both permissions are asked for again
                // through the activity with the same code.
                ActivityCompat.requestPermissions(this.requireActivity(), new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, this.LOCATION_REQUEST_CODE);
            }
        }

    }

    /**
     * Stops the location updates when the view goes away; the client, request and permission flow
     * are set up again in the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onCreateView got as far as creating the
        // client.
        if (this.fusedLocationClient != null) {
            this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        }
    }

    /**
     * Throws through the Kotlin runtime if called before onCreateView has built the binding; the
     * return after the throw is reached only when the binding is set.
     */
    public final LabourItemBinding getBinding() {
        LabourItemBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    /**
     * Throws the same way if read before onCreateView has fetched the view model from
     * ViewModelProvider.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return current;
    }
}
