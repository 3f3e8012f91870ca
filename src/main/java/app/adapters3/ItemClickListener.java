/*
 * Turns a click on a list row into the action that belongs to that row's adapter. The constructor
 * stores the adapter, the row position and a kind number; onClick switches on kind, casts the
 * stored adapter to the matching class and reads that adapter's item at the stored position. Most
 * kinds pass the item or the position to a callback held by the adapter, while kinds 3, 4 and 13
 * start an activity with item data as extras. Kind 5, when the adapter's flag is TRUE, builds a
 * short share link with Firebase Dynamic Links behind a loading dialog, and kinds 2 and 6 also
 * change adapter state and rebind every row.
 */
package app.adapters3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.CartActionHandler;
import app.adapter3.MultiTypeAdapter;
import app.background.FunctionObserver;
import app.cartlist.MultiViewAdapter;
import app.common.CountryAdapter;
import app.community.CommunityPostAdapter;
import app.detail.listeners.DialogDismissListener;
import app.ui.listing.OptionListAdapter;
import app.ui.products.CropsAdapter;

import callbacks.CallbackLambda;

import com.zallalia.data.model.BannerContents;
import com.zallalia.data.model.Community;
import com.zallalia.data.model.LanguageList;
import com.zallalia.data.model.PopCrop;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packageTopicDetailed.TopicDetailActivity;
import com.zallalia.ui.readMoreVideo.ReadMoreVideoActivity;
import com.criyagen.R;
import banner.BannerAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n2.HomeAdapter;

