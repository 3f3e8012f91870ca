/*
 * Gathers the chat screen's views into fields and applies their theme when it is built from an
 * inflated root. The View constructor finds each view by ID, casts it to its expected widget type,
 * and sets typefaces from CommonUtils and colour filters resolved through ThemeUtils theme
 * attributes, some of them on views it does not keep. After that it points the alias fields at
 * views it has already found, so both names share one view. The long constructor instead stores
 * views it is handed, styles nothing and leaves the alias fields null.
 */
package app.ui.binding;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.CommonUtils;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.criyagen.R;
import com.google.android.material.tabs.TabLayout;
import app.visitor.ThemeUtils;

public final class ChatLayoutBinding {
  public final ImageView actionButton;

  public final View actionLayout;

  public final View advertiseBadgeLayout;

  public final View advertiseBadgeParent;

  public final View audioInput;

  public final View bottomLayout;

  public final View bottomLayoutSeparator;

  public final View chatLayout;

  public final RecyclerView chatMessagesList;

  public final View chatMessagesParent;

  public final EditText messageInput;

  /**
   * Declared as View; the View constructor stores a ProgressBar here and casts it back to reach
   * its drawable.
   */
  public final View messagesProgress;

  /**
   * Typed ViewGroup because it holds a LinearLayout in the View constructor and a NestedScrollView
   * in the long one.
   */
  public final ViewGroup newMessageLayout;

  public final TextView newMessageText;

  public final View noInternetLayout;

  public final TextView offlineMessage;

  public final View queueParent;

  public final TextView queuePosition;

  /**
   * A LinearLayout whose background is tinted in the View constructor; the long constructor stores
   * a ViewPager2 here.
   */
  public final ViewGroup queuePositionParent;

  public final TextView queueSubtitle;

  /**
   * A RelativeLayout from the View constructor and a Guideline from the long one; only the
   * RelativeLayout has its background tinted.
   */
  public final View recordAudioAnimView;

  public final ImageView recordButton;

  public final ViewGroup recordButtonLayout;

  public final ImageView recordCancelSwipeIcon;

  public final TextView recordingTime;

  /**
   * A LinearLayout in the View constructor and a RecyclerView in the long one; startChatLayout is
   * pointed at it.
   */
  public final ViewGroup reopenParent;

  public final ViewGroup reopenButtonLayout;

  public final ImageView sendButton;

  public final View sendLayout;

  public final ViewGroup slideCancelView;

  public final View textFileInput;

  public final TextView timerClockText;

  public final View timerLayout;

  public final TextView transferContent;

  public final View transferOperatorLayout;

  public final View transferYes;

  public final TextView transferYesText;

  // The chat screen's handlers name some of these views differently; these fields point at the
  // same views.
  public RecyclerView recyclerView;

  public View inputLayout;

  public TextView timerText;

  public View endTimerLayout;

  public View waitingTimerLayout;

  public View startChatLayout;

