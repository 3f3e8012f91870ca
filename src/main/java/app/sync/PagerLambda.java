/*
 * Builds paged list sources for a Repository, with the kind chosen by caseId and a single
 * Function1 entry point, invoke. invoke casts its argument to the parameter type that its caseId
 * expects. It reads filters, plus user or device identifiers, from that argument or from shared
 * preferences. It then creates fresh Ref holders for loading, page, total and end state, and only
 * the new job object receives them. The job is wrapped in CallbackAdapter and CallbackHolder and
 * handed with a PagedList.Config to m1_2.t, whose result is returned. Several caseIds share setup
 * through four helper methods that switch on caseId a second time, and the building branches take
 * their scope and LiveData holders from the owner.
 */
package app.sync;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.SharedPreferences;

import app.background.SearchParams;
import app.blog.ui.BlogParam;
import app.cart3.ContextParam;
import app.comments.CommunityCommentsParam;
import app.crops.CropList;
import app.crops.ListBean;
import app.drone.list.DroneDataListing;
import app.britero.BriteRoParam;
import app.lanvazo.LanvaZoParams;
import app.marketprice.MarketParam;
import app.network.AppHelper;
import app.network2.CallbackAdapter;
import app.network2.CallbackHolder;
import app.news.NewsParam;
import app.notification.NotificationParam;
import app.observer.ListingBean;
import app.orders.OrderParam;
import androidx.lifecycle.LiveData;
import app.posts.search.CommunityParam;
import androidx.preference.PreferenceManager;
import app.product.ProductParam;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import miriro.MiriRoParams;

/**
 * A Kotlin Lambda of arity one whose branch is fixed by caseId at construction. Each instance
 * handles only the parameter type its caseId expects. Passing another type throws
 * ClassCastException at the cast in invoke, before any helper method runs.
 */
public final class PagerLambda extends Lambda implements Function1 {
   /**
    * Selects the branch, first in invoke and then again inside the helper method that invoke
    * calls. A value outside 0 to 28 reaches the default of invoke, which calls createListSource,
    * and lands in that method's default branch.
    */
   public final int caseId;
   /**
    * Gives each branch the helper, the viewModelScope that is handed to every job, and the
    * per-case emptyList, storeCount and farmerCount LiveData holders. The field is final, so one
    * instance always works against the same owner.
    */
   public final Repository owner;

