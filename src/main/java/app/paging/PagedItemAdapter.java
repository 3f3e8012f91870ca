/*
 * RecyclerView adapter base that keeps its rows in a ListDiffer, which holds either a live paged
 * list or a frozen snapshot. submitList increments a generation counter and then takes one of four
 * paths. A PendingList replacing an existing list detaches the old one and resets load states. A
 * null list removes all rows. The first list is attached with no diff. Otherwise both lists are
 * frozen and diffed on the differ's background executor. currentList, getItem and getItemCount
 * read the snapshot first and fall back to the live list.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagedItemAdapter extends RecyclerView.Adapter {
    /**
     * Owns all list state; every method below reads or mutates it rather than keeping its own
     * copy.
     */
    public final ListDiffer differ;

    public PagedItemAdapter(androidx.recyclerview.widget.u diffCallback) {
        // A kind-0 ClickHandler is registered as a list listener through AdvisorDetails, with this
        // adapter as its target.
        ClickHandler listener = new ClickHandler(0, this);
        this.differ = new ListDiffer(this, diffCallback);
        this.differ.listeners.add(new AdvisorDetails(listener));
    }

    public final CalendarEvent currentList() {
        ListDiffer listDiffer = this.differ;
        // A snapshot, when present, takes priority over the live list, matching getItem and
        // getItemCount.
        CalendarEvent calendarEvent2 = listDiffer.snapshot;
        if (calendarEvent2 == null) {
            calendarEvent2 = listDiffer.pagedList;
        }
        return calendarEvent2;
    }

    public void submitList(CalendarEvent pagedList) {
        ListDiffer listDiffer = this.differ;
        // The incremented generation is handed to the background diff task together with both
        // lists.
        int generation = listDiffer.generation + 1;
        listDiffer.generation = generation;
        CalendarEvent previousList = listDiffer.pagedList;
        // Submitting the list already held does nothing beyond bumping the generation.
        if (pagedList != previousList) {
            FarmListViewHolder pagedListCallback = listDiffer.pagedListCallback;
            ImageTarget loadStateListener = listDiffer.loadStateListener;
            // The old list is detached, and REFRESH is marked loading while PREPEND and APPEND are
            // marked not loading; the incoming PendingList is not stored by this path.
            if (previousList != null && (pagedList instanceof PendingList)) {
                previousList.removeLoadStateListener(loadStateListener);
                previousList.removeCallback(pagedListCallback);
                LoadStateTracker loadStateTracker = listDiffer.loadStateTracker;
                loadStateTracker.setState(LoadType.REFRESH, LoadingState.INSTANCE);
                loadStateTracker.setState(LoadType.PREPEND, new NotLoadingState(false));
                loadStateTracker.setState(LoadType.APPEND, new NotLoadingState(false));
                return;
            } else if (pagedList == null) {
                CalendarEvent calendarEvent = listDiffer.snapshot;
                if (calendarEvent == null) {
                    calendarEvent = previousList;
                }
                // List shown before this call, reported to the change listeners
                CalendarEvent previousCurrentList = calendarEvent;
                // The count comes from whatever is currently shown, so the removal covers every
                // visible row; for example, a 20-row snapshot gives onRemoved(0, 20).
                int previousSize = calendarEvent == null ? 0 : calendarEvent.size();
                if (previousList != null) {
                    previousList.removeLoadStateListener(loadStateListener);
                    previousList.removeCallback(pagedListCallback);
                    listDiffer.pagedList = null;
                } else if (listDiffer.snapshot != null) {
                    listDiffer.snapshot = null;
                }
                // RecyclerView is told all rows are gone before the change listeners hear that the
                // list is now null.
                listDiffer.updateCallback().onRemoved(0, previousSize);
                listDiffer.onCurrentListChanged(previousCurrentList, null, null);
                return;
            } else {
                CalendarEvent calendarEvent3 = listDiffer.snapshot;
                CalendarEvent calendarEvent4 = calendarEvent3 == null ? previousList : calendarEvent3;
                // Nothing is shown yet, so the new list is installed directly with no diff, and
                // all its rows are reported as inserted.
                if (calendarEvent4 == null) {
                    listDiffer.pagedList = pagedList;
                    Intrinsics.checkNotNullParameter(pagedListCallback, "listener");
                    ArrayList callbackRefs = pagedList.callbackRefs;
                    pl.l_2.Z(callbackRefs, androidx.lifecycle.b1_2.O);
                    // The callback is kept in the list's own callback list through a
                    // WeakReference.
                    callbackRefs.add(new WeakReference(pagedListCallback));
                    pagedList.onCallbackAdded(pagedListCallback);
                    pagedList.addLoadStateListener(loadStateListener);
                    listDiffer.updateCallback().onInserted(0, pagedList.size());
                    listDiffer.onCurrentListChanged(null, pagedList, null);
                } else {
                    if (previousList != null) {
                        previousList.removeLoadStateListener(loadStateListener);
                        previousList.removeCallback(pagedListCallback);
                        // A mutable previous list is wrapped in a SnapshotList, while an immutable
                        // one is kept as is; either way the live list slot is cleared.
                        listDiffer.snapshot = !previousList.isImmutable() ? new SnapshotList(previousList) : previousList;
                        listDiffer.pagedList = null;
                    }
                    CalendarEvent calendarEvent5 = listDiffer.snapshot;
                    // Diffing requires a snapshot and no live list. After the step above this
                    // holds whenever a previous list existed, and otherwise only if a snapshot was
                    // already in place.
                    if (calendarEvent5 == null || listDiffer.pagedList != null) {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                    CalendarEvent newSnapshot = pagedList.isImmutable() ? pagedList : new SnapshotList(pagedList);
                    PickerDialogFragment wrapper = new PickerDialogFragment();
                    // A fresh PickerDialogFragment listens to the new list's load states and is
                    // passed to the background task with the old snapshot, the frozen new list,
                    // the differ and the generation.
                    pagedList.addLoadStateListener(wrapper);
                    ((Executor) listDiffer.differConfig.backgroundExecutor).execute(new RegisterRequest(calendarEvent5, newSnapshot, listDiffer, generation, pagedList, wrapper));
                }
            }
        }
    }

    /**
     * Reads from the snapshot never trigger paging loads. With neither a snapshot nor a live list
     * set, this method throws IndexOutOfBoundsException.
     */
    public final Object getItem(int i) {
        ListDiffer listDiffer = this.differ;
        CalendarEvent calendarEvent = listDiffer.snapshot;
        if (calendarEvent != null) {
            return calendarEvent.get(i);
        }
        CalendarEvent calendarEvent2 = listDiffer.pagedList;
        if (calendarEvent2 == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        // The live list is told the accessed position before the read, so it can load pages near
        // that index.
        calendarEvent2.loadAround(i);
        return calendarEvent2.get(i);
    }

    /**
     * Uses the same snapshot-first order as currentList and returns 0 when neither list is set.
     */
    @Override
    public final int getItemCount() {
        ListDiffer listDiffer = this.differ;
        CalendarEvent calendarEvent = listDiffer.snapshot;
        if (calendarEvent == null) {
            calendarEvent = listDiffer.pagedList;
        }
        if (calendarEvent == null) {
            return 0;
        }
        return calendarEvent.size();
    }
}