  // Binds another layout through the same fields; the views passed as the "other" parameters are not kept.
  public ChatLayoutBinding(NestedScrollView newMessageLayout, ImageView actionButton, TextView timerClockText, TextView newMessageText, View otherView, TextView offlineMessage, TextView transferContent, TextView transferYesText, TextView recordingTime, TextView otherText1, ConstraintLayout recordButtonLayout, Guideline recordAudioAnimView, ImageView sendButton, ImageView recordCancelSwipeIcon, ImageView recordButton, ConstraintLayout slideCancelView, RecyclerView chatMessagesList, RecyclerView reopenParent, TabLayout reopenButtonLayout, TextView otherText2, TextView otherText3, TextView queueSubtitle, TextView queuePosition, TextView otherText4, TextView bottomLayout, TextView timerLayout, TextView chatLayout, CustomAutoCompleteTextView advertiseBadgeParent, CustomAutoCompleteTextView advertiseBadgeLayout, CustomAutoCompleteTextView queueParent, EditText messageInput, TextView actionLayout, TextView sendLayout, TextView messagesProgress, TextView chatMessagesParent, TextView textFileInput, TextView transferOperatorLayout, TextView noInternetLayout, TextView otherText5, TextView transferYes, TextView audioInput, ViewPager2 queuePositionParent, CardView bottomLayoutSeparator) {
    // Only stores views: no typeface or colour is applied, and fields such as bottomLayout and
    // chatLayout receive plain TextViews from this layout.
    this.newMessageLayout = newMessageLayout;
    this.actionButton = actionButton;
    this.timerClockText = timerClockText;
    this.newMessageText = newMessageText;
    this.offlineMessage = offlineMessage;
    this.transferContent = transferContent;
    this.transferYesText = transferYesText;
    this.recordingTime = recordingTime;
    this.recordButtonLayout = recordButtonLayout;
    this.recordAudioAnimView = recordAudioAnimView;
    this.sendButton = sendButton;
    this.recordCancelSwipeIcon = recordCancelSwipeIcon;
    this.recordButton = recordButton;
    this.slideCancelView = slideCancelView;
    this.chatMessagesList = chatMessagesList;
    this.reopenParent = reopenParent;
    this.reopenButtonLayout = reopenButtonLayout;
    this.queueSubtitle = queueSubtitle;
    this.queuePosition = queuePosition;
    this.bottomLayout = bottomLayout;
    this.timerLayout = timerLayout;
    this.chatLayout = chatLayout;
    this.advertiseBadgeParent = advertiseBadgeParent;
    this.advertiseBadgeLayout = advertiseBadgeLayout;
    this.queueParent = queueParent;
    this.messageInput = messageInput;
    this.actionLayout = actionLayout;
    this.sendLayout = sendLayout;
    this.messagesProgress = messagesProgress;
    this.chatMessagesParent = chatMessagesParent;
    this.textFileInput = textFileInput;
    this.transferOperatorLayout = transferOperatorLayout;
    this.noInternetLayout = noInternetLayout;
    this.transferYes = transferYes;
    this.audioInput = audioInput;
    this.queuePositionParent = queuePositionParent;
    this.bottomLayoutSeparator = bottomLayoutSeparator;
  }