   /**
    * Builds the source for caseIds 6, 7, 17, 18, 19 and 21 from a ListingBean's context, start
    * date, end date and id. Any caseId other than the five named cases lands in the default
    * branch. A direct call on an instance with an unrelated caseId therefore gets case 21's
    * holders and job variant 5 rather than an error.
    */
   public final androidx.lifecycle.LiveData createPager(ListingBean params) {
      int caseId = this.caseId;
      Repository company = this.owner;
      switch(caseId) {
      // Each branch of this method differs from the others only in the owner holders it takes and
      // in the job constructor or final int it uses. The start date, end date and id are passed
      // through without a null check, so missing filters reach the job as null.
      case 6: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         // The scope handed to the job is the owner's viewModelScope. The lifecycle library
         // cancels that scope when the owner ViewModel is cleared, so coroutines started in it do
         // not outlive the owner.
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         // These two holders are fields of the owner, so every source built for this caseId on the
         // same owner shares them. The Ref state created below is new for each call.
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList6;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount6;
         // Dereferences company.helper only so that a null helper throws NullPointerException
         // here, before any holder or job is created. The helper object itself is not passed to
         // the job.
         helper.getClass();
         // Kotlin's checkNotNullParameter throws with the quoted name when the value is null. A
         // missing context or owner holder therefore fails during setup instead of inside a later
         // page load.
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         // Fresh holders for each call: loading and endReached start false and total starts at 0.
         // A new source therefore inherits no progress from an earlier one. The job receives these
         // same Ref objects, which are mutable, so changes it makes persist across its calls.
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         // The first page value for these branches is 1. Compare 10 in createSearchPager, -1 in
         // cases 2 and 3, and 20 in case 15. The job only ever sees the value in this holder.
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // Apart from the owner fields, the final int is the only job argument that separates the
         // LifecycleLoadJob branches: 0 for case 6, 2 for 17, 3 for 18, 4 for 19 and 5 for 21.
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, fromDate, toDate, crop_id, storeCount, 0);
         // The config gives the paging library 20 items per page. It asks for more once the user
         // is within 20 items of the loaded edge, and it requests 60 items, three pages, for the
         // first load. With placeholders off, the list size is only the loaded count. The job is
         // wrapped in CallbackAdapter and then CallbackHolder, and that holder goes with the
         // config to m1_2.t, whose result is returned.
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Same setup as case 6, using the emptyList7 and storeCount7 holders.
      case 7: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList7;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount7;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // Unlike the other branches here, crop_id is passed before the two dates and no final int
         // is given, so this is a different LifecycleLoadJob constructor.
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, crop_id, fromDate, toDate, storeCount);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Differs from case 6 only in the emptyList17 and storeCount17 holders and in job variant 2.
      case 17: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList17;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount17;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, fromDate, toDate, crop_id, storeCount, 2);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 18: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList17;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount18;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, fromDate, toDate, crop_id, storeCount, 3);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 19: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList19;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount19;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, fromDate, toDate, crop_id, storeCount, 4);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Reached by caseId 21 from invoke, and by any other caseId when this method is called
      // directly. It uses emptyList21, storeCount21 and job variant 5.
      default: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String fromDate = params.startDate;
         String toDate = params.endDate;
         Integer crop_id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList21;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount21;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         LifecycleLoadJob job = new LifecycleLoadJob(loading, page, total, orderScope, endReached, context, emptyList, fromDate, toDate, crop_id, storeCount, 5);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      }

   }

   /**
    * Builds the product search source for caseIds 1 and 26, with 26 arriving through the default
    * branch. The two branches differ only in the empty-list holder, emptyList1 or emptyList26, and
    * in the final LoadPageLambda argument, 1 or 0. Neither branch takes a storeCount holder.
    */
   public final androidx.lifecycle.LiveData createSearchPager(ProductParam params) {
      int caseId = this.caseId;
      Repository company = this.owner;
      switch(caseId) {
      case 1: {
         AppHelper helper = company.helper;
         Context context = params.context;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         // The local names do not follow the ProductParam fields they read: cropType goes into
         // unit, location into crop_item_id, year into pincode and note into pageNumber. The job
         // sees only argument positions, so follow the constructor order, not these names, when
         // adding or moving a filter.
         String name = params.name;
         String unit = params.cropType;
         String area = params.area;
         String crop_item_id = params.location;
         String code = params.remark;
         String state = params.owner;
         String district = params.season;
         String address = params.unit;
         Integer pincode = params.year;
         String pageNumber = params.note;
         // Search branches take no storeCount holder, so only context and emptyList are
         // null-checked before the job is built.
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList1;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         // Search paging starts the page holder at 10 rather than the 1 used by most other
         // branches.
         page.element = 10;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // The holder order differs from the createPager jobs: page is followed by the scope and
         // endReached, and total comes after them. page and total are both Ref.IntRef, so swapping
         // them would still compile. pincode is passed before address, the reverse of the order in
         // which they are read.
         LoadPageLambda job = new LoadPageLambda(loading, page, orderScope, endReached, total, context, emptyList, name, unit, area, crop_item_id, code, state, district, pincode, address, pageNumber, 1);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      default: {
         AppHelper helper = company.helper;
         Context context = params.context;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         String name = params.name;
         String unit = params.cropType;
         String area = params.area;
         String crop_item_id = params.location;
         String code = params.remark;
         String state = params.owner;
         String district = params.season;
         String address = params.unit;
         Integer pincode = params.year;
         String pageNumber = params.note;
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList26;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 10;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         LoadPageLambda job = new LoadPageLambda(loading, page, orderScope, endReached, total, context, emptyList, name, unit, area, crop_item_id, code, state, district, pincode, address, pageNumber, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      }

   }

   /**
    * Builds sources keyed by an id from a ListBean for caseIds 13, 16 and 28. It also serves,
    * through its default branch, every caseId that invoke does not name, such as 29 or a negative
    * value. A direct call with any caseId outside 13, 16 and 28 also ends in that default.
    */
   public final LiveData createListSource(ListBean params) {
      int caseId = this.caseId;
      Repository company = this.owner;
      switch(caseId) {
      // Case 13 is the only branch of this method that also passes a storeCount holder, and
      // storeCount13 is null-checked before use.
      case 13: {
         AppHelper helper = company.helper;
         Context context = params.context;
         Integer id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList13;
         androidx.lifecycle.MutableLiveData storeCount = company.storeCount13;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         UndispatchedContext job = new UndispatchedContext(loading, page, total, orderScope, endReached, context, emptyList, id, storeCount, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Cases 16 and 28 share DispatchedJobLauncher and take no storeCount. They differ only in
      // the holder, emptyList16 or emptyList28, and in the final argument, 0 or 1.
      case 16: {
         AppHelper helper = company.helper;
         Context context = params.context;
         Integer id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList16;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         DispatchedJobLauncher job = new DispatchedJobLauncher(loading, page, total, orderScope, endReached, context, emptyList, id, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 28: {
         AppHelper helper = company.helper;
         Context context = params.context;
         Integer id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList28;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         DispatchedJobLauncher job = new DispatchedJobLauncher(loading, page, total, orderScope, endReached, context, emptyList, id, 1);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Reached from invoke for caseIds outside 0 to 28. It uses the emptyListDefault holder and
      // UndispatchedContext variant 2, again without a storeCount holder.
      default: {
         AppHelper helper = company.helper;
         Context context = params.context;
         // Only the default branch reads params.langId. It goes to the job ahead of id, with final
         // argument 2.
         Integer startLocation = params.langId;
         Integer id = params.id;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyListDefault;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         UndispatchedContext job = new UndispatchedContext(loading, page, total, orderScope, endReached, context, emptyList, startLocation, id, 2);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      }

   }

   /**
    * Builds sources from a NotificationParam for caseIds 14, 23 and 24, with 24 arriving through
    * the default. Cases 14 and 23 add the stored device id and the param's user id and token,
    * while the default passes only context and its holder. Worked trace: caseId 24 goes from
    * invoke's case 24 to here, matches neither 14 nor 23, and builds a StartGuardJob on
    * emptyList24.
    */
   public final LiveData createFilterSource(NotificationParam params) {
      int caseId = this.caseId;
      Repository company = this.owner;
      switch(caseId) {
      case 14: {
         AppHelper helper = company.helper;
         Context context = params.context;
         // Reads "device_id" through AppUtils.getStringPref. A null result is replaced with "0" on
         // the next line, so the deviceId handed to the job is never null.
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         String userId = params.userId;
         String userToken = params.userToken;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList14;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // userId and userToken come straight from the param and are not defaulted the way
         // deviceId is. The final 0 marks this as the case 14 variant.
         ContextSyncBatchJob params1 = new ContextSyncBatchJob(loading, page, total, orderScope, endReached, context, emptyList, deviceId, userId, userToken, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params1)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Mirrors case 14, with the emptyList23 holder and final argument 1.
      case 23: {
         AppHelper helper = company.helper;
         Context context = params.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         String userId = params.userId;
         String userToken = params.userToken;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList23;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         ContextSyncBatchJob params2 = new ContextSyncBatchJob(loading, page, total, orderScope, endReached, context, emptyList, deviceId, userId, userToken, 1);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params2)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // No preference read happens here, so the user fields of the NotificationParam play no part
      // for caseId 24.
      default: {
         AppHelper helper = company.helper;
         Context context = params.context;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(company);
         androidx.lifecycle.MutableLiveData emptyList = company.emptyList24;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         StartGuardJob params3 = new StartGuardJob(loading, page, total, orderScope, endReached, context, emptyList);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params3)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      }

   }

   /**
    * Called through Function1. It casts param according to caseId and returns the built source.
    * Cases that share setup with other caseIds delegate to the helper methods above, and the rest
    * build their job inline. A param of the wrong type throws ClassCastException at the cast. A
    * null param passes the cast but throws NullPointerException once a field such as context is
    * read.
    */
   @Override
   public final Object invoke(Object param) {
      int caseId = this.caseId;
      Repository order = this.owner;
      switch(caseId) {
      // The BlogParam filters and the stored device id are handed to AppHelper.createListPager,
      // and its result is returned unchanged. This branch creates no Ref holders or config of its
      // own.
      case 0: {
         BlogParam params = (BlogParam)param;
         AppHelper helper = order.helper;
         Context context = params.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer languageId = params.languageId;
         String search = params.search;
         String type = params.type;
         String userId = params.userId;
         String userToken = params.userToken;
         Integer categoryId = params.categoryId;
         Integer stateId = params.stateId;
         Boolean isLoggedIn = params.isLoggedIn;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList0;
         helper.getClass();
         // createListPager is called through the class name, so the helper instance is only
         // null-checked by the getClass call above and is not otherwise used.
         return AppHelper.createListPager(context, deviceId, languageId, search, type, userId, userToken, categoryId, stateId, isLoggedIn, orderScope, emptyList);
      }
      case 1:
         return createSearchPager((ProductParam)param);
      // Unlike the other branches, this one reads identity directly from the default
      // SharedPreferences: user_id as an int defaulting to 0, and user_token and device_id as
      // strings defaulting to "0".
      case 2: {
         CommunityCommentsParam commentsParams = (CommunityCommentsParam)param;
         AppHelper helper = order.helper;
         Context context = commentsParams.context;
         // mContext is the name checkNotNullParameter reports. A null context throws here, before
         // any preferences are opened.
         Intrinsics.checkNotNullParameter(context, "mContext");
         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
         Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(mContext)");
         // getInt returns 0 when user_id is absent, and the boxed Integer is passed to the job as
         // it is.
         Integer userId = preferences.getInt("user_id", 0);
         SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         Intrinsics.checkNotNullExpressionValue(tokenPreferences, "getDefaultSharedPreferences(mContext)");
         String storedToken = tokenPreferences.getString("user_token", "0");
         // With this null check, userToken is non-null whatever getString returns. deviceId gets
         // the same treatment below.
         String userToken = storedToken == null ? "0" : storedToken;
         SharedPreferences devicePreferences = PreferenceManager.getDefaultSharedPreferences(context);
         Intrinsics.checkNotNullExpressionValue(devicePreferences, "getDefaultSharedPreferences(mContext)");
         String storedId = devicePreferences.getString("device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer languageId = commentsParams.languageId;
         Integer communityId = commentsParams.communityId;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList2;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         // Cases 2 and 3 start the page holder at -1 rather than 1.
         page.element = -1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // SettingsSyncJob takes its holders in the same order as LoadPageLambda, with total
         // placed after endReached. The identity values and ids follow the empty-list holder.
         SettingsSyncJob params1 = new SettingsSyncJob(loading, page, orderScope, endReached, total, context, emptyList, userId, userToken, deviceId, languageId, communityId);
         // This source and those of cases 3, 11 and 25 use 10-item pages, a 10-item prefetch
         // distance and a 30-item first load, half the 20, 20 and 60 used elsewhere.
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params1)), new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
      }
      case 3: {
         CommunityParam communityParams = (CommunityParam)param;
         AppHelper helper = order.helper;
         Context context = communityParams.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer languageId = communityParams.languageId;
         String search = communityParams.search;
         String type = communityParams.type;
         String categoryId = communityParams.userId;
         String userToken = communityParams.userToken;
         Boolean isLoggedIn = communityParams.isLoggedIn;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList3;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = -1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // An extra BooleanRef, false at the start, is created only in this branch and given to
         // ConditionalJobLauncher right after page.
         Ref.BooleanRef refreshed = new Ref.BooleanRef();
         // isLoggedIn is passed ahead of deviceId. Of the identity values, only deviceId is
         // defaulted, so a null isLoggedIn or userToken reaches the job as null.
         ConditionalJobLauncher params2 = new ConditionalJobLauncher(loading, page, refreshed, orderScope, endReached, total, context, emptyList, isLoggedIn, deviceId, languageId, search, type, categoryId, userToken);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params2)), new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
      }
      // All the SearchParams filters read below, together with the stored device id, go to
      // LaunchGuardedJob. Only emptyList is null-checked, so context, filters and identity values
      // are passed without checks.
      case 4: {
         SearchParams params = (SearchParams)param;
         AppHelper helper = order.helper;
         Context context = params.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer languageId = params.langId;
         String userId = params.userId;
         String userToken = params.userToken;
         String categoryId = params.catId;
         Integer stateId = params.stateId;
         Integer hasDroneService = params.droneService;
         String searchTerm = params.searchTerm;
         Integer farmerId = params.farmerId;
         Integer hasCropCalender = params.hasCropCalender;
         Integer isCropSelected = params.isCropSelected;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList4;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // The constructor order differs from the read order. categoryId, stateId, hasDroneService
         // and searchTerm come before userId and userToken, and hasCropCalender comes before farmerId.
         LaunchGuardedJob params5 = new LaunchGuardedJob(loading, page, total, orderScope, endReached, context, emptyList, deviceId, languageId, categoryId, stateId, hasDroneService, searchTerm, userId, userToken, hasCropCalender, farmerId, isCropSelected);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params5)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 5:
         AppUtils.requireNull(param);
         switch(caseId) {
         case 5: {
            AppHelper helper = order.helper;
            throw null;
         }
         default: {
            AppHelper helper = order.helper;
            throw null;
         }
         }
      // Cases 6 and 7 share createPager, where each picks its own emptyList and storeCount holders
      // and job constructor.
      case 6:
         return createPager((ListingBean)param);
      case 7:
         return createPager((ListingBean)param);
      case 8:
         AppUtils.requireNull(param);
         switch(caseId) {
         case 5: {
            AppHelper helper = order.helper;
            throw null;
         }
         default: {
            AppHelper helper = order.helper;
            throw null;
         }
         }
      // The language, category, state, drone service, crop calendar and name values go through
      // unchecked. Only context and emptyList must be non-null.
      case 9: {
         CropList params6 = (CropList)param;
         AppHelper helper = order.helper;
         Context context = params6.context;
         Integer langId = params6.langId;
         Integer categoryId = params6.categoryId;
         Integer stateId = params6.stateId;
         Integer hasDroneService = params6.hasDroneService;
         Integer hasCropCalender = params6.hasCropCalender;
         String name = params6.name;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList9;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // The same FetchStateLambda class is used in case 15 with a different argument layout. Match
         // the argument types when editing either call.
         FetchStateLambda params33 = new FetchStateLambda(loading, page, total, orderScope, endReached, context, emptyList, langId, categoryId, stateId, hasDroneService, hasCropCalender, name);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params33)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // As in case 0, construction is left to an AppHelper static method, createJobPager. It
      // receives the stored device id, the filters, the owner scope and the emptyList10 holder,
      // and its result is returned unchanged.
      case 10: {
         MiriRoParams params7 = (MiriRoParams)param;
         AppHelper helper = order.helper;
         Context context = params7.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer langId = params7.langId;
         String userId = params7.userId;
         String userToken = params7.userToken;
         String catId = params7.catId;
         Integer dronService = params7.dronService;
         Integer hasCropCalender = params7.hasCropCalender;
         String searchTerm = params7.searchTerm;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList10;
         helper.getClass();
         return AppHelper.createJobPager(context, deviceId, langId, userId, userToken, catId, dronService, hasCropCalender, searchTerm, orderScope, emptyList);
      }
      case 11: {
         BriteRoParam briteRoParams = (BriteRoParam)param;
         AppHelper helper = order.helper;
         Context context = briteRoParams.context;
         // Here the device id comes from PreferencesHelper rather than AppUtils.getStringPref. No
         // "0" replacement is applied when it is null, unlike the branches that use getStringPref.
         String deviceId = PreferencesHelper.createHelper(context).getString("device_id");
         Integer languageId = briteRoParams.languageId;
         String userId = briteRoParams.userId;
         String userToken = briteRoParams.userToken;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList11;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // Cases 11 and 25 share ContextSyncJob and differ only in the holder and in the final
         // argument: 0 here and 1 in case 25.
         ContextSyncJob params8 = new ContextSyncJob(loading, page, total, orderScope, endReached, context, emptyList, deviceId, languageId, userId, userToken, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params8)), new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
      }
      // Apart from createPager and createListSource, this is the only branch that passes a
      // storeCount holder. storeCount12 must be non-null, or the check below throws.
      case 12: {
         DroneDataListing params9 = (DroneDataListing)param;
         AppHelper helper = order.helper;
         Context context = params9.context;
         Integer farmerId = params9.farmerId;
         Integer languageId = params9.languageId;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList12;
         androidx.lifecycle.MutableLiveData storeCount = order.storeCount12;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(storeCount, "storeListCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // The final argument 0 and the storeCount holder belong to this TypedJobLauncher constructor.
         // Case 20 uses another constructor without them.
         TypedJobLauncher params23 = new TypedJobLauncher(loading, page, total, orderScope, endReached, context, emptyList, farmerId, languageId, storeCount, 0);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params23)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Routed to createListSource, as are caseIds 16 and 28 and any caseId that invoke does not
      // name.
      case 13:
         return createListSource((ListBean)param);
      case 14:
         return createFilterSource((NotificationParam)param);
      case 15: {
         LanvaZoParams farmerParams = (LanvaZoParams)param;
         AppHelper helper = order.helper;
         Context context = farmerParams.context;
         Integer id = farmerParams.id;
         String search = farmerParams.search;
         String type = farmerParams.type;
         // pageSize from the param is passed to the job, while the config below fixes 20 items per
         // page and 60 for the first load regardless of that value.
         Integer pageSize = farmerParams.pageSize;
         String district = farmerParams.district;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList15;
         // Case 15 takes farmerCount15 in place of a storeCount holder and null-checks it under
         // the name farmerCount.
         androidx.lifecycle.MutableLiveData farmerCount = order.farmerCount15;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Intrinsics.checkNotNullParameter(farmerCount, "farmerCount");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         // The page holder starts at 20 here, the highest starting value of any branch.
         page.element = 20;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         FetchStateLambda params41 = new FetchStateLambda(loading, page, total, orderScope, endReached, context, farmerCount, id, emptyList, pageSize, search, type, district);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params41)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 16:
         return createListSource((ListBean)param);
      case 17:
         return createPager((ListingBean)param);
      case 18:
         return createPager((ListingBean)param);
      case 19:
         return createPager((ListingBean)param);
      // The state, crop and market strings from MarketParam are passed unchecked. Only context and
      // emptyList must be non-null.
      case 20: {
         MarketParam params13 = (MarketParam)param;
         AppHelper helper = order.helper;
         Context context = params13.context;
         String langId = params13.state;
         String cropId = params13.crop;
         String market = params13.market;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList20;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         // The market-price launcher: the state, crop and market filters reach MarketPriceLoader.
         TypedJobLauncher params16 = new TypedJobLauncher(loading, page, total, orderScope, endReached, context, emptyList, langId, cropId, market);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params16)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      // Case 21 reaches the default branch of createPager, which supplies emptyList21,
      // storeCount21 and job variant 5.
      case 21:
         return createPager((ListingBean)param);
      // Same reads as case 0, taken from a NewsParam. They are handed to
      // AppHelper.createAlternateListPager with the emptyList22 holder, and its result is returned
      // unchanged.
      case 22: {
         NewsParam params15 = (NewsParam)param;
         AppHelper helper = order.helper;
         Context context = params15.context;
         String storedId = AppUtils.getStringPref(context, "mContext", context, "getDefaultSharedPreferences(mContext)", "device_id", "0");
         String deviceId = storedId == null ? "0" : storedId;
         Integer languageId = params15.languageId;
         String search = params15.search;
         String type = params15.type;
         String userId = params15.userId;
         String userToken = params15.userToken;
         Integer categoryId = params15.categoryId;
         Integer stateId = params15.stateId;
         Boolean isLoggedIn = params15.isLoggedIn;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList22;
         helper.getClass();
         return AppHelper.createAlternateListPager(context, deviceId, languageId, search, type, userId, userToken, categoryId, stateId, isLoggedIn, orderScope, emptyList);
      }
      case 23:
         return createFilterSource((NotificationParam)param);
      case 24:
         return createFilterSource((NotificationParam)param);
      // Mirrors case 11 with an OrderParam, emptyList25 and ContextSyncJob variant 1. The device
      // id again comes from PreferencesHelper without a null fallback.
      case 25: {
         OrderParam orderParams = (OrderParam)param;
         AppHelper helper = order.helper;
         Context context = orderParams.context;
         String deviceId = PreferencesHelper.createHelper(context).getString("device_id");
         Integer languageId = orderParams.languageId;
         String userId = orderParams.userId;
         String userToken = orderParams.userToken;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList25;
         helper.getClass();
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         ContextSyncJob job = new ContextSyncJob(loading, page, total, orderScope, endReached, context, emptyList, deviceId, languageId, userId, userToken, 1);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(job)), new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setInitialLoadSizeHint(30).setEnablePlaceholders(false).build());
      }
      case 26:
         return createSearchPager((ProductParam)param);
      // A single search term is the only filter. It goes to DispatchedJobLauncher in the position
      // where cases 16 and 28 pass an Integer id, with final argument 3.
      case 27: {
         ContextParam params20 = (ContextParam)param;
         AppHelper helper = order.helper;
         Context context = params20.context;
         String term = params20.term;
         kotlinx.coroutines.CoroutineScope orderScope = androidx.lifecycle.ViewModelKt.getViewModelScope(order);
         androidx.lifecycle.MutableLiveData emptyList = order.emptyList27;
         helper.getClass();
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(emptyList, "emptyListLiveData");
         Ref.BooleanRef loading = new Ref.BooleanRef();
         Ref.IntRef total = new Ref.IntRef();
         Ref.IntRef page = new Ref.IntRef();
         page.element = 1;
         Ref.BooleanRef endReached = new Ref.BooleanRef();
         DispatchedJobLauncher params21 = new DispatchedJobLauncher(loading, page, total, orderScope, endReached, context, emptyList, term, 3);
         return com.google.android.gms.internal.measurement.m1_2.t(new CallbackHolder(new CallbackAdapter(params21)), new androidx.paging.PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setInitialLoadSizeHint(60).setEnablePlaceholders(false).build());
      }
      case 28:
         return createListSource((ListBean)param);
      // Any caseId not listed above, including a negative one, falls to createListSource and then
      // to its default branch. The param must therefore be a ListBean, or the cast throws.
      default:
         return createListSource((ListBean)param);
      }
   }

   /**
    * super(1) declares arity one to match Function1. caseId and owner are fixed here and cannot
    * change, so one instance always takes the same branch on every invoke and differs between
    * calls only in the param it is given.
    */
   public PagerLambda(Repository owner, int caseId) {
      super(1);
      this.caseId = caseId;
      this.owner = owner;
   }
}
