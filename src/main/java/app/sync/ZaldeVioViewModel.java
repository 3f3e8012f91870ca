package app.sync;

import android.content.Context;

import app.network.AppHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import kotlinx.coroutines.Dispatchers;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds paired MutableLiveData source fields and derived LiveData fields, plus factory methods. Every factory
 * method except launchZaldeVio builds a new task object on each call and hands it to
 * ViewFinder.liveData with WorkDispatchers.background, so two calls never share a task instance.
 */
public final class ZaldeVioViewModel extends Repository {
    /** The dispatcher every request below runs on. */
    private static final class WorkDispatchers {
        static final kotlinx.coroutines.CoroutineDispatcher background = Dispatchers.getIO();
    }

    static {
        // m1_2.g builds each paged list of this view model through PagerLambda's case.
        com.google.android.gms.internal.measurement.m1_2.pagerFactory = (owner, n) -> new PagerLambda((Repository) owner, n);
    }

    public final AppHelper binding = new AppHelper(null);

    /**
     * Field initializers run in textual order, so each source field must stay above the LiveData field
     * that reads it. If a source were moved below its reader, it would still be null when passed.
     */
    public final androidx.lifecycle.MutableLiveData queryViewModel2 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData queryViewModel = new androidx.lifecycle.MutableLiveData();
    /**
     * this is passed while construction is under way: later fields and the constructor body have
     * not run yet. The numbers given to m1_2.g across this class are all distinct, covering 0 to
     * 29 except 5 and 8.
     */
    public final androidx.lifecycle.LiveData account = com.google.android.gms.internal.measurement.m1_2.g(this, 10, queryViewModel2);

    public final androidx.lifecycle.MutableLiveData visitCategory = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData lifecycleViewModel = new androidx.lifecycle.MutableLiveData();
    /**
     * The InitializerLambdaDispatcher indices on fields run from 0 to 6, each used once. This
     * instance is likewise only partly built when it is passed here.
     */
    public final androidx.lifecycle.LiveData lifecycleStatus = androidx.lifecycle.TransformationsKt.switchMap(visitCategory, new InitializerLambdaDispatcher(this, 1));

    public final androidx.lifecycle.MutableLiveData visitDashboard = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData uiViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2FormLookupCrop = com.google.android.gms.internal.measurement.m1_2.g(this, 22, visitDashboard);

    public final androidx.lifecycle.MutableLiveData visitCropVisitPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData st1FormQueryViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1FormQuery = com.google.android.gms.internal.measurement.m1_2.g(this, 0, visitCropVisitPending);

    public final androidx.lifecycle.MutableLiveData defaultViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData token = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData self = androidx.lifecycle.TransformationsKt.switchMap(defaultViewModel, new InitializerLambdaDispatcher(this, 5));

    public final androidx.lifecycle.MutableLiveData queryViewModel3 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData visitSt2CategoryViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2FormLookupVisit = androidx.lifecycle.TransformationsKt.switchMap(queryViewModel3, new InitializerLambdaDispatcher(this, 4));

