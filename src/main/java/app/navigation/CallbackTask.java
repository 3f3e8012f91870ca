/*
 * Packs several deferred actions into one no-argument callback, chosen by taskType and run against
 * a target object with a payload. invoke either returns what a CallbackHolder creates (type 1) or
 * runs runTask and returns Unit. runTask marks navigation transitions complete, launches screens
 * for crop selection or post details, or forwards HTTP/2 settings and new streams to an OkHttp
 * connection listener. The casts in each branch assume the caller paired taskType with matching
 * target and payload types; a mismatch throws ClassCastException.
 */
package app.navigation;

import android.content.Intent;

import com.zallalia.data.model.Community;
import com.zallalia.executive_UI.crop_calender.ExCropCalenderActivity;
import com.zallalia.ui.postsDetail.PostsDetailActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;

import app.actions.NavBackStackEntry;
import app.actions.NavState;
import app.bookmarks.ui.BookmarkedPostsAdapter;
import app.community.CommunityPostAdapter;
import app.network2.CallbackHolder;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.internal.Ref;
import logging.Logger2;
import functions.CompletionCallback;

public final class CallbackTask extends kotlin.jvm.internal.Lambda implements CompletionCallback {
    /**
     * Selects the branch in both invoke and runTask. Type 7 and any unmatched value take the
     * HTTP/2 new-stream default.
     */
    public final int taskType;
    /**
     * The receiver of the action. Types 0 and 1 read only the payload and ignore it.
     */
    public final Object target;
    public final Object payload;

    public CallbackTask(int taskType, Object target, Object payload) {
        super(0);
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override  // functions.CompletionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.taskType) {
            case 0: {
                this.runTask();
                return unit;
            }
            case 1: {
                // Only type 1 returns something other than Unit, handing back the holder's created
                // object.
                return ((CallbackHolder)this.payload).create();
            }
            case 2: {
                this.runTask();
                return unit;
            }
            case 3: {
                this.runTask();
                return unit;
            }
            case 4: {
                this.runTask();
                return unit;
            }
            case 5: {
                this.runTask();
                return unit;
            }
            case 6: {
                this.runTask();
                return unit;
            }
            default: {
                this.runTask();
                return unit;
            }
        }
    }

    /**
     * Type 1 has no case here and would fall to the default, but invoke never sends it here.
     */
    public final void runTask() {
        switch(this.taskType) {
            case 0: {
                NavState state = (NavState)this.payload;
                // Iterates the current value of transitionsInProgress, marking each in-progress
                // entry complete.
                for(Object entry: ((Iterable)state.transitionsInProgress.getValue())) {
                    state.markTransitionComplete(((NavBackStackEntry)entry));
                }
                return;
            }
            case 2: {
                ExCropCalenderActivity activity = (ExCropCalenderActivity)this.target;
                // Starts crop selection for a result with request code 200. The Integer payload is
                // unboxed for selectedFarmer, so a null payload throws.
                activity.startActivityForResult(new Intent(activity, MiriRoActivity.class).putExtra("FromCropSelectEx", true).putExtra("selectedFarmer", ((int)(((Integer)this.payload)))), 200);
                return;
            }
            case 3: {
                CommunityPostAdapter communityPostAdapter = (CommunityPostAdapter)this.target;
                // Types 3, 4 and 5 do the same thing for three adapter classes: each opens post
                // details with the Community under the key "POST", using the adapter's context.
                communityPostAdapter.context.startActivity(new Intent(communityPostAdapter.context, PostsDetailActivity.class).putExtra("POST", (Community)this.payload));
                return;
            }
            case 4: {
                BookmarkedPostsAdapter bookmarkedPostsAdapter = (BookmarkedPostsAdapter)this.target;
                bookmarkedPostsAdapter.context.startActivity(new Intent(bookmarkedPostsAdapter.context, PostsDetailActivity.class).putExtra("POST", (Community)this.payload));
                return;
            }
            case 5: {
                app.postactions.CommunityPostAdapter postListAdapter = (app.postactions.CommunityPostAdapter)this.target;
                postListAdapter.context.startActivity(new Intent(postListAdapter.context, PostsDetailActivity.class).putExtra("POST", (Community)this.payload));
                return;
            }
            // Passes the settings held in the ObjectRef payload to the connection's listener.
            case 6: {
                ((Http2Connection)this.target).getListener$okhttp().onSettings(((Http2Connection)this.target), ((Settings)(((Ref.ObjectRef)this.payload).element)));
                return;
            }
            // Announces a new stream. If the listener throws IOException, the failure is logged
            // with the connection name and the stream is closed with PROTOCOL_ERROR. An error from
            // that close is ignored so it cannot replace the first failure.
            default: {
                try {
                    ((Http2Connection)this.target).getListener$okhttp().onStream(((Http2Stream)this.payload));
                }
                catch(IOException exception) {
                    Logger2 logger = Logger2.instance;
                    Logger2 sharedLogger = Logger2.instance;
                    String s = "Http2Connection.Listener failure for " + ((Http2Connection)this.target).getConnectionName$okhttp();
                    sharedLogger.getClass();
                    Logger2.log(4, s, exception);
                    try {
                        ((Http2Stream)this.payload).close(ErrorCode.PROTOCOL_ERROR, exception);
                    }
                    catch(IOException ignored) {
                    }
                }
            }
        }
    }
}