import menu.SideMenuItem;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Shared click listener for list items; kind selects the adapter type and the action taken.
public final class 
ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the owner must be an instance of the class that branch casts
     * to, or the cast throws ClassCastException. Values outside 0 to 16 fall to the BannerAdapter
     * branch.
     */
    public final int kind;
    /**
     * Adapter whose items and callback the click reads; a null owner fails the not-null check in
     * every numbered branch.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row index fixed when the listener is built; onClick indexes the adapter's list with it
     * directly, so it must still be a valid index there when the click arrives.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        RecyclerView.Adapter adapter = this.owner;
        // Each branch ends in return, so exactly one action runs per click.
        switch (i) {
            // Kind 0 passes the clicked item of the banner-package MultiTypeAdapter to its
            // listener, cast to a one-argument function.
            case 0:
                final app.banner.MultiTypeAdapter multiTypeAdapter = (app.banner.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((Function1) multiTypeAdapter.listener).invoke(multiTypeAdapter.items.get(i2));
                return;
            // Kinds 1, 12 and 14 take the same steps: the HomeAdapter item at the position goes to
            // the adapter's listener unchanged.
            case 1:
                final HomeAdapter homeAdapter = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Object obj = homeAdapter.items.get(i2);
                homeAdapter.listener.invoke(obj);
                return;
            // Kind 2 marks the LanguageList item as clicked before the listener sees it, then
            // notifyDataSetChanged rebinds every row so the mark can show; items must hold
            // LanguageList values or the cast fails.
            case 2:
                final HomeAdapter homeAdapter2 = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter2, "this$0");
                ((LanguageList) homeAdapter2.items.get(i2)).setClick(Boolean.TRUE);
                Object obj2 = homeAdapter2.items.get(i2);
                homeAdapter2.listener.invoke(obj2);
                homeAdapter2.notifyDataSetChanged();
                return;
            // Kind 3 opens TopicDetailActivity from the adapter's source context with the whole
            // items list as the LESSON parcelable array extra and the clicked index as POSITION;
            // items must be an ArrayList for the cast.
            case 3:
                final MultiTypeAdapter lessonListAdapter = (MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(lessonListAdapter, "this$0");
                ((Context) lessonListAdapter.source).startActivity(new Intent((Context) lessonListAdapter.source, (Class<?>) TopicDetailActivity.class).putParcelableArrayListExtra("LESSON", (ArrayList) lessonListAdapter.items).putExtra("POSITION", i2));
                return;
            // Kind 4 opens PackageDetailActivity with the PopCrop's id under CROP_ID and its name
            // under CROP_NAME.
            case 4:
                final app.adapter3.MultiViewAdapter contentItemAdapter = (app.adapter3.MultiViewAdapter) adapter;
                Intrinsics.checkNotNullParameter(contentItemAdapter, "this$0");
                Context context = contentItemAdapter.context;
                context.startActivity(new Intent(context, (Class<?>) PackageDetailActivity.class).putExtra("CROP_ID", ((PopCrop) contentItemAdapter.items.get(i2)).getId()).putExtra("CROP_NAME", ((PopCrop) contentItemAdapter.items.get(i2)).getName()));
                return;
            // Kind 5 acts only when the adapter's flag equals Boolean.TRUE; a null or FALSE flag
            // takes the else branch.
            case 5:
                final CommunityPostAdapter communityPostAdapter = (CommunityPostAdapter) adapter;
                Intrinsics.checkNotNullParameter(communityPostAdapter, "this$0");
                Context context2 = communityPostAdapter.context;
                if (Intrinsics.areEqual(communityPostAdapter.flag, Boolean.TRUE)) {
                    Community community = (Community) communityPostAdapter.getItem(i2);
                    // Ref.ObjectRef holders let the callbacks created below read and replace the
                    // short link and the dialog after onClick has returned; the link starts empty.
                    final Ref.ObjectRef shortLinkRef = new Ref.ObjectRef();
                    shortLinkRef.element = "";
                    final Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    // Loading dialog shown while the share link is being created
                    Dialog dialog = new Dialog(context2, R.style.FullScreenDialogWithStatusBarColor);
                    // If any dialog setup step throws, the dialog is dropped and dialogRef holds
                    // null, so the listeners below receive a null dialog.
                    try {
                        dialog.setCancelable(true);
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A ColorDrawable with colour 0 is fully transparent, leaving only the
                            // inflated loading layout visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater inflater = LayoutInflater.from(context2);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
                        View loadingView = inflater.inflate(R.layout.loading_dialogue, null);
                        Intrinsics.checkNotNullExpressionValue(loadingView, "mInflater.inflate(R.layout.loading_dialogue, null)");
                        dialog.setContentView(loadingView);
                        dialog.show();
                    } catch (Exception e) {
                        dialog = null;
                    }
                    dialogRef.element = dialog;
                    // The share URL is a fixed prefix with the post id appended as the commentId
                    // parameter; a null post appends the text null.
                    Ref.ObjectRef urlRef = new Ref.ObjectRef();
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://share.example/post?commentId=");
                    sb.append(community != null ? community.getId() : null);
                    urlRef.element = sb.toString();
                    // shortLinkAsync starts building the short link with a builder callback given
                    // the URL holder and the post, and returns a Task that completes later.
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(FirebaseDynamicLinks.getInstance(), new CallbackLambda(urlRef, community, 5));
                    // On success, CartActionHandler receives the dialog holder, the short-link
                    // holder and the context, wrapped by FunctionObserver as the success listener.
                    CartActionHandler handler = new CartActionHandler(dialogRef, shortLinkRef, context2, 12);
                    FunctionObserver observer = new FunctionObserver(13, handler);
                    // Success and failure listeners are bound to the main thread executor; failure
                    // and cancellation both give dialogRef to a DialogDismissListener, with kinds
                    // 8 and 9.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, observer);
                    task.addOnFailureListener(executor, new DialogDismissListener(8, dialogRef));
                    task.addOnCanceledListener(new DialogDismissListener(9, dialogRef));
                } else {
                    com.bumptech.glide.d_2.k0(context2);
                }
                return;
            // Kind 6 passes the item to the listener first, then records the position as
            // selectedPosition and rebinds all rows so the selection can be redrawn.
            case 6:
                final OptionListAdapter optionListAdapter = (OptionListAdapter) adapter;
                Intrinsics.checkNotNullParameter(optionListAdapter, "this$0");
                Object obj3 = ((List) optionListAdapter.items).get(i2);
                optionListAdapter.listener.invoke(obj3);
                optionListAdapter.selectedPosition = i2;
                optionListAdapter.notifyDataSetChanged();
                return;
            // Kinds 7 and 8 take the same steps on a CropsAdapter: the listener, a two-argument
            // function, gets the item from setItemList and its boxed position.
            case 7:
                final CropsAdapter productItemAdapter = (CropsAdapter) adapter;
                Intrinsics.checkNotNullParameter(productItemAdapter, "this$0");
                Object obj4 = productItemAdapter.setItemList.get(i2);
                productItemAdapter.listener.invoke(obj4, Integer.valueOf(i2));
                return;
            case 8:
                final CropsAdapter productItemAdapter2 = (CropsAdapter) adapter;
                Intrinsics.checkNotNullParameter(productItemAdapter2, "this$0");
                Object obj5 = productItemAdapter2.setItemList.get(i2);
                productItemAdapter2.listener.invoke(obj5, Integer.valueOf(i2));
                return;
            // Kind 9 passes the item of the renvezo.ui MultiTypeAdapter to its listener.
            case 9:
                final renvezo.ui.MultiTypeAdapter multiTypeAdapter2 = (renvezo.ui.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter2, "this$0");
                Object obj6 = multiTypeAdapter2.items.get(i2);
                multiTypeAdapter2.listener.invoke(obj6);
                return;
            // Kinds 10 and 15 pass only the boxed position, not the item, to a one-argument
            // function stored in listener or data.
            case 10:
                final MultiViewAdapter multiViewAdapter = (MultiViewAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
                ((Function1) multiViewAdapter.listener).invoke(Integer.valueOf(i2));
                return;
            // Kind 11 forwards the SideMenuItem's numeric id, narrowed to int, instead of the
            // item; a null id makes the click do nothing.
            case 11:
                final HomeAdapter homeAdapter3 = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter3, "this$0");
                Number number = (Number) ((SideMenuItem) homeAdapter3.items.get(i2)).id;
                if (number != null) {
                    int intValue = number.intValue();
                    homeAdapter3.listener.invoke(Integer.valueOf(intValue));
                    return;
                }
                return;
            case 12:
                final HomeAdapter homeAdapter4 = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter4, "this$0");
                Object obj7 = homeAdapter4.items.get(i2);
                homeAdapter4.listener.invoke(obj7);
                return;
            // Kind 13 opens ReadMoreVideoActivity with the whole BannerContents item as the
            // Serializable VideoData extra, but only when its video URL is non-null and non-empty;
            // otherwise the click is ignored.
            case 13:
                final app.adapter3.MultiViewAdapter contentItemAdapter2 = (app.adapter3.MultiViewAdapter) adapter;
                Intrinsics.checkNotNullParameter(contentItemAdapter2, "this$0");
                String videoUrl = ((BannerContents) contentItemAdapter2.items.get(i2)).getVideoUrl();
                if (videoUrl != null && videoUrl.length() != 0) {
                    contentItemAdapter2.context.startActivity(new Intent(contentItemAdapter2.context, (Class<?>) ReadMoreVideoActivity.class).putExtra("VideoData", (Serializable) contentItemAdapter2.items.get(i2)));
                    return;
                }
                return;
            case 14:
                final HomeAdapter homeAdapter5 = (HomeAdapter) adapter;
                Intrinsics.checkNotNullParameter(homeAdapter5, "this$0");
                Object obj8 = homeAdapter5.items.get(i2);
                homeAdapter5.listener.invoke(obj8);
                return;
            case 15:
                final app.crops.adapters.MultiTypeAdapter multiTypeAdapter3 = (app.crops.adapters.MultiTypeAdapter) adapter;
                Intrinsics.checkNotNullParameter(multiTypeAdapter3, "this$0");
                ((Function1) multiTypeAdapter3.data).invoke(Integer.valueOf(i2));
                return;
            // Kind 16 hands the CountryAdapter's country at the position to onItemClickListener.
            case 16:
                CountryAdapter countryAdapter = (CountryAdapter) adapter;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                countryAdapter.onItemClickListener.invoke(countryAdapter.countries.get(i2));
                return;
            // Any other kind passes the adapter, the position and the clicked view to
            // BannerAdapter.a.
            default:
                BannerAdapter.a((BannerAdapter) adapter, i2, view);
                return;
        }
    }

    /**
     * Argument order differs from field order: adapter, then position, then kind.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }
}