    public final androidx.lifecycle.MutableLiveData visitActionSt2Visit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData st1VisitSubmitViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2FormSubmitVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 3, visitActionSt2Visit);

    public final androidx.lifecycle.MutableLiveData visitActionCropVisit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData st1VisitViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2FormSubmitCrop = com.google.android.gms.internal.measurement.m1_2.g(this, 2, visitActionCropVisit);

    public final androidx.lifecycle.MutableLiveData create = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData loginViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData crop = com.google.android.gms.internal.measurement.m1_2.g(this, 25, create);

    public final androidx.lifecycle.MutableLiveData visitCropDelete = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData uiState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData updateImageResponse = com.google.android.gms.internal.measurement.m1_2.g(this, 11, visitCropDelete);

    public final androidx.lifecycle.MutableLiveData visitCrop = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData photoUpdateViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1VisitStatCrop = com.google.android.gms.internal.measurement.m1_2.g(this, 23, visitCrop);

    public final androidx.lifecycle.MutableLiveData visitCropDelete1 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData d5ViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1CropDelete = com.google.android.gms.internal.measurement.m1_2.g(this, 20, visitCropDelete1);

    public final androidx.lifecycle.MutableLiveData teamViewModel3 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData paymentsViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1UpdateSubmitVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 29, teamViewModel3);

    public final androidx.lifecycle.MutableLiveData zaldeVioVisitAction2 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData sitePlanViewModel = new androidx.lifecycle.MutableLiveData();
    /**
     * In the groups with three sources, only the first field (here zaldeVioVisitAction2) is read
     * by the derived field.
     */
    public final androidx.lifecycle.MutableLiveData sitePlanPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1UpdateSubmitCrop = com.google.android.gms.internal.measurement.m1_2.g(this, 15, zaldeVioVisitAction2);

    public final androidx.lifecycle.MutableLiveData visitLoad = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData a4SuggestionViewModel2 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData loadVisit = androidx.lifecycle.TransformationsKt.switchMap(visitLoad, new InitializerLambdaDispatcher(this, 6));

    public final androidx.lifecycle.MutableLiveData virtualVisitStatVisit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData virtualVisitStartViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1VirtSubmitVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 9, virtualVisitStatVisit);

    public final androidx.lifecycle.MutableLiveData virtualVisitDelete = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData virtualVisitSubmitViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1VisitDelete = com.google.android.gms.internal.measurement.m1_2.g(this, 28, virtualVisitDelete);

    public final androidx.lifecycle.MutableLiveData teamVisitRequestTeam = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData virtualVisitSubmitViewModel1 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1TeamRequestVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 4, teamVisitRequestTeam);

    public final androidx.lifecycle.MutableLiveData teamVisitAssignTeam = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData visitSettingsViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1TeamAssignVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 1, teamVisitAssignTeam);

    public final androidx.lifecycle.MutableLiveData virtualVisitLoadVisit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData activityHistoryViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1VirtVisitLoadVisit = androidx.lifecycle.TransformationsKt.switchMap(virtualVisitLoadVisit, new InitializerLambdaDispatcher(this, 3));

    public final androidx.lifecycle.MutableLiveData teamVisitStatVisit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData uploadDocumentViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1TeamVisitStatVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 27, teamVisitStatVisit);

    public final androidx.lifecycle.MutableLiveData _zaldeVioVisitAction = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData uploadDocumentViewModel2 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1ZaldeVioVisitAction = com.google.android.gms.internal.measurement.m1_2.g(this, 16, _zaldeVioVisitAction);

    public final androidx.lifecycle.MutableLiveData _visitVisitPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData viewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData viewModelPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st1CropVisitNameSuggestion = androidx.lifecycle.TransformationsKt.switchMap(_visitVisitPending, new InitializerLambdaDispatcher(this, 2));

    public final androidx.lifecycle.MutableLiveData mObj = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData a4SuggestionViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData a4SuggestionPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2MassLandleUpdate1 = com.google.android.gms.internal.measurement.m1_2.g(this, 13, mObj);

    public final androidx.lifecycle.MutableLiveData recordInput = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData recordState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData recordPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData recordResult = com.google.android.gms.internal.measurement.m1_2.g(this, 17, recordInput);

    public final androidx.lifecycle.MutableLiveData entryInput = new androidx.lifecycle.MutableLiveData();

    {
        // Created without being kept.
        new androidx.lifecycle.MutableLiveData();
    }

    /**
     * Instance initializer blocks run in textual order alongside field initializers, so the unkept
     * instance above is created between entryInput and this field.
     */
    public final androidx.lifecycle.MutableLiveData entryPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData entryResult = com.google.android.gms.internal.measurement.m1_2.g(this, 18, entryInput);

    public final androidx.lifecycle.MutableLiveData listingInput = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData listingState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData listingPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData listingResult = com.google.android.gms.internal.measurement.m1_2.g(this, 19, listingInput);

    public final androidx.lifecycle.MutableLiveData selectionInput = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData selectionState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData selectionPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData selectionResult = com.google.android.gms.internal.measurement.m1_2.g(this, 21, selectionInput);

    public final androidx.lifecycle.MutableLiveData statusInput = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData statusState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData statusPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData submitVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 6, statusInput);

    public final androidx.lifecycle.MutableLiveData visitHistoryViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData historyState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData historyPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2MassLandleUpdate = com.google.android.gms.internal.measurement.m1_2.g(this, 7, visitHistoryViewModel);

    public final androidx.lifecycle.MutableLiveData virtualVisitSt2Visit = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData screenViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData screenPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2VirtSubmitVisit = androidx.lifecycle.TransformationsKt.switchMap(virtualVisitSt2Visit, new InitializerLambdaDispatcher(this, 0));

    public final androidx.lifecycle.MutableLiveData leadViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData mViewModel2 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData leadPending = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData d7LoanUpdate = com.google.android.gms.internal.measurement.m1_2.g(this, 12, leadViewModel);

    public final androidx.lifecycle.MutableLiveData leadScheme = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData st2VisitPostSubmissionViewModel = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2FormQuery = com.google.android.gms.internal.measurement.m1_2.g(this, 26, leadScheme);

    public final androidx.lifecycle.MutableLiveData cropVisitFetchCrop = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData zaldeVioViewModel3 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData st2CropQueryVisit = com.google.android.gms.internal.measurement.m1_2.g(this, 14, cropVisitFetchCrop);

    public final androidx.lifecycle.MutableLiveData loanProposal = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData zaldeVioViewModel1 = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData loanProposalStatus = com.google.android.gms.internal.measurement.m1_2.g(this, 24, loanProposal);

    public final androidx.lifecycle.MutableLiveData standaloneState = new androidx.lifecycle.MutableLiveData();

    /**
     * The executive home's upcoming visits: a DateRangeParams in downloadReceiver gives the paged
     * visits of that range in responseLiveData; DEFAULT_ID tells whether the first page was empty.
     */
    public final androidx.lifecycle.MutableLiveData downloadReceiver = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData DEFAULT_ID = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData responseLiveData = androidx.lifecycle.TransformationsKt.switchMap(downloadReceiver, params -> ExecRequests.visits((app.observer.DateRangeParams) params, DEFAULT_ID));

    /**
     * Runs only after every field initializer above, so all fields are set by the time the
     * PagerLambda objects receive this. Their indices are 5 and 8.
     */
    public ZaldeVioViewModel() {
        // Sources and their derived data built here are not kept.
        androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData, new PagerLambda(this, 5));
        androidx.lifecycle.MutableLiveData mutableLiveData2 = new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        androidx.lifecycle.TransformationsKt.switchMap(mutableLiveData2, new PagerLambda(this, 8));
    }

    public final androidx.lifecycle.LiveData loadConfig(Context context, Integer cropId) {
        // ConfigLoadCoroutine takes this before context. Other task classes put context first, so
        // check each constructor's order when editing a call.
        return ViewFinder.liveData(WorkDispatchers.background, new ConfigLoadCoroutine(this, context, cropId, null));
    }

    public final androidx.lifecycle.LiveData submitForm(Context context, Integer eventId, String cropId, String eventSchemeData, String remarks) {
        // SubmitFormTask takes context before this, the reverse of ConfigLoadCoroutine.
        return ViewFinder.liveData(WorkDispatchers.background, new SubmitFormTask(context, this, eventId, cropId, eventSchemeData, remarks, null));
    }

    public final androidx.lifecycle.LiveData postSingleResult(Context context, Integer id, String remark) {
        return ViewFinder.liveData(WorkDispatchers.background, new PostSingleResultTask(context, this, id, remark, null));
    }

    /**
     * All fourteen parameters are forwarded in declared order after this and context. startLat and
     * startLng are Strings, not numbers.
     */
    public final androidx.lifecycle.LiveData submitVisit(Context context, Integer farmerId, Integer cropId, Integer serviceId, String remark, Integer modeId, Integer type, Integer purposeId, String visitId, ArrayList visitType, Integer visitTypeId, List visitPurpose, String startLat, String startLng) {
        return ViewFinder.liveData(WorkDispatchers.background, new VisitSubmitTask(this, context, farmerId, cropId, serviceId, remark, modeId, type, purposeId, visitId, visitType, visitTypeId, visitPurpose, startLat, startLng, null));
    }

    public final androidx.lifecycle.LiveData loadContextData(Context context, Integer id, Integer typeId) {
        // ContextLaunchTask takes one more null than the other tasks, placed before the trailing
        // null.
        return ViewFinder.liveData(WorkDispatchers.background, new ContextLaunchTask(this, context, id, typeId, null, null));
    }

    public final androidx.lifecycle.LiveData fetchLifecycle(Context context, Integer id, String value) {
        return ViewFinder.liveData(WorkDispatchers.background, new LifecycleFetchTask(context, this, id, value, null));
    }

    public final androidx.lifecycle.LiveData observeFarmers(androidx.appcompat.app.AppCompatActivity activity, Integer id, Integer typeId, String name, String date, String remark) {
        return ViewFinder.liveData(WorkDispatchers.background, new DeviceFarmerLiveData(activity, this, id, typeId, name, date, remark, null));
    }

    public final androidx.lifecycle.LiveData loadMarket(androidx.appcompat.app.AppCompatActivity activity, Integer id, String name, String date, Integer typeId, Integer statusId) {
        return ViewFinder.liveData(WorkDispatchers.background, new MarketLiveDataTask(this, activity, id, name, date, typeId, statusId, null));
    }

    public final androidx.lifecycle.LiveData fetchDeviceId(androidx.appcompat.app.AppCompatActivity activity, Integer id, String name, String date, Integer typeId, Integer statusId) {
        return ViewFinder.liveData(WorkDispatchers.background, new DeviceIdFetcher(this, activity, id, name, date, typeId, statusId, null));
    }

    public final androidx.lifecycle.LiveData emitCachedState(Context context, Integer id, String value) {
        return ViewFinder.liveData(WorkDispatchers.background, new CachedStateEmitter(context, this, id, value, null));
    }

    public final androidx.lifecycle.LiveData loadLoanStatus(Context context, Integer id) {
        return ViewFinder.liveData(WorkDispatchers.background, new LoanStatusEmitter(this, context, id, null));
    }

    public final androidx.lifecycle.LiveData uploadImages(Context context, Integer id, Integer typeId, Integer categoryId, Integer statusId, String remark, ArrayList files) {
        // files is a raw ArrayList, so no element type is checked here.
        return ViewFinder.liveData(WorkDispatchers.background, new ImageUploadSubmitter(this, context, id, typeId, categoryId, statusId, remark, files, null));
    }

    public final androidx.lifecycle.LiveData loadResults(Context context, String name, Integer id, String date, String remark, Integer typeId, String value, Integer statusId) {
        // The literal "3" goes right after context. The same literal is passed by saveStoreRecord,
        // writeCache, refreshToken and loadFarmerPage. In submitJob it comes after typeId instead.
        return ViewFinder.liveData(WorkDispatchers.background, new LiveDataResultLoader(this, context, "3", name, id, date, remark, typeId, value, statusId, null));
    }

    public final androidx.lifecycle.LiveData saveStoreRecord(Context context, String name, Integer id, String date, String remark, Integer typeId, Integer categoryId, Integer statusId) {
        return ViewFinder.liveData(WorkDispatchers.background, new SaveStoreRecord(this, context, "3", name, id, date, remark, typeId, categoryId, statusId, null));
    }

    public final androidx.lifecycle.LiveData submitDevice(Context context, Integer id, String name, String date, Integer typeId, Integer categoryId, Integer statusId, Integer modeId) {
        // DeviceSubmitter has two extra positions filled with null, one after date and one after
        // categoryId, with modeId last. Shifting any argument moves it into a different slot.
        return ViewFinder.liveData(WorkDispatchers.background, new DeviceSubmitter(this, context, id, name, date, null, typeId, categoryId, null, statusId, modeId, null));
    }

    public final androidx.lifecycle.LiveData loadCount(Context context) {
        return ViewFinder.liveData(WorkDispatchers.background, new CountEmitter(this, context, null, null));
    }

    public final androidx.lifecycle.LiveData fetchDeviceInfo(Context context, String name, String date, String remark, String value) {
        return ViewFinder.liveData(WorkDispatchers.background, new DeviceInfoFetcher(this, context, name, date, remark, value, null));
    }

    public final androidx.lifecycle.LiveData loadProfile(Context context, Integer id, Integer typeId, Integer statusId, String name, String date, String remark, String value) {
        // ProfileScopeCall expects id, name, date, typeId, remark, value, statusId, while this
        // method takes id, typeId, statusId, name, date, remark, value. Because several arguments
        // share the types Integer and String, a swap still compiles.
        return ViewFinder.liveData(WorkDispatchers.background, new ProfileScopeCall(this, context, id, name, date, typeId, remark, value, statusId, null));
    }

    public final androidx.lifecycle.LiveData submitJob(Context context, Integer id, Integer typeId, String name, String date, String remark, String value, String note) {
        // JobSubmitCoroutine takes context before this, with the literal "3" between typeId and
        // name.
        return ViewFinder.liveData(WorkDispatchers.background, new JobSubmitCoroutine(context, this, id, typeId, "3", name, date, remark, value, note, null));
    }

    public final androidx.lifecycle.LiveData writeCache(androidx.appcompat.app.AppCompatActivity activity, Integer id, String name, String date, String remark) {
        // CacheWriterTask receives id last, after remark, although id is this method's first
        // parameter after activity.
        return ViewFinder.liveData(WorkDispatchers.background, new CacheWriterTask(this, activity, "3", name, date, remark, id, null));
    }

    public final androidx.lifecycle.LiveData fetchSecondary(Context context, Integer id, Integer typeId, Integer categoryId, Integer statusId, Integer modeId, String remark) {
        return ViewFinder.liveData(WorkDispatchers.background, new FetchSecondaryWithLifecycle(context, this, id, typeId, categoryId, statusId, modeId, remark, null));
    }

    /**
     * Returns the LiveData the task emits to.
     */
    public final androidx.lifecycle.LiveData savePreference(Context context, Integer id, Integer typeId, String value) {
        return ViewFinder.liveData(WorkDispatchers.background, new PreferenceSaveCoroutine(this, context, id, typeId, value, null));
    }

    public final androidx.lifecycle.LiveData submitFeedback(androidx.appcompat.app.AppCompatActivity activity, Integer id, String name, String date, String remark) {
        return ViewFinder.liveData(WorkDispatchers.background, new FeedbackSubmitTask(activity, this, id, name, date, remark, null));
    }

    public final androidx.lifecycle.LiveData loadFarmerPage(Context context, String name, Integer id, Integer typeId, int page, int pageSize) {
        return ViewFinder.liveData(WorkDispatchers.background, new FarmerPageLiveData(this, context, "3", name, id, typeId, page, pageSize, null));
    }

    public final androidx.lifecycle.LiveData emitLoanAmount(Context context, Integer id, Integer typeId, Integer categoryId, Integer statusId, Integer modeId, Integer value) {
        return ViewFinder.liveData(WorkDispatchers.background, new LoanAmountEmitter(this, context, id, typeId, categoryId, statusId, modeId, value, null));
    }

    public final androidx.lifecycle.LiveData registerDevice(androidx.appcompat.app.AppCompatActivity activity, String name, String code, Integer id, Integer typeId, String title, String detail, String note, String comment, Integer groupId, Integer levelId, Integer categoryId, Integer statusId, String label, Integer modeId, String tag, String key, Integer count, Boolean enabled) {
        // All nineteen parameters are forwarded in declared order. Many share types, so reordering
        // either list compiles without error.
        return ViewFinder.liveData(WorkDispatchers.background, new RegisterDeviceJob(this, activity, name, code, id, typeId, title, detail, note, comment, groupId, levelId, categoryId, statusId, label, modeId, tag, key, count, enabled, null));
    }

    /** Sends the labour form; kind 0 of LabourResultCallback closes the form when it is accepted. */
    public final androidx.lifecycle.LiveData publishLabour(Context context, Integer labourId, Integer farmerId, Integer labourTypeId, Integer purposeId, Integer experienceLevel, String location, String gender, String labourDate, String labourTime, String noOfDays, String noOfLabours, String latitude, String longitude) {
        return LabourRequests.publishLabour(context, labourId, farmerId, labourTypeId, purposeId, experienceLevel, location, gender, labourDate, labourTime, noOfDays, noOfLabours, latitude, longitude);
    }

    /** Adds a visitor (name, designation, photo) to the event; EventResponseCallback kind 0 closes the sheet's screen. */
    public final androidx.lifecycle.LiveData<app.network2.ApiResult<?>> saveEvent(Context context, String name, String designation, String imagePath, String phone, Integer eventId) {
        return LabourRequests.saveEventVisitor(context, name, designation, imagePath, phone, eventId);
    }

    public final androidx.lifecycle.LiveData refreshToken(Context context, String value) {
        // "3" is passed between context and value.
        return ViewFinder.liveData(WorkDispatchers.background, new TokenRefresher(this, context, "3", value, null));
    }

    public final androidx.lifecycle.LiveData refreshProfile(Context context, Integer id) {
        return ViewFinder.liveData(WorkDispatchers.background, new RefreshProfileTask(this, context, id, null));
    }

    /**
     * Returns nothing and starts its job through ScopeLauncher.launch instead of
     * ViewFinder.liveData, so the caller gets no value to observe. id is a Long here, while the
     * other methods use Integer ids.
     */
    public final void launchZaldeVio(ZaldeVioActivity context, Long id, String name, String remark, Integer typeId, Integer statusId) {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceIdLoginLiveData(this, context, id, name, remark, typeId, statusId, null));
    }

    /** One page of crops with or without drone service or a crop calendar, for a form's crop choice. */
    public final androidx.lifecycle.LiveData loadCrops(Context context, Integer languageId, String userId, String userToken, Integer hasDroneService, Integer hasCropCalender, Integer skip, Integer take) {
        return ViewFinder.liveData(WorkDispatchers.background, new CropChoiceLoader(this, context, languageId, userId, userToken, hasDroneService, hasCropCalender, skip, take, null));
    }

    /** The soil-test booking's crop choice: the same crop list. */
    public final androidx.lifecycle.LiveData fetchCrops(Context context, Integer languageId, String userId, String userToken, Integer hasDroneService, Integer hasCropCalender, Integer skip, Integer take) {
        return loadCrops(context, languageId, userId, userToken, hasDroneService, hasCropCalender, skip, take);
    }

    /** The farm screen's week of advice: what launchZaldeVio (or loadZaldeVio) last loaded. */
    public final androidx.lifecycle.LiveData cropDetails = farmWeekMetaLiveData;

    /** The farm screen's soil-test requests: set the params to load them, paged (InitializerLambdaDispatcher 1); evvoMexStatus is true for an empty first page. */
    public final androidx.lifecycle.MutableLiveData evvoMexParams = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData evvoMexResponse = androidx.lifecycle.TransformationsKt.switchMap(evvoMexParams, (kotlin.jvm.functions.Function1<Object, androidx.lifecycle.LiveData<Object>>) param -> {
        app.evvomex.EvvoMexParam request = (app.evvomex.EvvoMexParam) param;
        return (androidx.lifecycle.LiveData<Object>) new InitializerLambdaDispatcher(this, 1).invoke(request);
    });
    public final androidx.lifecycle.LiveData evvoMexStatus = soilEmptyList;
    /** The soil tests as the visit start screen's soil tab observes them: evvoMexResponse. */
    public final androidx.lifecycle.LiveData soilTests = evvoMexResponse;

    /** The week's advice for the week picked on the farm screen (api/metaFarmWeek), into cropDetails. */
    public final void loadZaldeVio(ZaldeVioActivity context, Long cropId, String userId, String userToken, Integer weekNumber, Integer farmId) {
        launchZaldeVio(context, cropId, userId, userToken, weekNumber, farmId);
    }
    /**
     * The soil-test booking's crops: a SearchParams set in cropParams gives the farmer's crops,
     * paged, in cropsResult; cropsError tells whether the first page was empty.
     */
    public final RequestLiveData cropParams = new RequestLiveData();
    public final androidx.lifecycle.LiveData cropsResult = com.google.android.gms.internal.measurement.m1_2.g(this, 4, cropParams);
    public final androidx.lifecycle.MutableLiveData cropsError = emptyList4;

    /** The farmer search of the agent's forms: a LanvaZoListener in lanvaZoQuery gives the farmers found, paged. */
    public final RequestLiveData lanvaZoQuery = new RequestLiveData();
    public final androidx.lifecycle.MutableLiveData lanvaZoError = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData lanvaZoResult = androidx.lifecycle.TransformationsKt.switchMap(lanvaZoQuery,
            query -> ExecRequests.farmers(((lanvazo.LanvaZoListener) query).context, ((lanvazo.LanvaZoListener) query).search, lanvaZoError));

    /** One farmer by id (its list entry). */
    public final androidx.lifecycle.LiveData getFarmerDetails(Context context, Integer farmerId) {
        return ExecForms.farmerDetails(context, farmerId);
    }

    /** A soil-test booking's payment token, before the payment. */
    public final androidx.lifecycle.LiveData addEvvoMex(Context context, Integer farmerId, Integer evvoMexPlanId, Integer cropId, Integer evvoMexLabId, Integer cityId, Integer districtId, Integer stateId, Integer countryId, String payableAmount) {
        return ExecForms.evvoMexPaymentToken(context, farmerId, evvoMexPlanId, cropId, evvoMexLabId, cityId, districtId, stateId, countryId, payableAmount);
    }

    /** A booked soil test changed. */
    public final androidx.lifecycle.LiveData updateEvvoMex(Context context, Integer evvoMexId, Integer providerId, Integer farmerId, Integer evvoMexPlanId, Integer cropId, String sowingDate, String surveyNumber, String area, String areaType, String soilType, String irrigation, Integer evvoMexLabId, String name, String phoneCode, String phone, String address1, String address2, String taluk, Integer cityId, Integer districtId, Integer stateId, Integer countryId, String pincode, Integer saveAddress, Integer setAsDefaultAddress) {
        return ExecForms.editEvvoMex(context, evvoMexId, providerId, farmerId, evvoMexPlanId, cropId, sowingDate, surveyNumber, area, areaType, soilType, irrigation, evvoMexLabId, name, phoneCode, phone, address1, address2, taluk, cityId, districtId, stateId, countryId, pincode, saveAddress, setAsDefaultAddress);
    }
    /** The same farmer search under the names the visit start screen uses. */
    public final RequestLiveData lanvaZo = lanvaZoQuery;
    public final androidx.lifecycle.LiveData farmersLiveData = lanvaZoResult;
    public final androidx.lifecycle.MutableLiveData errorLiveData = lanvaZoError;
    public final androidx.lifecycle.MutableLiveData loadingLiveData = new androidx.lifecycle.MutableLiveData();

    /** The visit start screen's farmer (by id), as its first and only list entry. */
    public final androidx.lifecycle.LiveData getFarmsLiveData(Context context, Integer farmerId) {
        return ExecForms.farmerDetails(context, farmerId);
    }

    /** The visit categories (farm, store, ...) the visit start screen picks from. */
    public final androidx.lifecycle.LiveData getDealsLiveData(Context context) {
        return ExecForms.visitCategories(context);
    }

    /** The visit modes (physical, call, ...) the visit start screen picks from. */
    public final androidx.lifecycle.LiveData getAlertsLiveData(Context context) {
        return ExecForms.visitModes(context);
    }

    /** The crop calendars of the visited farmer's farm and crop. */
    public final androidx.lifecycle.LiveData getGarviLia(Context context, String deviceId, Integer languageId, String userId, String userToken, Integer farmId, Integer farmerId, Integer cropId) {
        return ExecForms.garviLiaList(context, deviceId, languageId, userId, userToken, farmId, farmerId, cropId);
    }
    /** A visit's photos, and photos added to it. */
    public final androidx.lifecycle.LiveData getVisitImages(Context context, Integer visitId) {
        return ExecForms.visitImages(context, visitId);
    }

    public final androidx.lifecycle.LiveData uploadVisitImages(Context context, Integer visitId, List<String> imagePaths) {
        return ExecForms.uploadVisitImages(context, visitId, imagePaths);
    }

    /**
     * The crop deal's crops of the picked farmer (ResultHandler's deal kind): its SearchParams go
     * in dealsRequest, the paged crops come out of dealsList (PagerLambda's case 4, as the soil
     * test's crops) and dealsStatus tells when none came.
     */
    public final RequestLiveData dealsRequest = new RequestLiveData();
    public final androidx.lifecycle.LiveData dealsList = com.google.android.gms.internal.measurement.m1_2.g(this, 4, dealsRequest);
    public final androidx.lifecycle.MutableLiveData dealsStatus = emptyList4;

    /**
     * The visit start screen's store picker: a ListBean in storeListLiveData gives the paged stores
     * in storeLiveData.
     */
    public final androidx.lifecycle.MutableLiveData storeListLiveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData storeLiveData = androidx.lifecycle.TransformationsKt.switchMap(storeListLiveData, bean -> ExecRequests.stores(((app.crops.ListBean) bean).context, null));

    /**
     * A farmer's visits (EvreRixActivity): post a ListBean with the farmer's id to the crops
     * request, read the pages (PagerLambda 16) and the empty-list flag back.
     */
    public final androidx.lifecycle.MutableLiveData farmerVisitsRequest = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.LiveData farmerVisits = androidx.lifecycle.TransformationsKt.switchMap(farmerVisitsRequest, bean -> (androidx.lifecycle.LiveData<Object>) new PagerLambda(this, 16).invoke(bean));

    public final androidx.lifecycle.MutableLiveData getCropsLiveData() {
        return farmerVisitsRequest;
    }

    public final androidx.lifecycle.LiveData getVisitsLiveData() {
        return farmerVisits;
    }

    public final androidx.lifecycle.LiveData getStatusLiveData() {
        return emptyList16;
    }

    /**
     * The agent's checkout takes a row out of the visit's cart (ClickHandler kind 6): product,
     * variant, language, cart type, visit and the row's cart id.
     */
    public final androidx.lifecycle.LiveData updateCartItem(Context context, Integer productId, Integer variantId, Integer languageId, Integer cartType, Integer visitId, Integer cartId) {
        return ExecForms.removeCartItem(context, productId, variantId, languageId, cartType, visitId, cartId);
    }

    /** The app's settings for this device (api/settings): the purchase form's country picker reads them. */
    public final androidx.lifecycle.LiveData fetchByDeviceId(Context context, String deviceId) {
        return ExecForms.appSettings(context, deviceId);
    }

    /** The same farmer search under the names the labour request screen uses, and its farmer by id. */
    public final RequestLiveData searchSource = lanvaZoQuery;
    public final androidx.lifecycle.LiveData searchResults = lanvaZoResult;
    public final androidx.lifecycle.MutableLiveData dialogHolder = lanvaZoError;

    public final androidx.lifecycle.LiveData loadFarmer(Context context, Integer farmerId) {
        return ExecForms.farmerDetails(context, farmerId);
    }

    /**
     * The agent's add-products grid (MeldaNexActivity): a request.ProductRequest set in
     * productRequest gives the products, paged, in productsResponse; requestState tells an empty grid.
     */
    public final androidx.lifecycle.MutableLiveData productRequest = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData requestState = new androidx.lifecycle.MutableLiveData();
    public final ResultLiveData productsResponse = new ResultLiveData(androidx.lifecycle.TransformationsKt.switchMap(productRequest, query -> {
        // A new search's grid is drawn afresh: the rows keep the position they were bound at, and
        // the grid's new adapter would otherwise take the last list first and move its rows.
        this.productsResponse.setValue(null);
        return VisitProductRequests.visitProducts((request.ProductRequest) query, requestState);
    }));

    /** The product categories of the add-products screen. */
    public final ResultLiveData fetchProducts(Context context, String deviceId, String aeUserId, int languageId, int skip, int take) {
        return new ResultLiveData(VisitProductRequests.productCategories(context, deviceId, aeUserId, languageId, skip, take));
    }

    /** A product's chosen variants into the visit's cart (the add-products screen's "cart" and "buy"). */
    public final ResultLiveData submitCartRequest(Context context, Integer visitId, Integer languageId, Integer cartType, String userId, String userToken, String productId, String variants) {
        return new ResultLiveData(VisitProductRequests.addToVisitCart(context, visitId, languageId, cartType, userId, userToken, productId, variants));
    }

    /**
     * The agent's drone service form: the farmer's crops (a SearchParams in weather gives them,
     * paged, in cropData, as the soil test's crops; cropState tells when none came), the farmer
     * search of its farmer dialog (a requests.ShopItemClickListener in providerParams gives the
     * farmers found, paged, in providerList; providerState tells when none came) and the providers
     * for the farmer's address and acreage.
     */
    public final RequestLiveData weather = new RequestLiveData();
    public final androidx.lifecycle.LiveData cropData = com.google.android.gms.internal.measurement.m1_2.g(this, 4, weather);
    public final androidx.lifecycle.MutableLiveData cropState = emptyList4;
    public final RequestLiveData providerParams = new RequestLiveData();
    public final androidx.lifecycle.MutableLiveData<Object> providerState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.LiveData providerList = androidx.lifecycle.TransformationsKt.switchMap(providerParams,
            params -> ExecRequests.farmers(((requests.ShopItemClickListener) params).getContext(), ((requests.ShopItemClickListener) params).getSearch(), providerState));

    /** The drone providers serving the farmer's address (its pin code and place) for the acres asked. */
    public final androidx.lifecycle.LiveData submitDroneService(Context context, String pincode, String acres, String latitude, String longitude) {
        return ExecServiceRequests.droneProviders(context, pincode, acres, latitude, longitude);
    }



    /** The same farmer search under the names the satellite insights screen uses. */
    public final RequestLiveData getSatelliteCrop = lanvaZoQuery;
    public final androidx.lifecycle.LiveData cropSatelliteList = lanvaZoResult;
    public final androidx.lifecycle.MutableLiveData farmSatelliteList = lanvaZoError;

    /**
     * The insights screen's soil tests: an app.renrodex.EvvoMexQuery in evvoMexQuery gives the
     * farmer's tests, paged, in sessionInfo; retryLoadData tells whether none came.
     */
    public final androidx.lifecycle.MutableLiveData<Object> evvoMexQuery = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> retryLoadData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.LiveData<androidx.paging.PagedList<Object>> sessionInfo = androidx.lifecycle.TransformationsKt.switchMap(evvoMexQuery,
            query -> ExecRequests.evvoMexRequests(((app.renrodex.EvvoMexQuery) query).getContext(), ((app.renrodex.EvvoMexQuery) query).getFarmerId(), retryLoadData));

    /** Sends the machine request form (api-ae/machine/create); MachineDataCallback 0 closes the form once it is saved. */
    public final androidx.lifecycle.LiveData submitForm(Context context, Integer marketPlaceId, Integer farmerId, Integer workCategoryId, Integer purposeId, Integer machineId, String location, String date, String time, String days, String machines, String hours, String latitude, String longitude) {
        return ExecServiceRequests.submitMachine(context, marketPlaceId, farmerId, workCategoryId, purposeId, machineId, location, date, time, days, machines, hours, latitude, longitude);
    }

    /** The produce listing's crop choice: a SearchParams in marketListRequest gives the picked farmer's crops, loaded, in marketListResponse. */
    public final RequestLiveData marketListRequest = new RequestLiveData();
    public final androidx.lifecycle.LiveData marketListResponse = androidx.lifecycle.TransformationsKt.switchMap(marketListRequest,
            params -> ExecServiceRequests.farmerCrops((app.background.SearchParams) params));

    /** Sends a produce listing with its photo; MarketPlaceResponseHandler 0 closes the form once it is saved. */
    public final androidx.lifecycle.LiveData uploadProductData(Context context, Integer farmerId, Integer cropId, Integer varietyId, Integer marketplaceId, String location, String latitude, String longitude, String date, String time, String quantity, String grade, String price, String imagePath) {
        return ExecServiceRequests.uploadMarketplace(context, this, farmerId, cropId, varietyId, marketplaceId, location, latitude, longitude, date, time, quantity, grade, price, imagePath);
    }

    /** Sends a loan application with its five document photos; FinTechResultHandler 0 closes the form once it is taken. */
    public final androidx.lifecycle.LiveData submitFintechItems(Context context, Integer farmerId, Integer loanType, Integer purpose, String amount, String adhaarFront, String adhaarBack, String panCard, String passbookFront, String passbookBack, String fintechId) {
        return ExecServiceRequests.submitLoan(context, this, farmerId, loanType, purpose, amount, fintechId, adhaarFront, adhaarBack, panCard, passbookFront, passbookBack);
    }

    /**
     * Sends a crop calendar's farm for a farmer (api-ae/farmPost): the
     * crop, sowing date, acres, survey number and place; GarviLiaResponseCallback 0 closes the form
     * once it is saved.
     */
    public final androidx.lifecycle.LiveData videpostcaliender(Context context, Integer languageId, Integer farmerId, Integer cropId, String deviceType, String deviceId, String latitude, String longitude, String sowingDate, String area, String surveyNumber, String mapData, Object unused1, Object unused2, Object unused3) {
        return ExecServiceRequests.createFarm(context, this, languageId, farmerId, cropId, deviceType, deviceId, latitude, longitude, sowingDate, area, surveyNumber, mapData);
    }
}
