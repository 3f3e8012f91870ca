/*
 * Bundles many unrelated single-method callbacks into one class, with the kind given at
 * construction choosing what each method does. a writes log lines about in-app message caching,
 * fetching and rate limiting. c supplies Firebase components to a component container, and e lists
 * a registrar's components. apply converts calendar and picked-day values or reads rows from
 * SQLite cursors about transport contexts and events, while b reads JSON values. The same kind
 * number means different things in different methods, and d, OnBannerClick and f do nothing.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import androidx.appcompat.widget.n4_2;

import bc.j_2;
import bc.l_2;

import cg.CrashReportFile;

import ci.ComponentFactory;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.event.ValueConsumer;

import uf.f_2;
import uf.LazyValue;

import vb.TransportContexts;

import xe.x_2;

public final class MultiCallback implements OnBannerListener, p9.FailureCallback, ValueConsumer, j_2, x_2, ComponentFactory, f_2, hh.a_2, dg.JsonValueReader, wk.b_2, uf.e_2 {

    // Selects which branch every callback method below runs.
    public final int kind;

    /**
     * Only the kind is stored, so every method is usable as soon as the object exists.
     */
    public MultiCallback(int i) {
        this.kind = i;
    }

    /**
     * Ignores the failure for every kind.
     */
    @Override
    public void d(Exception e) {
    }

    /**
     * Banner clicks are ignored whatever the data or position.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
    }

    @Override
    public void f(hh.c_2 c) {
    }

    /**
     * The type of obj depends on kind: a Throwable for kinds 4, 5, 7, 9 and any unlisted kind, a
     * String for 2, a Boolean for 6 and pi.FetchedMessages for 8. Kinds 0, 1 and 3 ignore it. An argument of
     * any other type throws ClassCastException.
     */
    @Override
    public void a(Object obj) {
        switch (this.kind)
        {
            case 3:
                mf.b_2.p("Fetched from cache");
                break;

            case 4:
                mf.b_2.r("Cache read error: " +
                        ((Throwable) obj).getMessage());
                break;

            case 5:
                mf.b_2.r("Impressions store read fail: " +
                        ((Throwable) obj).getMessage());
                break;

            case 7:
                mf.b_2.r("Cache write error: " +
                        ((Throwable) obj).getMessage());
                break;
            case 8:
                // Locale.US keeps the count in ASCII digits whatever the device locale. The cast
                // throws for anything other than pi.FetchedMessages.
                mf.b_2.q(String.format(Locale.US,
                        "Successfully fetched %d messages from backend",
                        Integer.valueOf(((pi.FetchedMessages) obj).B().size())));
                break;

            case 9:
                mf.b_2.r("Service fetch error: " +
                        ((Throwable) obj).getMessage());
                break;

            // Kinds 0 and 1 log straight to Android's error log under the FIAM.Headless tag and
            // ignore the argument.
            case 0:
                android.util.Log.e("FIAM.Headless",
                        "Impression store write failure");
                break;
            case 1:
                android.util.Log.e("FIAM.Headless",
                        "Rate limiter client write failure");
                break;
            case 2:
                // A null event name is concatenated as the text "null" rather than throwing.
                mf.b_2.p("Event Triggered: " + (String) obj);
                break;
            case 6:
                // String concatenation prints the flag as true, false or null.
                mf.b_2.q(
                        "App foreground rate limited ? : " +
                                (Boolean) obj);
                break;
            // Unlisted kinds expect a Throwable, as kinds 4, 5, 7 and 9 do; a null argument throws
            // NullPointerException when its message is read.
            default:
                mf.b_2.r(
                        "Impression store read fail: " +
                                ((Throwable) obj).getMessage());
        }
    }

    /**
     * Kinds 0 to 9 return a component directly. Any other kind builds a ci.UserAgent from the
     * container's ci.LibraryVersion set and the shared ci.LibraryVersionRegistrar.
     */
    @Override
    public Object c(n4_2 container) {

        switch (this.kind)
        {
            case 0:
                return (AbtRegistrar.a(container));
            case 1:
                // Kinds 1, 3 and 2 read ExecutorsRegistrar fields a, b and c respectively, each
                // cast to LazyValue and resolved with get().
                return (ScheduledExecutorService)
                        ((LazyValue)
                                ExecutorsRegistrar.a).get();
            case 4:
                // Kind 4 ignores the container and returns the shared vf.l_2.INSTANCE.
                return (vf.l_2.INSTANCE);
            case 3:
                return (ScheduledExecutorService)
                        ((LazyValue)
                                ExecutorsRegistrar.b).get();
            case 2:
                return (ScheduledExecutorService)
                        ((LazyValue)
                                ExecutorsRegistrar.c).get();

            case 6:
                return (FirebaseDynamicLinkRegistrar.a(container));
            case 9:
                return (FirebasePerfRegistrar.a(container));
            case 5:
                return (TransportRegistrar.a(container));
            case 7:
                return (FirebaseInstallationsRegistrar.a(container));
            case 8:
                return (FirebaseMessagingRegistrar.a(container));
        }

        ci.LibraryVersionRegistrar referenceObtainer;
        Set visitorBasedReferences;

        // Asks the container for the Set of ci.LibraryVersion values it holds.
        visitorBasedReferences = container.p(ci.LibraryVersion.class);
        referenceObtainer = ci.LibraryVersionRegistrar.c;

        // Lazily creates the shared instance with double-checked locking.
        if (referenceObtainer == null)
        {
            // The second read inside the lock keeps two threads that both saw null from creating
            // two registrars; the later thread reuses the first one's instance.
            synchronized (ci.LibraryVersionRegistrar.class)
            {
                referenceObtainer = ci.LibraryVersionRegistrar.c;

                if (referenceObtainer == null)
                {
                    // Writes the new instance to the static field and the local in one step, so
                    // later calls skip the lock.
                    referenceObtainer = ci.LibraryVersionRegistrar.c = new ci.LibraryVersionRegistrar(0);
                }
            }
        }
        // The user agent combines this container's versions with the one process-wide registrar.
        return (new ci.UserAgent(visitorBasedReferences, referenceObtainer));


    }

    @Override
    public List e(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's list as it is; kind has no effect here.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply(Object obj) {

        switch (this.kind)
        {
            case 1:
                // Kinds 1 and 3 both unwrap field b of a w9.PickedDay.
                return ((w9.PickedDay) obj).b;
            case 3:
                return ((w9.PickedDay) obj).b;
            case 6:
                // Kinds 4 and 6 pass the calendar to com.bumptech.glide.e_2.I and hand back the
                // same object, so any change that call makes is visible to the caller.
                com.bumptech.glide.e_2.I(
                        (Calendar) obj);
                return obj;
            case 2:
                // Kind 2 only casts: a non-Calendar throws ClassCastException, and otherwise the
                // same object is returned.
                return (Calendar) obj;
            case 4:
                com.bumptech.glide.e_2.I((Calendar)
                        obj);
                return obj;
            case 5:
                com.bumptech.glide.e_2.I((Calendar)
                        obj);
                // Kind 5 makes the same call first and then wraps the calendar in a new
                // w9.PickedDay.
                return new w9.PickedDay(
                        (Calendar) obj);
            case 7:
                // Kind 7 returns epoch milliseconds, boxed as a Long.
                return ((Calendar)
                        obj).getTimeInMillis();
        }



        // Reached by every kind the first switch did not return for: 0, 8, 9, 10 upwards and any
        // negative kind.
        switch (this.kind) {
            case 11:
                // Kinds 11 and 13 never return a value. They rethrow the incoming Throwable as the
                // cause of a cc.StoreTimeoutException.
                throw new cc.StoreTimeoutException("Timed out while trying to open db.", (Throwable) obj);

            case 13:
                throw new cc.StoreTimeoutException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 12:

                Cursor cursor = (Cursor) obj;
                // Kind 12 reads the first column of the first row as a long and gives 0 when the
                // cursor is empty.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;

            case 10:
                // Kind 10 selects each transport context that has at least one event, with
                // DISTINCT removing repeats when a context has several events. It hands the cursor
                // to l_2.K along with a kind-14 callback that maps the rows.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor pendingActions = database.rawQuery(query, new String[0]);
                return (List) l_2.K(pendingActions, new MultiCallback(14));
            case 14:
                Cursor cursor4 = (Cursor) obj;
                List entries = new ArrayList();
                while (cursor4.moveToNext()) {
                    // Column 0, the _id, is selected but never read; columns 1 to 3 fill the
                    // backend name, priority and extras.
                    f.TransportContextBuilder builder = TransportContexts.a();
                    builder.v(cursor4.getString(1));
                    // The stored integer priority is turned back into an ec.Priority by
                    // ec.Priority.b.
                    builder.w(ec.Priority.b(cursor4.getInt(2)));
                    String extrasData = cursor4.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0, DEFAULT. A NULL
                    // column leaves the field null rather than an empty array.
                    builder.c = extrasData == null ? null : Base64.decode(extrasData, 0);
                    entries.add(builder.k());
                }
                return entries;
            case 15:
                Cursor cursor2 = (Cursor) obj;
                // Kind 15 works like kind 12 but returns null instead of 0 when there is no row,
                // so an empty result can be told apart from a stored 0.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : null;

            case 16:
                Cursor cursor3 = (Cursor) obj;
                // Kind 16 reports whether any row exists, without moving the cursor.
                return cursor3.getCount() <= 0 ? false : true;
            case 17:
                Cursor cursor5 = (Cursor) obj;
                // Kind 17 advances the cursor one row and reports whether that row exists.
                return cursor5.moveToNext();
            default:

                // Kinds 0, 8, 9, 18 upwards and any other unlisted kind fall out of both switches
                // into the blob join below.
                break;
        }

        // Joins the blob column of every row into one array.
        Cursor cursor = (Cursor) obj;
        // The first pass stores each blob and sums the lengths, so the result is allocated only
        // once. For example, rows with 3 and 5 bytes give a length of 8.
        List byteArrays = new ArrayList();
        int length = 0;
        while (cursor.moveToNext()) {
            byte[] payload = cursor.getBlob(0);
            byteArrays.add(payload);
            length += payload.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        // The second pass copies each blob at the running offset, so the 5-byte blob from that
        // example lands at positions 3 to 7. An empty cursor yields a zero-length array.
        for (int i3 = 0; i3 < byteArrays.size(); i3++) {
            byte[] payload2 = (byte[]) byteArrays.get(i3);
            System.arraycopy(payload2, 0, result, position, payload2.length);
            position += payload2.length;
        }
        return result;
    }


    /**
     * Kind 27 parses a filename/contents object into CrashReportFile. Every other kind delegates to dg.JsonValues.
     */
    @Override
    public Object b(JsonReader reader) throws IOException {

        switch (this.kind) {
            case 26:
                // Kind 26 uses dg.JsonValues.e, while kind 28 and every other unlisted kind use
                // dg.JsonValues.b.
                return dg.JsonValues.e(reader);
            case 27:
                // The reader must be positioned at the start of an object, or beginObject throws.
                reader.beginObject();
                String objectName = null;
                byte[] binaryData = null;
                while (reader.hasNext()) {
                    String nameKey = reader.nextName();
                    // Calling getClass fails fast with NullPointerException if the name is null,
                    // before the switch on it.
                    nameKey.getClass();
                    switch (nameKey) {
                        case "filename":
                            objectName = reader.nextString();
                            if (objectName == null) {
                                throw new NullPointerException("Null filename");
                            } else {
                                break;
                            }
                        case "contents":
                            String base64Encoded = reader.nextString();
                            // Base64 flag 2 is NO_WRAP; the decoded bytes become the file
                            // contents.
                            binaryData = Base64.decode(base64Encoded, 2);
                            if (binaryData == null) {
                                throw new NullPointerException("Null contents");
                            } else {
                                break;
                            }
                        default:
                            // Unknown keys are skipped together with their values, so extra fields
                            // do not break parsing.
                            reader.skipValue();
                    }
                }
                reader.endObject();

                // Collects the names of absent fields so that one exception lists all of them.
                // With neither key present, the message is "Missing required properties: filename
                // contents".
                String message = "";

                if ((String) objectName == null) {
                    message  = " filename";
                }
                if ((byte[]) binaryData == null) {
                    message = message.concat(" contents");
                }
                if (!message.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(message));
                } else {
                    // Reached only when both fields were found.
                    CrashReportFile convert = new CrashReportFile((String) objectName, (byte[]) binaryData);
                    return convert;
                }
            case 28:
                return dg.JsonValues.b(reader);
            default:
                return dg.JsonValues.b(reader);
        }
    }
}
