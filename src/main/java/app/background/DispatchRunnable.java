/*
 * Runs one of two kinds of work, chosen by the kind field, with the four object fields read
 * differently for each kind. Kinds 0 to 4 take a successful API result holding geo JSON data and
 * read the first entry's index GeoJSON URL. They pass that URL to d_2.G, parse the returned text
 * as a JSON object, and post it to the given Handler together with the host screen and an index
 * id. Any other kind schedules an event: it looks up the named transport backend, decorates the
 * payload, queues it through the scheduler's guard, and reports the outcome to a callback.
 */
package app.background;

import android.os.Handler;

import app.backend.EventBackend;
import app.decorator.PayloadDecorator;
import app.event.ScheduleCallback;
import app.farm.ui.FarmerProfileFragment;
import app.guard.WorkGuard;
import app.model.analysis.GeoJsonResponse;
import app.model.analysis.IndexGeoJsonData;
import app.network2.ApiResult;
import app.network2.Success2;
import app.scheduler.EventScheduler;
import app.store.GuardedStore;
import app.task.DeferredTask;
import app.transport.BackendContext;
import app.transport.EventPayload;

import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;

import java.util.List;
import logging.Logger2;

import org.json.JSONObject;

/**
 * Runnable shared by several callers; {@code kind} selects which action runs.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Kinds 0 to 4 each pick a geo JSON branch for a different host type, and every other value
     * runs the event-scheduling branch.
     */
    public final int kind;
    /**
     * Holds an ApiResult, which must be a Success2, for kinds 0 to 4, and an EventScheduler
     * otherwise.
     */
    public final Object source;
    /**
     * Holds the Handler that receives the posted result, or the BackendContext that names the
     * backend.
     */
    public final Object target;
    /**
     * Holds the screen or fragment handed on to the posted runnable, or the ScheduleCallback.
     */
    public final Object host;
    /**
     * Holds the index id string, or the EventPayload to schedule.
     */
    public final Object extra;

    /**
     * Takes kind as the last argument and stores the other four in order as source, target, host
     * and extra. Nothing is checked here, so objects that don't match the kind only fail later, as
     * a ClassCastException in run.
     */
    public DispatchRunnable(Object service, Object request, Object binding, Object intent, int kind) {
        this.kind = kind;
        this.source = service;
        this.target = request;
        this.host = binding;
        this.extra = intent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object host = this.host;
        Object target = this.target;
        Object source = this.source;
        Object extra = this.extra;

        switch (kind) {
            case 0: {
                ApiResult apiResult = (ApiResult) source;
                Handler handler = (Handler) target;
                ExVisitStartActivity activity = (ExVisitStartActivity) host;
                String indexId = (String) extra;

                // This cast and the ones above sit outside the try block. A result that is not a
                // Success2 therefore throws out of run instead of being caught.
                GeoJsonResponse response = (GeoJsonResponse) ((Success2) apiResult).response;
                String geoJsonUrl = null;
                List<IndexGeoJsonData> data = response.getData();
                if (data != null) {
                    // get(0) assumes that a non-null list has at least one entry.
                    IndexGeoJsonData first = data.get(0);
                    if (first != null) {
                        geoJsonUrl = first.getIndexGeojsonUrl();
                    }
                }

                // The URL may still be null at this point, and the returned text is what gets
                // parsed below.
                String jsonString = com.bumptech.glide.d_2.G(geoJsonUrl);
                try {
                    // String.valueOf turns a null result into the text "null". That text is not a
                    // JSON object, so the constructor throws and the catch below handles it.
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonString));
                    // Posting runs the follow-up on the Handler's thread. The last argument
                    // differs for each kind: 4, 6, 8, 11 and 14.
                    handler.post(new androidx.emoji2.text.n_2(activity, jsonObject, indexId, 4));
                } catch (Exception e) {
                    // On a parse failure the trace is printed and nothing is posted, so the host
                    // gets no follow-up.
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                ApiResult apiResult = (ApiResult) source;
                Handler handler = (Handler) target;
                FarmerProfileFragment fragment = (FarmerProfileFragment) host;
                String indexId = (String) extra;

                // Kind 1 repeats kind 0's steps, but with a FarmerProfileFragment as the host.
                GeoJsonResponse response = (GeoJsonResponse) ((Success2) apiResult).response;
                String geoJsonUrl = null;
                List<IndexGeoJsonData> data = response.getData();
                if (data != null) {
                    IndexGeoJsonData first = data.get(0);
                    if (first != null) {
                        geoJsonUrl = first.getIndexGeojsonUrl();
                    }
                }

                String jsonString = com.bumptech.glide.d_2.G(geoJsonUrl);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonString));
                    // Kind 1 passes 6 as the last argument.
                    handler.post(new androidx.emoji2.text.n_2(fragment, jsonObject, indexId, 6));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ApiResult apiResult = (ApiResult) source;
                Handler handler = (Handler) target;
                ZalvaRoActivity activity = (ZalvaRoActivity) host;
                String indexId = (String) extra;

                // Kind 2 repeats the same steps for a ZalvaRoActivity host.
                GeoJsonResponse response = (GeoJsonResponse) ((Success2) apiResult).response;
                String geoJsonUrl = null;
                List<IndexGeoJsonData> data = response.getData();
                if (data != null) {
                    IndexGeoJsonData first = data.get(0);
                    if (first != null) {
                        geoJsonUrl = first.getIndexGeojsonUrl();
                    }
                }

                String jsonString = com.bumptech.glide.d_2.G(geoJsonUrl);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonString));
                    // Kind 2 passes 8 as the last argument.
                    handler.post(new androidx.emoji2.text.n_2(activity, jsonObject, indexId, 8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                ApiResult apiResult = (ApiResult) source;
                Handler handler = (Handler) target;
                ZaldeVioActivity activity = (ZaldeVioActivity) host;
                String indexId = (String) extra;

                GeoJsonResponse response = (GeoJsonResponse) ((Success2) apiResult).response;
                // A null list or null first entry leaves the URL null, as in the other kinds.
                String geoJsonUrl = null;
                List<IndexGeoJsonData> data = response.getData();
                if (data != null) {
                    IndexGeoJsonData firstData = data.get(0);
                    if (firstData != null) {
                        geoJsonUrl = firstData.getIndexGeojsonUrl();
                    }
                }

                String jsonString = com.bumptech.glide.d_2.G(geoJsonUrl);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonString));
                    // Kind 3 passes 11 as the last argument.
                    handler.post(new androidx.emoji2.text.n_2(activity, jsonObject, indexId, 11));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                ApiResult apiResult = (ApiResult) source;
                Handler handler = (Handler) target;
                ZaldeVioOldFlowActivity activity = (ZaldeVioOldFlowActivity) host;
                String indexId = (String) extra;

                // Kind 4 repeats the same steps for a ZaldeVioOldFlowActivity host.
                GeoJsonResponse response = (GeoJsonResponse) ((Success2) apiResult).response;
                String geoJsonUrl = null;
                List<IndexGeoJsonData> data = response.getData();
                if (data != null) {
                    IndexGeoJsonData first = data.get(0);
                    if (first != null) {
                        geoJsonUrl = first.getIndexGeojsonUrl();
                    }
                }

                String jsonString = com.bumptech.glide.d_2.G(geoJsonUrl);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonString));
                    // Kind 4 passes 14 as the last argument.
                    handler.post(new androidx.emoji2.text.n_2(activity, jsonObject, indexId, 14));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            // This branch runs for any kind outside 0 to 4, including negative values.
            default: {
                EventScheduler scheduler = (EventScheduler) source;
                BackendContext transportContext = (BackendContext) target;
                ScheduleCallback transportCallback = (ScheduleCallback) host;
                EventPayload event = (EventPayload) extra;

                Logger2 logger = EventScheduler.LOGGER;

                try {
                    // The backend is looked up by the context's backendName in the scheduler's
                    // backends map.
                    EventBackend transport = scheduler.backends.get(transportContext.backendName);
                    if (transport == null) {
                        // For example, a backendName of alpha gives the message "Transport backend
                        // 'alpha' is not registered".
                        String message = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.backendName});
                        logger.warning(message);
                        // An unknown backend is reported to the callback as an
                        // IllegalArgumentException, and nothing is queued.
                        transportCallback.onScheduled(new IllegalArgumentException(message));
                    } else {
                        // The backend must also be a PayloadDecorator. The decorated payload, not
                        // the original one, is what gets queued.
                        final EventPayload modifiedEvent = ((PayloadDecorator) transport).decorate(event);
                        WorkGuard executor = scheduler.guard;
                        // The task bundles the scheduler, the context and the decorated payload
                        // with the flag 1, and is then run through the guard, which must be a
                        // GuardedStore.
                        DeferredTask task = new DeferredTask(scheduler, transportContext, modifiedEvent, 1);
                        ((GuardedStore) executor).runGuarded(task);
                        // A null argument tells the callback that scheduling succeeded. This line
                        // is reached only if runGuarded returned without throwing.
                        transportCallback.onScheduled(null);
                    }
                } catch (Exception e3) {
                    // Catches any exception from the lookup, the decoration or the guarded run. A
                    // null message is appended as "null", giving "Error scheduling event null".
                    StringBuilder sb = new StringBuilder("Error scheduling event ");
                    String exception = e3.getMessage();
                    sb.append(exception);
                    logger.warning(sb.toString());
                    // The callback receives the exception itself, so it can tell failure apart
                    // from the null that signals success.
                    transportCallback.onScheduled(e3);
                }
                return;
            }
        }
    }
}