  /**
   * rootView must contain every ID looked up here. A missing view that is styled at once throws
   * NullPointerException, while a missing view that is only stored, such as bottomLayout or
   * chatLayout, leaves its field null. A view of a different widget type than its cast throws
   * ClassCastException.
   */
  public ChatLayoutBinding(View rootView) {
    this.bottomLayout = (LinearLayout)rootView.findViewById(R.id.siq_bottom_layout);
    this.chatLayout = (FrameLayout)rootView.findViewById(R.id.siq_chat_layout);
    this.timerLayout = (LinearLayout)rootView.findViewById(R.id.siq_timer_layout);
    this.timerClockText = (TextView)rootView.findViewById(R.id.siq_timerclocktext);
    // CommonUtils.regularTypeface is read when this runs, so these views keep whatever typeface it
    // held at that moment; reassigning it later restyles nothing.
    this.timerClockText.setTypeface(CommonUtils.regularTypeface);
    this.newMessageLayout = (LinearLayout)rootView.findViewById(R.id.siq_newmessage);
    this.newMessageText = (TextView)rootView.findViewById(R.id.siq_newmessagetext);
    this.newMessageText.setTypeface(CommonUtils.regularTypeface);
    this.messageInput = (EditText)rootView.findViewById(R.id.siq_msg_input);
    this.messageInput.setTypeface(CommonUtils.regularTypeface);
    this.actionLayout = (RelativeLayout)rootView.findViewById(R.id.siq_action_layout);
    this.actionButton = (ImageView)rootView.findViewById(R.id.siq_action_button);
    this.chatMessagesList = (RecyclerView)rootView.findViewById(R.id.siq_chatmessagesrecylerview);
    this.sendLayout = (RelativeLayout)rootView.findViewById(R.id.siq_send_layout);
    this.sendButton = (ImageView)rootView.findViewById(R.id.siq_send_button);
    this.messagesProgress = (ProgressBar)rootView.findViewById(R.id.siq_messages_progress);
    ((ProgressBar)this.messagesProgress).getIndeterminateDrawable().setColorFilter(ThemeUtils.getProgressTint(this.messagesProgress.getContext()), PorterDuff.Mode.SRC_ATOP);
    this.chatMessagesParent = (RelativeLayout)rootView.findViewById(R.id.siq_chatmessages_parentview);
    this.offlineMessage = (TextView)rootView.findViewById(R.id.siq_offline_message);
    this.offlineMessage.setTypeface(CommonUtils.regularTypeface);
    this.textFileInput = (RelativeLayout)rootView.findViewById(R.id.siq_text_file_input);
    this.transferOperatorLayout = (LinearLayout)rootView.findViewById(R.id.siq_transfer_operator_layout);
    this.transferContent = (TextView)rootView.findViewById(R.id.siq_transfer_content);
    this.transferContent.setTypeface(CommonUtils.regularTypeface);
    this.transferYes = (LinearLayout)rootView.findViewById(R.id.siq_transfer_yes);
    this.transferYesText = (TextView)rootView.findViewById(R.id.siq_transfer_yes_text);
    // transferYesText gets the bold typeface, unlike the regular one used for most text here.
    this.transferYesText.setTypeface(CommonUtils.boldTypeface);
    this.noInternetLayout = (LinearLayout)rootView.findViewById(R.id.siq_noInternet_layout);
    ((ProgressBar)rootView.findViewById(R.id.siq_noInternet_progressBar)).getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
    this.audioInput = (FrameLayout)rootView.findViewById(R.id.siq_audio_input);
    // Audio input starts hidden and takes no layout space until something shows
    // it.
    this.audioInput.setVisibility(View.GONE);
    View recordingIcon = rootView.findViewById(R.id.siq_recording_icon);
    // The recording icon is not kept. Its layout must give it a background, because a null
    // getBackground() would throw here; the same holds for recordButtonLayout, recordAudioAnimView
    // and queuePositionParent below.
    recordingIcon.getBackground().setColorFilter(ThemeUtils.resolveColor(recordingIcon.getContext(), R.attr.siq_chat_record_timer_indicatorcolor), PorterDuff.Mode.SRC_ATOP);
    this.recordingTime = (TextView)rootView.findViewById(R.id.siq_recording_time);
    this.recordingTime.setTypeface(CommonUtils.regularTypeface);
    // Colours are resolved from theme attributes on each view's own context rather than on one
    // shared context.
    this.recordingTime.setTextColor(ThemeUtils.resolveColor(this.recordingTime.getContext(), R.attr.siq_chat_record_timer_textcolor));
    // The slide-to-cancel label is styled here and then dropped, so code outside this binding has
    // no field to reach it.
    TextView recordCancelText = (TextView)rootView.findViewById(R.id.siq_record_cancel_text);
    recordCancelText.setTextColor(ThemeUtils.resolveColor(recordCancelText.getContext(), R.attr.siq_chat_recordslide_textcolor));
    recordCancelText.setTypeface(CommonUtils.regularTypeface);
    this.recordCancelSwipeIcon = (ImageView)rootView.findViewById(R.id.siq_record_cancel_swipe_icon);
    // ImageView.setColorFilter tints the image content, unlike the background filters used on the
    // layouts around it.
    this.recordCancelSwipeIcon.setColorFilter(ThemeUtils.resolveColor(this.recordCancelSwipeIcon.getContext(), R.attr.siq_chat_recordslide_iconcolor), PorterDuff.Mode.SRC_ATOP);
    this.recordButtonLayout = (RelativeLayout)rootView.findViewById(R.id.siq_record_button_layout);
    this.recordButtonLayout.getBackground().setColorFilter(ThemeUtils.resolveColor(this.recordButtonLayout.getContext(), R.attr.siq_chat_recordbutton_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
    this.recordButton = (ImageView)rootView.findViewById(R.id.siq_record_button);
    this.slideCancelView = (LinearLayout)rootView.findViewById(R.id.siq_slidecancel_view);
    this.recordAudioAnimView = (RelativeLayout)rootView.findViewById(R.id.siq_record_audio_anim_view);
    // MULTIPLY scales the background's existing colour and alpha by the accent colour after
    // ThemeUtils.withAlpha, instead of replacing the colour as SRC_ATOP does elsewhere.
    this.recordAudioAnimView.getBackground().setColorFilter(ThemeUtils.withAlpha(ThemeUtils.resolveColor(this.recordAudioAnimView.getContext(), R.attr.colorAccent), 64), PorterDuff.Mode.MULTIPLY);
    this.reopenParent = (LinearLayout)rootView.findViewById(R.id.siq_reopen_parent);
    this.reopenButtonLayout = (RelativeLayout)rootView.findViewById(R.id.siq_reopen_button_layout);
    // setBackground discards any background from the layout and uses the drawable built by
    // ThemeUtils.createRoundedBackground from the theme colour and CommonUtils.dpToPx(4.0F).
    this.reopenButtonLayout.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.resolveColor(this.reopenButtonLayout.getContext(), R.attr.siq_chat_reopenbutton_backgroundcolor), CommonUtils.dpToPx(4.0F), 0, 0));
    ((TextView)rootView.findViewById(R.id.siq_reopen_button_text)).setTypeface(CommonUtils.boldTypeface);
    this.advertiseBadgeParent = (LinearLayout)rootView.findViewById(R.id.siq_advertise_badge_parent);
    this.advertiseBadgeLayout = (LinearLayout)rootView.findViewById(R.id.siq_advertise_badge_layout);
    this.queueParent = (LinearLayout)rootView.findViewById(R.id.siq_queue_parent);
    // The queue banner's title is styled and not kept.
    TextView queueTitle = (TextView)rootView.findViewById(R.id.siq_queue_title);
    queueTitle.setTextColor(ThemeUtils.resolveColor(queueTitle.getContext(), R.attr.siq_chat_queuebanner_title_textcolor));
    // With the regular typeface, TextView synthesizes bold if that
    // typeface has no bold variant; queuePosition below works the same way.
    queueTitle.setTypeface(CommonUtils.regularTypeface, Typeface.BOLD);
    this.queueSubtitle = (TextView)rootView.findViewById(R.id.siq_queue_subtitle);
    this.queueSubtitle.setTextColor(ThemeUtils.resolveColor(this.queueSubtitle.getContext(), R.attr.siq_chat_queuebanner_subtitle_textcolor));
    this.queueSubtitle.setTypeface(CommonUtils.regularTypeface);
    this.queuePositionParent = (LinearLayout)rootView.findViewById(R.id.siq_queue_position_parent);
    this.queuePositionParent.getBackground().setColorFilter(ThemeUtils.resolveColor(this.queuePositionParent.getContext(), R.attr.siq_chat_queuebanner_position_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
    this.queuePosition = (TextView)rootView.findViewById(R.id.siq_queue_position);
    this.queuePosition.setTextColor(ThemeUtils.resolveColor(this.queuePosition.getContext(), R.attr.siq_chat_queuebanner_position_textcolor));
    this.queuePosition.setTypeface(CommonUtils.regularTypeface, Typeface.BOLD);
    // Like queueTitle, the position subtitle is styled here and not kept in a field.
    TextView queuePositionSubtitle = (TextView)rootView.findViewById(R.id.siq_queue_position_subtitle);
    queuePositionSubtitle.setTextColor(ThemeUtils.resolveColor(queuePositionSubtitle.getContext(), R.attr.siq_chat_queuebanner_position_subtitle_textcolor));
    queuePositionSubtitle.setTypeface(CommonUtils.regularTypeface);
    // Not cast, so the separator may be any View type; a missing ID leaves the field null without
    // an exception.
    this.bottomLayoutSeparator = rootView.findViewById(R.id.siq_bottom_layout_separator);
    // These assignments must stay after the lookups above, because they copy fields that are null
    // until then; each alias then names the same view as its source field.
    this.recyclerView = this.chatMessagesList;
    this.inputLayout = this.textFileInput;
    this.timerText = this.timerClockText;
    // endTimerLayout and waitingTimerLayout both refer to timerLayout, so changing visibility
    // through one also changes what the other shows.
    this.endTimerLayout = this.timerLayout;
    this.waitingTimerLayout = this.timerLayout;
    this.startChatLayout = this.reopenParent;
  }
}
