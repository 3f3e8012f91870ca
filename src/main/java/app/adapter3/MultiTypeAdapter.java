/*
 * Renders many unrelated lists through one RecyclerView adapter: survey questions, product
 * categories, lesson topics, product detail sections, and chat lists of article departments,
 * articles, attachment options, conversations, time slots, departments, article and link cards,
 * and time zones. The final viewType set by the constructor picks the branch in each callback.
 * getItemCount sizes the list, getItemViewType splits rows for the survey and product-detail
 * lists, onCreateViewHolder inflates and checks a layout, and onBindViewHolder fills it. items
 * holds the rows, source holds per-list companion data such as a listener, the product, saved
 * feedback or the time zone fragment, and setItems or update swaps the rows and redraws them all.
 */
package app.adapter3;

import com.bumptech.glide.Glide;
import app.common.PreferencesHelper;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.HeaderItemBinding;
import app.addprofile.ClickActionHandler;
import app.adapters3.ItemClickListener;
import app.chat.ArticleOpenListener;
import app.chat.ArticleDepartmentListener;
import app.chat.TimezonePickerFragment;
import app.chat.TimezoneViewHolder;
import app.chat.card.ArticleDeptViewHolder;
import app.chat.card.ArticleHolder;
import app.chat.card.ArticleHolder2;
import app.chat.card.AvatarLoadListener;
import app.chat.card.BaseChatMessageViewHolder;
import app.chat.card.ClickHandler;
import app.chat.card.ConversationViewHolder;
import app.chat.card.LinkCardHolder;
import app.chat.holders.AttachmentViewHolder;
import app.chat.holders.DepartmentViewHolder;
import app.chat.holders.TimeslotViewHolder;
import actions.ArticleActions;
import app.message.Article;
import app.chat.model.ArticleDepartment;
import app.chat.model.AttachmentOption;
import app.message.ChatSession;
import app.message.Department;
import app.chat.model.TimeslotItem;
import app.chat.slots.TimeSlotAdapter;
import app.chat2.ChatUtils;
import downloads.ButtonBuilder;
import app.chatcore.LocaleStrings;
import app.clock.ServerClock;
import app.holder.cart.ItemViewHolder;
import app.imageload.ImageLoader;
import app.layout.LayoutHelper;
import app.listeners.AdapterClickListener;
import app.markdown.MessageFormatter;
import app.media.ImageUrls;
import app.ui.listing.MediaViewHolder;
import app.ui.listing.SecondaryToolbarViewHolder;
import app.messaging.EglSurface;
import app.visitor.ThemeUtils;
import app.timer.WaitingTimer;
import app.topics.TopicViewHolder;
import app.ui.binding.CellItemBinding;
import app.ui.binding.FormRowBinding;
import app.chat3.CropItemBinding;
import app.util.CommonUtils;
import views.ViewFinder;

import com.zallalia.data.model.CategoryItem;
import com.zallalia.data.model.FeedbackItem;
import com.zallalia.data.model.Manufacture;
import com.zallalia.data.model.PopLesson;
import com.zallalia.data.model.Product;
import com.zallalia.data.model.QuestionItem;
import com.zallalia.data.model.SuitableCropsItem;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import kr.co.prnd.readmore.ReadMoreTextView;

import n0.e1_2;
import androidx.core.view.ViewCompat;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
   // Selects which kind of list this adapter instance renders.
   public final int viewType;
   /**
    * Holds the rows. For view types 0 to 11 it is an ArrayList, cast on every read. For the time
    * zone constructor it is a String holding the device's default time zone ID, which the time
    * zone binder compares against each zone's id.
    */
   public Serializable items;
   /**
    * Per-list companion object, cast to whatever each view type expects: the saved FeedbackItem
    * list (0), the Product (3), a listener handed to the holders (4, 5, 7), an object whose
    * presence enables attachment clicks (6), or the TimezonePickerFragment whose timezones feed
    * the default type. An object of the wrong type surfaces as a ClassCastException when that cast
    * runs.
    */
   public Object source;
   /** The message holder whose card lists these rows (the chat cards' rows), as their clicks read it. */
   public Object holder;

   /**
    * Attachment-option list (type 6) that starts with an empty list. source stays null, so rows
    * bound by this adapter get no click listener unless source is assigned later.
    */
   public MultiTypeAdapter() {
      this.viewType = 6;
      this.items = new ArrayList<>();
   }

   /**
    * Chat lists that take a listener. items starts null, which getItemCount reports as 0 rows for
    * types 4 to 11 until setItems supplies a list.
    */
   public MultiTypeAdapter(int viewType, Object listener) {
      this.viewType = viewType;
      this.items = null;
      this.source = listener;
   }

   /**
    * Time zone picker with viewType 12. Counting and binding read the fragment's timezones list,
    * while items keeps only the default zone ID used to mark the current zone's row.
    */
   public MultiTypeAdapter(TimezonePickerFragment fragment) {
      this.viewType = 12;
      this.source = fragment;
      this.items = TimeZone.getDefault().getID();
   }

   /**
    * Takes rows and any view type. source is only written when viewType is not 9, and then it is
    * set to a String, so a type 9 adapter built here has a null source.
    */
   public MultiTypeAdapter(ArrayList list, int viewType) {
      this.viewType = viewType;
      if (viewType != 9) {
         this.source = "";
         this.items = list;
         return;
      }
      this.items = list;
   }

   @Override
   public final int getItemViewType(int position) {
      switch (this.viewType) {
         case 0:
            {
               // A question's own questionType becomes the row type, and null falls back to 5.
               // Both the create and bind paths treat 5 like any other unrecognised value and
               // render a rating row. For example, questionType 3 gives the dropdown row and null
               // gives the rating row.
               Integer questionType = ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionType();
               return questionType != null ? questionType.intValue() : 5;
            }
         case 3:
            // The entry and the literal "About the Brand" go to Intrinsics.a. True gives 0, which
            // builds the brand cell; otherwise 1 builds a section cell.
            return !Intrinsics.areEqual(((ArrayList) this.items).get(position), "About the Brand") ? 1 : 0;
         default:
            return super.getItemViewType(position);
      }
   }

   @Override
   public final int getItemCount() {
      int type = this.viewType;
      int empty = 0;
      // Types 0 to 3 read items directly and need a list set before the first layout. Types 4 to
      // 11 count a null list as 0 rows. Any other value counts the fragment's timezones instead of
      // items.
      switch (type) {
         case 0:
            return ((ArrayList) this.items).size();
         case 1:
            return ((ArrayList) this.items).size();
         case 2:
            return ((ArrayList) this.items).size();
         case 3:
            return ((ArrayList) this.items).size();
         case 4:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 5:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 6:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 7:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 8:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 9:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 10:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         case 11:
            {
               ArrayList list = (ArrayList) this.items;
               return list != null ? list.size() : empty;
            }
         default:
            // The default covers viewType 12 and any unlisted value, so source must be a
            // TimezonePickerFragment for those adapters.
            return ((TimezonePickerFragment) this.source).timezones.size();
      }
   }

   /**
    * Binds one chat conversation row for view type 7: avatar, status pill, title and subtitle
    * chosen by status, end-chat or waiting timers, queue position, relative time and the click
    * handler. Visibility, text and colour are set in each status branch because a recycled holder
    * may still show another conversation's state.
    */
   private void bindConversationItem(RecyclerView.ViewHolder viewHolder, int position) {
      ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
      ChatSession conversation = (ChatSession) ((ArrayList) this.items).get(position);
      holder.conversation = conversation;
      boolean isBot = conversation.isBot;
      ImageView avatarView = holder.avatarView;
      Context context;
      int placeholderId;
      // Placeholder choice: a bot gets the bot icon. Otherwise the theme name decides, and only
      // "DARK" (ignoring case) gets the dark operator icon; any other theme gets the light one.
      if (isBot) {
         context = avatarView.getContext();
         placeholderId = R.drawable.salesiq_vector_bot_default;
      } else if ("DARK".equalsIgnoreCase(ThemeUtils.getThemeName(avatarView.getContext()))) {
         context = avatarView.getContext();
         placeholderId = R.drawable.salesiq_operator_default_dark;
      } else {
         context = avatarView.getContext();
         placeholderId = R.drawable.salesiq_operator_default_light;
      }
      Drawable placeholder = androidx.core.content.ContextCompat.getDrawable(context, placeholderId);
      // Shape 1 is GradientDrawable.OVAL, so the avatar sits on a round background. The
      // placeholder is set before any load, so it stays when there is no image or until a remote
      // image arrives.
      GradientDrawable background = new GradientDrawable();
      background.setShape(1);
      WeakHashMap viewTags = e1_2.a;
      ViewCompat.setBackground(avatarView, background);
      avatarView.setImageDrawable(placeholder);
      String attenderImage = conversation.attenderImage;
      String imageSource;
      // The attender image wins when it is non-empty. Otherwise the fallback image is used, with
      // null turned into an empty string, so the avatar load below runs only when one of the two
      // holds text.
      if (attenderImage != null && !attenderImage.isEmpty()) {
         imageSource = conversation.attenderImage;
      } else {
         imageSource = conversation.fallbackImage;
         if (imageSource == null) {
            imageSource = "";
         }
      }
      if (imageSource != null && !imageSource.isEmpty()) {
         String imageUrl = ImageUrls.buildImageUrl(imageSource, conversation.isBot);
         ImageLoader.loadAvatar(holder.avatarView, imageUrl, null, false, true,
                 new AvatarLoadListener(holder, imageUrl, placeholder), placeholder, imageSource);
      }
      TextView subtitleView = holder.subtitleView;
      // The subtitle is cleared and the waiting indicator hidden before the status branches.
      // Throughout, 8 is View.GONE and 0 is View.VISIBLE.
      subtitleView.setText(null);
      View waitingView = holder.waitingView;
      waitingView.setVisibility(8);
      int status = conversation.status;
      int unitIndex = 0;
      // Statuses 3 and 4 go to the inactive branch further down, where status 3 always gets the
      // missed subtitle. Every other status counts as active and shows the status pill.
      boolean isActive = status != 4 && status != 3;
      // timeUnits serves both the end-chat countdown text, which reads index 12, and the
      // relative-time loop, which reads indexes 0 to 11.
      String[] timeUnits = LocaleStrings.timeUnits;
      TextView statusView = holder.statusView;
      ImageView timerIcon = holder.timerIcon;
      TextView unreadCountView = holder.unreadCountView;
      TextView titleView = holder.titleView;
      if (isActive) {
         statusView.setVisibility(0);
         // The pill background is a rounded shape with a 10dp corner radius, filled with the
         // theme's conversation status background colour.
         statusView.setBackground(ThemeUtils.createRoundedBackground(
                 ThemeUtils.getAttrColor(statusView.getContext(), R.attr.siq_conversation_status_backgroundcolor),
                 CommonUtils.dpToPx(10.0F), 0, 0));
         statusView.setText(R.string.livechat_conversation_status);
         int currentStatus = conversation.status;
         // Status 2: the title is the decoded attender name and the subtitle is the last message.
         if (currentStatus == 2) {
            titleView.setText(ChatUtils.decodeText(conversation.attenderName));
            holder.setLastMessage(subtitleView, conversation);
         } else if (currentStatus != 1 && currentStatus != 5) {
            holder.setLastMessage(subtitleView, conversation);
            String attenderName = conversation.attenderName;
            if (attenderName != null && attenderName.length() > 0) {
               titleView.setText(ChatUtils.decodeText(conversation.attenderName));
            } else {
               String departmentName = conversation.departmentName;
               if (departmentName != null && departmentName.length() > 0) {
                  String department = conversation.departmentName;
                  int length;
                  if (department != null) {
                     length = department.length();
                  } else {
                     length = 0;
                  }
                  // The bold span is measured back from the end of the formatted text, so the
                  // livechat_conversation_in_dept string must end with the department. For
                  // example, department "Sales" inside an 8-character text bolds indexes 3 to 8.
                  // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is Typeface.BOLD.
                  SpannableStringBuilder builder = new SpannableStringBuilder();
                  if (length > 0) {
                     builder.append(titleView.getContext().getString(R.string.livechat_conversation_in_dept, department));
                     builder.setSpan(new StyleSpan(1), builder.length() - length, builder.length(), 33);
                  }
                  if (!TextUtils.isEmpty(conversation.attenderName)) {
                     builder.append(titleView.getContext().getString(R.string.livechat_conversation_with_attender,
                             conversation.attenderName));
                     builder.setSpan(new StyleSpan(1), builder.length() - conversation.attenderName.length(),
                             builder.length(), 33);
                  }
                  titleView.setText(builder);
               } else {
                  holder.setLastMessage(subtitleView, conversation);
               }
            }
         } else {
            // Statuses 1 and 5: the last message is written into the title view, and the subtitle
            // explains the wait.
            holder.setLastMessage(titleView, conversation);
            String proactiveChatId = CommonUtils.getPreferences().getString("proactive_chid", null);
            String chatId = conversation.chatId;
            Context textContext;
            int messageId;
            // The waiting view and the detailed waiting text appear for the two temporary chat
            // ids. They also appear for the id stored under proactive_chid, but only while a
            // proactive chat is pending. Any other waiting chat gets the operator-waiting text.
            if (chatId != null && chatId.equalsIgnoreCase("temp_chid")
                    || conversation.chatId.equalsIgnoreCase("trigger_temp_chid")
                    || proactiveChatId != null && conversation.chatId.equalsIgnoreCase(proactiveChatId)
                    && ChatUtils.hasPendingProactiveChat()) {
               waitingView.setVisibility(0);
               textContext = subtitleView.getContext();
               messageId = R.string.livechat_conversation_subtitle_waiting_details;
            } else {
               textContext = subtitleView.getContext();
               messageId = R.string.livechat_operator_waiting_response;
            }
            subtitleView.setText(textContext.getString(messageId));
         }
         // When status is 2 and an end-chat timer is positive, the subtitle becomes the countdown
         // in the timer colour and the unread badge is hidden. For example, a timer of 30 is
         // passed as "30", a space and the trimmed timeUnits[12].
         if (conversation.status == 2 && ChatUtils.getEndChatTimer(conversation.chatId) > 0) {
            timerIcon.setVisibility(0);
            timerIcon.setColorFilter(ThemeUtils.getAttrColor(timerIcon.getContext(), R.attr.siq_conversation_timer_iconcolor));
            subtitleView.setText(subtitleView.getContext()
                    .getString(R.string.livechat_conversation_endchat_timer,
                    (ChatUtils.getEndChatTimer(conversation.chatId) + " " + timeUnits[12].trim()).trim()));
            subtitleView.setTextColor(ThemeUtils.getAttrColor(subtitleView.getContext(), R.attr.siq_conversation_timer_textcolor));
            unreadCountView.setVisibility(8);
         } else {
            // Without a countdown, the badge shows the unread count only when it is positive. The
            // subtitle colour is reset because a previous bind may have left the timer colour.
            if (conversation.unreadCount > 0) {
               timerIcon.setVisibility(8);
               unreadCountView.setVisibility(0);
               unreadCountView.setText(String.valueOf(conversation.unreadCount));
            } else {
               timerIcon.setVisibility(8);
               unreadCountView.setVisibility(8);
            }
            subtitleView.setTextColor(ThemeUtils.getAttrColor(subtitleView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
         }
         int latestStatus = conversation.status;
         // Queue and waiting details apply only to statuses 1, 5 and 2, and may overwrite the
         // subtitle written above.
         if (latestStatus == 1 || latestStatus == 5 || latestStatus == 2) {
            if (conversation.showQueuePosition && conversation.queuePosition > 0) {
               // DecimalFormat("00") pads to at least two digits: queue position 3 becomes "03",
               // 12 stays "12" and 123 stays "123".
               NumberFormat format = new DecimalFormat("00");
               Context colorContext;
               int colorAttr;
               // With more than one queued chat, the subtitle is the department name, " | " and
               // the queue text. The bold span starts after the name plus those three characters,
               // so "Sales" (5 characters) starts the bold at index 8. A single queued chat shows
               // only the queue text, in the accent colour.
               if (ViewFinder.getQueuedChats(conversation.status == 5).size() > 1) {
                  String text = conversation.departmentName + " | " + subtitleView.getContext().getResources()
                          .getString(R.string.livechat_conversation_subtitle_queue_position,
                          format.format(conversation.queuePosition));
                  SpannableStringBuilder builder = new SpannableStringBuilder(text);
                  builder.setSpan(new StyleSpan(1), conversation.departmentName.length() + 3, text.length(), 33);
                  subtitleView.setText(builder);
                  colorContext = subtitleView.getContext();
                  colorAttr = R.attr.siq_conversation_subtitle_textcolor;
               } else {
                  subtitleView.setText(subtitleView.getContext().getResources()
                          .getString(R.string.livechat_conversation_subtitle_queue_position,
                          format.format(conversation.queuePosition)));
                  colorContext = subtitleView.getContext();
                  colorAttr = R.attr.colorAccent;
               }
               subtitleView.setTextColor(ThemeUtils.getAttrColor(colorContext, colorAttr));
            } else if (ChatUtils.getWaitingDuration() > 0L && conversation.status == 1 || conversation.status == 5) {
               long waitingStart = conversation.waitingStartTime;
               long duration = ChatUtils.getWaitingDuration();
               int remainingSeconds = ChatUtils.getRemainingSeconds(waitingStart, ChatUtils.convertDuration(duration));
               CountDownTimer timer = holder.timer;
               if (timer != null) {
                  timer.cancel();
               }
               if (remainingSeconds > 0) {
                  ((ArrayList) (holder.timer = new WaitingTimer(0, remainingSeconds * 1000)).listeners).add(holder);
                  holder.timer.start();
               }
            }
            // A status-2 chat stops any waiting countdown still attached to the holder.
            if (conversation.status == 2) {
               CountDownTimer timer = holder.timer;
               if (timer != null) {
                  timer.cancel();
               }
            }
         }
      } else {
         // Inactive rows hide the pill, badge and timer icon. The title is the formatted question,
         // prefixed with "#", the reference id and " | " when a reference exists. String
         // concatenation keeps only the plain text of the formatted question, not its spans.
         statusView.setVisibility(8);
         SpannableStringBuilder question = MessageFormatter.getInstance().format(ChatUtils.decodeText(conversation.question));
         String referenceId = conversation.referenceId;
         titleView.setText(referenceId != null && referenceId.length() > 0
                 ? "#" + conversation.referenceId + " | " + question : "" + question);
         String attenderName;
         String subtitle;
         // An attender name is shown only for status 4. Status 3, or a missing name, shows the
         // missed-conversation text.
         if (conversation.status != 3 && (attenderName = conversation.attenderName) != null && attenderName.length() > 0) {
            subtitle = ChatUtils.toText(MessageFormatter.getInstance().format(ChatUtils.decodeText(conversation.attenderName)));
         } else {
            subtitle = subtitleView.getContext().getString(R.string.livechat_conversation_subtitle_missed);
         }
         subtitleView.setText(subtitle);
         subtitleView.setTextColor(ThemeUtils.getAttrColor(subtitleView.getContext(), R.attr.siq_conversation_subtitle_textcolor));
         unreadCountView.setVisibility(8);
         timerIcon.setVisibility(8);
      }
      long lastMessageTime = conversation.lastMessageTime;
      // Rows whose lastMessageTime is 0 or less skip this block, so the time view is not written.
      // Elapsed is whole seconds measured against server time, and a timestamp in the future gives
      // a negative value.
      if (lastMessageTime > 0L) {
         long elapsed = (ServerClock.currentTimeMillis() - lastMessageTime) / 1000L;
         // Thresholds in seconds; even slots are shown with a count, odd slots with a fixed label.
         long[] limits = {60L, 120L, 3600L, 7200L, 86400L, 172800L, 604800L, 1209600L, 2419200L, 4838400L, 29030400L,
                 58060800L};
         String[] futureLabels = {"", "1 minute from now", "", "1 hour from now", "", "Tomorrow", "", "Next week", "",
                 "Next month", "", "Next year"};
         long[] divisors = {1L, 0L, 60L, 0L, 3600L, 0L, 86400L, 0L, 604800L, 0L, 2419200L, 0L};
         String timeText;
         // Elapsed values from 0 to 59 seconds read "Just now". Otherwise the sign picks the
         // suffix and direction, and the loop stops at the first limit greater than elapsed.
         if (elapsed < 0L || elapsed >= 60L) {
            String suffix;
            int direction;
            if (elapsed < 0L) {
               elapsed = Math.abs(elapsed);
               suffix = "from now";
               direction = 2;
            } else {
               suffix = "ago";
               direction = 1;
            }
            while (true) {
               if (unitIndex >= 12) {
                  timeText = "";
                  break;
               }
               if (elapsed < limits[unitIndex]) {
                  // Even slots print a count: 300 s stops at slot 2 (limit 3600) and gives
                  // floor(300/60) = 5, then timeUnits[2], a space and the suffix. 10800 s stops at
                  // slot 4 and gives 3 with timeUnits[4]. Odd slots print a fixed label: 90 s
                  // stops at slot 1 and gives timeUnits[1] in the past, or "1 minute from now" in
                  // the future. The zero divisors sit only at odd slots, which never divide.
                  // Beyond 58060800 s the text is empty.
                  timeText = unitIndex % 2 == 0
                          ? (int) Math.floor((double) elapsed / divisors[unitIndex]) + timeUnits[unitIndex] + " " + suffix
                          : direction == 2 ? futureLabels[unitIndex] : timeUnits[unitIndex];
                  break;
               }
               unitIndex++;
            }
         } else {
            timeText = "Just now";
         }
         String trimmed = timeText.trim();
         holder.timeView.setText(trimmed);
      }
      // Click action 3 receives the holder and this conversation on every bind, replacing the
      // listener from any earlier conversation.
      holder.itemView.setOnClickListener(new ClickHandler(3, holder, conversation));
   }

   /**
    * Removes the text watcher that an earlier bind stored in the view's R.id.textNote tag. Without
    * this, a recycled EditText would keep the old watcher, and restoring another question's answer
    * would fire it against the old position. Anything else stored under that tag is left alone.
    */
   private static void detachAnswerWatcher(TextView answerView) {
      Object previous = answerView.getTag(R.id.textNote);
      if (previous instanceof AnswerTextWatcher) {
         answerView.removeTextChangedListener((AnswerTextWatcher) previous);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Dispatches on the adapter-wide viewType. The survey (0) and product-detail (3) lists
      // branch again on getItemViewType(position), and each branch casts the holder unchecked. The
      // holder class onCreateViewHolder built for that sub-type must therefore match.
      switch (this.viewType) {
         case 0:
            {
               Context context = holder.itemView.getContext();
               // Survey sub-types: 1 is a radio pair, 2 and 4 are free-text answers, 3 is a
               // dropdown, and anything else, including the null default 5, is a rating row.
               int itemViewType = this.getItemViewType(position);
               if (itemViewType != 1) {
                  TextView answerView;
                  AnswerTextWatcher watcher;
                  if (itemViewType != 2) {
                     if (itemViewType == 3) {
                        // Question labels are numbered from 1, so position 0 shows "1 " followed
                        // by the question name.
                        CropItemBinding binding = ((AutoCompleteViewHolder) holder).binding;
                        ((TextView) binding.label)
                                .setText(position + 1 + " " + ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionName());
                        String dropdown = ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionRadioDropdown();
                        String[] options;
                        // Options come from splitting questionRadioDropdown on commas without
                        // trimming. "Yes,No,Maybe" gives three options, and "Yes, No" gives "Yes"
                        // and " No" with its leading space.
                        if (dropdown != null) {
                           options = (String[]) ((Collection) kotlin.text.StringsKt.split(dropdown, new String[]{","}, false, 0))
                                   .toArray(new String[0]);
                        } else {
                           options = null;
                        }
                        if (!((ArrayList) this.source).isEmpty()) {
                           int index = 0;
                           for (Object element : (ArrayList) this.source) {
                              int nextIndex = index + 1;
                              if (index < 0) {
                                 kotlin.collections.CollectionsKt.throwIndexOverflow();
                                 throw null;
                              }
                              FeedbackItem item = (FeedbackItem) element;
                              // Intrinsics.areEqual is a null-safe equals, so two null ids also
                              // count as a match. Each matching feedback writes its answer to the
                              // field and to the question's selectedAns, and the last match wins.
                              if (Intrinsics.areEqual(item.getSurveryFeedbackId(),
                                      ((QuestionItem) ((ArrayList) this.items).get(position)).getId())) {
                                 ((CustomAutoCompleteTextView) binding.spinner).setText(item.getSurveyFeedbackAnswer());
                                 ((QuestionItem) ((ArrayList) this.items).get(position))
                                         .setSelectedAns(item.getSurveyFeedbackAnswer());
                              }
                              index = nextIndex;
                           }
                        } else {
                           // With no saved feedback, the first option is preselected and stored as
                           // the answer. checkNotNull throws when the question has no dropdown
                           // text, because options is then null.
                           Integer optionCount;
                           if (options != null) {
                              optionCount = options.length;
                           } else {
                              optionCount = null;
                           }
                           Intrinsics.checkNotNull(optionCount);
                           if (optionCount.intValue() > 0) {
                              ((CustomAutoCompleteTextView) binding.spinner).setText(options[0]);
                              ((QuestionItem) ((ArrayList) this.items).get(position)).setSelectedAns(options[0]);
                           }
                        }
                        Integer optionCount;
                        if (options != null) {
                           optionCount = options.length;
                        } else {
                           optionCount = null;
                        }
                        Intrinsics.checkNotNull(optionCount);
                        // The suggestion adapter and item-click listener are attached only when
                        // options exist. The listener receives the options, this adapter, the
                        // binding and the position it writes back to.
                        if (optionCount.intValue() > 0) {
                           ArrayAdapter<String> adapter = null;
                           if (context != null) {
                              adapter = new ArrayAdapter<>(context, R.layout.layout_spinner_item, options);
                           }
                           ((CustomAutoCompleteTextView) binding.spinner).setAdapter(adapter);
                           ((CustomAutoCompleteTextView) binding.spinner)
                                   .setOnItemClickListener(new SuggestionClickListener(options, this, binding, position));
                        }
                        ((CustomAutoCompleteTextView) binding.spinner).setOnClickListener(new app.holder.ClickHandler(6, binding));
                        return;
                     }
                     if (itemViewType != 4) {
                        // Rating rows take their value from each saved feedback whose own id is 0,
                        // and a null answer is read as "0". An answer that is not a number makes
                        // Float.parseFloat throw NumberFormatException. The listener set
                        // afterwards receives the binding, this adapter and the position.
                        EglSurface binding = ((RatingViewHolder) holder).binding;
                        ((TextView) binding.question)
                                .setText(position + 1 + " " + ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionName());
                        if (!((ArrayList) this.source).isEmpty()) {
                           int index = 0;
                           for (Object element : (ArrayList) this.source) {
                              int nextIndex = index + 1;
                              if (index < 0) {
                                 kotlin.collections.CollectionsKt.throwIndexOverflow();
                                 throw null;
                              }
                              FeedbackItem item = (FeedbackItem) element;
                              Integer id = item.getId();
                              if (id != null && id.intValue() == 0) {
                                 RatingBar ratingBar = (RatingBar) binding.ratingBar;
                                 String answer = item.getSurveyFeedbackAnswer();
                                 if (answer == null) {
                                    answer = "0";
                                 }
                                 ratingBar.setRating(Float.parseFloat(answer));
                              }
                              index = nextIndex;
                           }
                        }
                        ((RatingBar) binding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(binding, this, position));
                        return;
                     }
                     // Sub-type 4 answer row: the stored watcher is detached, a saved answer whose
                     // feedback id matches the question is restored, and a new watcher with flag 1
                     // is built. The sub-type 2 row below follows the same steps with flag 0.
                     FormRowBinding binding = ((AnswerViewHolder) holder).binding;
                     binding.label.setText(position + 1 + " " + ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionName());
                     boolean hasFeedback = !((ArrayList) this.source).isEmpty();
                     answerView = binding.input;
                     detachAnswerWatcher(answerView);
                     if (hasFeedback) {
                        int index = 0;
                        for (Object element : (ArrayList) this.source) {
                           int nextIndex = index + 1;
                           if (index < 0) {
                              kotlin.collections.CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           FeedbackItem item = (FeedbackItem) element;
                           if (Intrinsics.areEqual(item.getSurveryFeedbackId(),
                                   ((QuestionItem) ((ArrayList) this.items).get(position)).getId())) {
                              answerView.setText(item.getSurveyFeedbackAnswer());
                              ((QuestionItem) ((ArrayList) this.items).get(position)).setSelectedAns(item.getSurveyFeedbackAnswer());
                           }
                           index = nextIndex;
                        }
                     }
                     watcher = new AnswerTextWatcher(this, position, binding, 1);
                  } else {
                     FormRowBinding binding = ((QuestionViewHolder) holder).binding;
                     binding.label.setText(position + 1 + " " + ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionName());
                     boolean hasFeedback = !((ArrayList) this.source).isEmpty();
                     answerView = binding.input;
                     detachAnswerWatcher(answerView);
                     if (hasFeedback) {
                        Iterator iterator = ((ArrayList) this.source).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                           Object element = iterator.next();
                           int nextIndex = index + 1;
                           if (index < 0) {
                              kotlin.collections.CollectionsKt.throwIndexOverflow();
                              throw null;
                           }
                           FeedbackItem item = (FeedbackItem) element;
                           if (Intrinsics.areEqual(item.getSurveryFeedbackId(),
                                   ((QuestionItem) ((ArrayList) this.items).get(position)).getId())) {
                              answerView.setText(item.getSurveyFeedbackAnswer());
                              ((QuestionItem) ((ArrayList) this.items).get(position)).setSelectedAns(item.getSurveyFeedbackAnswer());
                           }
                           index = nextIndex;
                        }
                     }
                     watcher = new AnswerTextWatcher(this, position, binding, 0);
                  }
                  // The watcher is added only after the saved text is restored, so the restore
                  // does not trigger it. It is kept in the tag so the next bind of this view can
                  // remove it.
                  answerView.addTextChangedListener(watcher);
                  answerView.setTag(R.id.textNote, watcher);
               } else {
                  // Sub-type 1: the question's first two options label radioYes and radioNo, and a
                  // saved answer checks one of them.
                  HeaderItemBinding binding = ((GroupViewHolder) holder).binding;
                  ((TextView) binding.questionText)
                          .setText(position + 1 + " " + ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionName());
                  String dropdown = ((QuestionItem) ((ArrayList) this.items).get(position)).getQuestionRadioDropdown();
                  String[] options;
                  if (dropdown != null) {
                     options = (String[]) ((Collection) kotlin.text.StringsKt.split(dropdown, new String[]{","}, false, 0))
                             .toArray(new String[0]);
                  } else {
                     options = null;
                  }
                  Integer optionCount;
                  if (options != null) {
                     optionCount = options.length;
                  } else {
                     optionCount = null;
                  }
                  // checkNotNull throws when the question has no dropdown text. Any non-empty
                  // split labels both buttons, so the dropdown needs at least two options, for
                  // example "Agree,Disagree".
                  Intrinsics.checkNotNull(optionCount);
                  if (optionCount.intValue() > 0) {
                     ((RadioButton) binding.radioYes).setText(options[0]);
                     ((RadioButton) binding.radioNo).setText(options[1]);
                  }
                  if (!((ArrayList) this.source).isEmpty()) {
                     Iterator iterator = ((ArrayList) this.source).iterator();
                     int index = 0;
                     while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                           kotlin.collections.CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        FeedbackItem item = (FeedbackItem) element;
                        if (Intrinsics.areEqual(item.getSurveryFeedbackId(),
                                ((QuestionItem) ((ArrayList) this.items).get(position)).getId())) {
                           ((QuestionItem) ((ArrayList) this.items).get(position))
                                   .setSelectedAns(item.getSurveyFeedbackAnswer());
                           // The button checked matches the saved option's position: option 0
                           // checks radioYes and any later option checks radioNo. With options
                           // "Yes,No" and saved "No", radioNo is checked. selectedAns is stored
                           // whether or not an option matches.
                           int length = options.length;
                           int optionIndex = 0;
                           int buttonIndex = 0;
                           while (optionIndex < length) {
                              String option = options[optionIndex];
                              int nextButtonIndex = buttonIndex + 1;
                              if (Intrinsics.areEqual(option, item.getSurveyFeedbackAnswer())) {
                                 ((RadioButton) (buttonIndex == 0 ? binding.radioYes : binding.radioNo)).setChecked(true);
                              }
                              optionIndex++;
                              buttonIndex = nextButtonIndex;
                           }
                        }
                        index = nextIndex;
                     }
                  }
                  ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new RadioChangeListener(this, position, options));
               }
               return;
            }
         case 1:
            {
               // Category cell: m1_2.u is given the base_image_url preference, the category image,
               // the RequestManager and ic_all, and the returned RequestBuilder loads into the
               // cell image. Click code 29 receives this adapter and the position.
               ItemViewHolder categoryHolder = (ItemViewHolder) holder;
               Context context = categoryHolder.itemView.getContext();
               com.bumptech.glide.RequestManager requestManager = Glide.with(context);
               com.bumptech.glide.RequestBuilder request = m1_2.u(
                       PreferencesHelper.createHelper(context).getString("base_image_url"),
                       ((CategoryItem) ((ArrayList) this.items).get(position)).getImage(), requestManager, R.drawable.ic_all);
               CellItemBinding binding = categoryHolder.binding;
               request.into(binding.image);
               String name = ((CategoryItem) ((ArrayList) this.items).get(position)).getName();
               binding.text.setText(name);
               categoryHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, 29));
               return;
            }
         case 2:
            {
               TopicViewHolder topicHolder = (TopicViewHolder) holder;
               CropItemBinding binding = topicHolder.binding;
               ((TextView) binding.label).setText(position + 1 + ". " + ((PopLesson) ((ArrayList) this.items).get(position)).getName());
               // Lesson rows read "1. ", "2. " and so on. The divider is hidden only on the last
               // row, so with 4 lessons only position 3 hides it.
               int lastIndex = ((ArrayList) this.items).size() - 1;
               ((View) binding.divider).setVisibility(position != lastIndex ? 0 : 8);
               topicHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 3));
               return;
            }
         case 3:
            {
               Context context = holder.itemView.getContext();
               View itemView;
               ClickActionHandler clickHandler;
               // Product detail: the "About the Brand" entry fills the brand cell from the
               // product's manufacturer. Every other entry is a section title whose body depends
               // on its exact text.
               if (this.getItemViewType(position) == 0) {
                  // holderRef carries the holder into the click handler, which uses action 19 here
                  // and 20 for sections.
                  kotlin.jvm.internal.Ref.ObjectRef holderRef = new kotlin.jvm.internal.Ref.ObjectRef();
                  MediaViewHolder brandHolder = (MediaViewHolder) holder;
                  holderRef.element = brandHolder;
                  ((TextView) brandHolder.binding.h).setText((CharSequence) ((ArrayList) this.items).get(position));
                  TextView nameView = (TextView) ((MediaViewHolder) holderRef.element).binding.f;
                  Product product = (Product) this.source;
                  Manufacture manufacture;
                  String name;
                  // The product and its manufacturer may each be null. Name, description and image
                  // are then null, and setText(null) leaves the text view empty.
                  if (product != null && (manufacture = product.getManufacture()) != null) {
                     name = manufacture.getName();
                  } else {
                     name = null;
                  }
                  nameView.setText(name);
                  TextView descriptionView = (TextView) ((MediaViewHolder) holderRef.element).binding.g;
                  Product product1 = (Product) this.source;
                  Manufacture manufacture1;
                  String description;
                  if (product1 != null && (manufacture1 = product1.getManufacture()) != null) {
                     description = manufacture1.getDescription();
                  } else {
                     description = null;
                  }
                  descriptionView.setText(description);
                  com.bumptech.glide.RequestManager requestManager = Glide.with(context);
                  String baseImageUrl = PreferencesHelper.createHelper(context).getString("base_image_url");
                  String image = null;
                  Product product2 = (Product) this.source;
                  if (product2 != null) {
                     Manufacture manufacture2 = product2.getManufacture();
                     if (manufacture2 != null) {
                        image = manufacture2.getImage();
                     }
                  }
                  m1_2.u(baseImageUrl, image, requestManager, R.drawable.ic_menu_shop)
                          .into((ImageView) ((MediaViewHolder) holderRef.element).binding.c);
                  itemView = ((MediaViewHolder) holderRef.element).itemView;
                  clickHandler = new ClickActionHandler(19, holderRef);
               } else {
                  kotlin.jvm.internal.Ref.ObjectRef holderRef = new kotlin.jvm.internal.Ref.ObjectRef();
                  SecondaryToolbarViewHolder sectionHolder = (SecondaryToolbarViewHolder) holder;
                  holderRef.element = sectionHolder;
                  n4_2 binding = sectionHolder.binding;
                  ((TextView) binding.d).setText((CharSequence) ((ArrayList) this.items).get(position));
                  String section = (String) ((ArrayList) this.items).get(position);
                  ArrayList names;
                  TextView contentView;
                  String content;
                  // Section bodies are chosen by exact title. Text sections show the read-more
                  // text and hide the nested list, while "Diseases/Pests" does the reverse. An
                  // unlisted title leaves both views as the recycled holder had them.
                  switch (section) {
                     case "Method Of Use":
                        {
                           ((ReadMoreTextView) ((SecondaryToolbarViewHolder) holderRef.element).binding.h).setVisibility(0);
                           ((RecyclerView) ((SecondaryToolbarViewHolder) holderRef.element).binding.g).setVisibility(8);
                           Product product = (Product) this.source;
                           // Method and description are written only when present, through
                           // String.valueOf. When absent, the text view keeps whatever it showed
                           // before.
                           if ((product != null ? product.getMethod() : null) != null) {
                              contentView = (ReadMoreTextView) binding.h;
                              Object method = null;
                              Product product1 = (Product) this.source;
                              if (product1 != null) {
                                 method = product1.getMethod();
                              }
                              content = String.valueOf(method);
                              contentView.setText(content);
                           }
                           break;
                        }
                     case "Recommended Crops":
                        {
                           ((ReadMoreTextView) ((SecondaryToolbarViewHolder) holderRef.element).binding.h).setVisibility(0);
                           ((RecyclerView) ((SecondaryToolbarViewHolder) holderRef.element).binding.g).setVisibility(8);
                           // Null crop names are dropped before names goes to pl.CollectionHelpers.f0 with ", ".
                           // A missing product or crop list gives an empty names list.
                           names = new ArrayList<>();
                           Product product = (Product) this.source;
                           if (product != null) {
                              List<SuitableCropsItem> recommendedCrops = product.getRecommendedCrops();
                              if (recommendedCrops != null) {
                                 int index = 0;
                                 for (Object element : recommendedCrops) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                       kotlin.collections.CollectionsKt.throwIndexOverflow();
                                       throw null;
                                    }
                                    String name = ((SuitableCropsItem) element).getName();
                                    if (name != null) {
                                       names.add(name);
                                    }
                                    index = nextIndex;
                                 }
                              }
                           }
                           // joinToString with limit -1 never truncates, so the "..." marker is
                           // not appended. Names Rice and Wheat give "Rice, Wheat".
                           content = kotlin.collections.CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                           contentView = (ReadMoreTextView) binding.h;
                           contentView.setText(content);
                           break;
                        }
                     case "Description":
                        {
                           ((ReadMoreTextView) ((SecondaryToolbarViewHolder) holderRef.element).binding.h).setVisibility(0);
                           ((RecyclerView) ((SecondaryToolbarViewHolder) holderRef.element).binding.g).setVisibility(8);
                           Product product = (Product) this.source;
                           if ((product != null ? product.getDescription() : null) != null) {
                              contentView = (ReadMoreTextView) binding.h;
                              Object description = null;
                              Product product1 = (Product) this.source;
                              if (product1 != null) {
                                 description = product1.getDescription();
                              }
                              content = String.valueOf(description);
                              contentView.setText(content);
                           }
                           break;
                        }
                     case "Suitable Crops":
                        {
                           ((ReadMoreTextView) ((SecondaryToolbarViewHolder) holderRef.element).binding.h).setVisibility(0);
                           ((RecyclerView) ((SecondaryToolbarViewHolder) holderRef.element).binding.g).setVisibility(8);
                           // The same join as Recommended Crops, over the product's suitable
                           // crops. Null names are skipped, and a missing product or list gives an
                           // empty string.
                           names = new ArrayList<>();
                           Product product = (Product) this.source;
                           if (product != null) {
                              List<SuitableCropsItem> suitableCrops = product.getSuitableCrops();
                              if (suitableCrops != null) {
                                 int index = 0;
                                 for (Object element : suitableCrops) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                       kotlin.collections.CollectionsKt.throwIndexOverflow();
                                       throw null;
                                    }
                                    String name = ((SuitableCropsItem) element).getName();
                                    if (name != null) {
                                       names.add(name);
                                    }
                                    index = nextIndex;
                                 }
                              }
                           }
                           content = kotlin.collections.CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                           contentView = (ReadMoreTextView) binding.h;
                           contentView.setText(content);
                           break;
                        }
                     case "Diseases/Pests":
                        {
                           ((ReadMoreTextView) ((SecondaryToolbarViewHolder) holderRef.element).binding.h).setVisibility(8);
                           ((RecyclerView) ((SecondaryToolbarViewHolder) holderRef.element).binding.g).setVisibility(0);
                           RecyclerView recyclerView = (RecyclerView) binding.g;
                           List<SuitableCropsItem> diseases = null;
                           Product product = (Product) this.source;
                           if (product != null) {
                              diseases = product.getDiseases();
                           }
                           // checkNotNull throws when the product or its diseases list is null.
                           // Otherwise each bind builds a new nested adapter from the list with
                           // argument 12.
                           Intrinsics.checkNotNull(diseases);
                           recyclerView.setAdapter(new zallalia.ui.MultiTypeAdapter(diseases, 12));
                           break;
                        }
                     default:
                        break;
                  }
                  itemView = ((SecondaryToolbarViewHolder) holderRef.element).itemView;
                  clickHandler = new ClickActionHandler(20, holderRef);
               }
               itemView.setOnClickListener(clickHandler);
               return;
            }
         case 4:
            {
               ArticleDeptViewHolder deptHolder = (ArticleDeptViewHolder) holder;
               ArticleDepartment department = (ArticleDepartment) ((ArrayList) this.items).get(position);
               ImageView iconView = deptHolder.iconView;
               Resources resources;
               int drawableId;
               // Article department row: the icon follows the theme, with "DARK" (ignoring case)
               // giving the dark drawable. The count uses the plural string only above 1, so both
               // 0 and 1 use articles_counts_one.
               if ("DARK".equalsIgnoreCase(ThemeUtils.getThemeName(iconView.getContext()))) {
                  resources = iconView.getContext().getResources();
                  drawableId = R.drawable.salesiq_vector_article_dark;
               } else {
                  resources = iconView.getContext().getResources();
                  drawableId = R.drawable.salesiq_vector_article;
               }
               iconView.setImageDrawable(resources.getDrawable(drawableId));
               String name = ChatUtils.decodeText(department.text);
               deptHolder.nameView.setText(name);
               TextView countView = deptHolder.countView;
               Context context = countView.getContext();
               int count = department.count;
               countView.setText(count > 1
                       ? String.format(context.getString(R.string.articles_counts_many), Integer.valueOf(count))
                       : String.format(context.getString(R.string.articles_counts_one), Integer.valueOf(count)));
               deptHolder.itemView.setOnClickListener(new ClickHandler(1, deptHolder, department));
               return;
            }
         case 5:
            {
               ArticleHolder articleHolder = (ArticleHolder) holder;
               Article article = (Article) ((ArrayList) this.items).get(position);
               ImageView iconView = articleHolder.iconView;
               Resources resources;
               int drawableId;
               // Article row: the icon and view count follow the same rules as department rows.
               // The like separator, count and icon appear together only when likes is positive,
               // so 0 likes hides all three.
               if ("DARK".equalsIgnoreCase(ThemeUtils.getThemeName(iconView.getContext()))) {
                  resources = iconView.getContext().getResources();
                  drawableId = R.drawable.salesiq_vector_article_dark;
               } else {
                  resources = iconView.getContext().getResources();
                  drawableId = R.drawable.salesiq_vector_article;
               }
               iconView.setImageDrawable(resources.getDrawable(drawableId));
               String title = ChatUtils.decodeText(article.title);
               articleHolder.nameView.setText(title);
               TextView viewCountView = articleHolder.viewCount;
               Context context = viewCountView.getContext();
               int views = article.views;
               viewCountView.setText(views > 1
                       ? String.format(context.getString(R.string.articles_views_many), Integer.valueOf(views))
                       : String.format(context.getString(R.string.articles_views_one), Integer.valueOf(views)));
               ImageView likeIcon = articleHolder.likeIcon;
               View separator = articleHolder.separator;
               TextView likeCount = articleHolder.likeCount;
               int likes = article.likes;
               if (likes > 0) {
                  separator.setVisibility(0);
                  likeCount.setVisibility(0);
                  likeIcon.setVisibility(0);
                  likeCount.setText(String.valueOf(likes));
               } else {
                  separator.setVisibility(8);
                  likeCount.setVisibility(8);
                  likeIcon.setVisibility(8);
               }
               articleHolder.itemView.setOnClickListener(new ClickHandler(2, articleHolder, article));
               return;
            }
         case 6:
            {
               AttachmentViewHolder attachmentHolder = (AttachmentViewHolder) holder;
               AttachmentOption option = (AttachmentOption) ((ArrayList) this.items).get(position);
               attachmentHolder.textView.setText(option.title);
               Context context = attachmentHolder.itemView.getContext();
               // The attachment icon is tinted with the theme's attachment icon colour. A click
               // listener is attached only when source is non-null.
               int iconColor = ThemeUtils.getAttrColor(attachmentHolder.itemView.getContext(), R.attr.siq_chat_input_attachment_iconcolor);
               Drawable drawable = ChatUtils.getTintedIcon(context, option.icon, iconColor);
               attachmentHolder.iconView.setImageDrawable(drawable);
               if ((ButtonBuilder) this.source != null) {
                  attachmentHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(5, this, attachmentHolder));
               }
               return;
            }
         case 7:
            this.bindConversationItem(holder, position);
            return;
         case 8:
            {
               TimeslotViewHolder timeslotHolder = (TimeslotViewHolder) holder;
               TimeslotItem timeslot = (TimeslotItem) ((ArrayList) this.items).get(position);
               timeslotHolder.titleView.setText(timeslot.title);
               String title = timeslot.title;
               ArrayList slots = timeslot.slots;
               // Each bind builds a fresh TimeSlotAdapter from the item's title and slots, and
               // gives the nested list the holder's own layout manager.
               TimeSlotAdapter slotAdapter = new TimeSlotAdapter(this, title, slots);
               RecyclerView recycler = timeslotHolder.recycler;
               recycler.setLayoutManager(timeslotHolder.layoutManager);
               recycler.setAdapter(slotAdapter);
               return;
            }
         case 9:
            {
               DepartmentViewHolder departmentHolder = (DepartmentViewHolder) holder;
               Department department = (Department) ((ArrayList) this.items).get(position);
               // Department status dot: a 24dp square ARGB_8888 bitmap with a filled circle
               // centred at 12dp with a 10dp radius, coloured by availability. A new bitmap is
               // drawn on every bind.
               Bitmap bitmap = Bitmap.createBitmap(CommonUtils.dpToPx(24.0F), CommonUtils.dpToPx(24.0F), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               Paint paint = new Paint();
               paint.setStrokeWidth(10.0F);
               paint.setStyle(Paint.Style.FILL);
               Context context;
               int colorAttr;
               if (department.isAvailable()) {
                  context = departmentHolder.icon.getContext();
                  colorAttr = R.attr.siq_chat_department_suggestion_available_statusviewcolor;
               } else {
                  context = departmentHolder.icon.getContext();
                  colorAttr = R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor;
               }
               paint.setColor(ThemeUtils.getAttrColor(context, colorAttr));
               canvas.drawCircle(CommonUtils.dpToPx(12.0F), CommonUtils.dpToPx(12.0F), CommonUtils.dpToPx(10.0F), paint);
               departmentHolder.icon.setImageBitmap(bitmap);
               String name = department.name;
               String decodedName = ChatUtils.decodeText(name);
               TextView textView = departmentHolder.textView;
               // A null result from decodeText falls back to the raw department name.
               if (decodedName != null) {
                  textView.setText(decodedName);
               } else {
                  textView.setText(name);
               }
               departmentHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(6, this, department));
               return;
            }
         case 10:
            {
               ArticleHolder2 articleHolder = (ArticleHolder2) holder;
               Hashtable hashtable = (Hashtable) ((ArrayList) this.items).get(position);
               Iterator iterator = hashtable.keySet().iterator();
               // Each Hashtable row is read through its first key only: that key's value is the
               // label, and the key goes to click action 12. Hashtable iteration order is
               // unspecified, so a table with several keys shows any one of them. An empty table
               // leaves the row as it was.
               if (iterator.hasNext()) {
                  String key = (String) iterator.next();
                  articleHolder.nameView.setText((String) hashtable.get(key));
                  ClickHandler clickHandler = new ClickHandler(12, this, key);
                  articleHolder.parentLayout.setOnClickListener(clickHandler);
               }
               return;
            }
         case 11:
            {
               LinkCardHolder linkHolder = (LinkCardHolder) holder;
               Hashtable hashtable = (Hashtable) ((ArrayList) this.items).get(position);
               String text = (String) hashtable.get("text");
               String url = (String) hashtable.get("url");
               String icon = (String) hashtable.get("icon");
               // A link's text is shown when it is not blank after trimming; otherwise the url is
               // shown. A given icon is loaded. Without one, the default link drawable is shown,
               // tinted with the theme colour.
               if (text != null && text.trim().length() > 0) {
                  linkHolder.linkText.setText(text);
               } else {
                  linkHolder.linkText.setText(url);
               }
               if (icon != null) {
                  ImageLoader.loadImage(linkHolder.linkImage, icon);
               } else {
                  ImageView linkImage = linkHolder.linkImage;
                  linkImage.setImageDrawable(linkImage.getContext().getResources()
                          .getDrawable(R.drawable.salesiq_linkicon_default));
                  ImageView tintedImage = linkHolder.linkImage;
                  tintedImage.setColorFilter(ThemeUtils.getAttrColor(tintedImage.getContext(), R.attr.siq_chat_card_links_iconcolor));
               }
               // The link click handler is attached only when the url is present.
               if (url != null) {
                  linkHolder.linkParent.setOnClickListener(new news.ClickHandler(18, linkHolder, url));
               }
               int visibility = 8;
               View divider;
               // The divider shows between rows and hides on the last one, so with 3 links only
               // position 2 hides it.
               if (position == this.getItemCount() - 1) {
                  divider = linkHolder.divider;
               } else {
                  divider = linkHolder.divider;
                  visibility = 0;
               }
               divider.setVisibility(visibility);
               return;
            }
         default:
            {
               // Time zone row: the holder's adapter, which onCreateViewHolder passed in as this
               // adapter, supplies the default zone ID and the fragment. A row whose "id" equals
               // that ID, ignoring case, gets the current-zone title around its name; other rows
               // get the plain name. The "gmt" value is the offset text.
               TimezoneViewHolder timezoneHolder = (TimezoneViewHolder) holder;
               Map timezone = (Map) ((TimezonePickerFragment) this.source).timezones.get(position);
               String displayName = ChatUtils.toText(timezone.get("name"));
               MultiTypeAdapter timezoneAdapter = timezoneHolder.adapter;
               String title = ((String) timezoneAdapter.items).equalsIgnoreCase(ChatUtils.toText(timezone.get("id")))
                       ? ((TimezonePickerFragment) timezoneAdapter.source).getString(R.string.livechat_widgets_timezone_current, displayName)
                       : displayName;
               timezoneHolder.titleView.setText(title);
               String offset = ChatUtils.toText(timezone.get("gmt"));
               timezoneHolder.offsetView.setText(offset);
               timezoneHolder.itemView.setOnClickListener(new androidx.appcompat.widget.c_2(10, timezoneHolder, timezone));
               return;
            }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      // missingViewId starts at imageView, so a failed first lookup reports that view. Later
      // lookups in case 1 and the brand cell set it just before searching.
      int missingViewId = R.id.imageView;
      // Inflates one layout per view type, and per sub-type for the survey and product-detail
      // lists. Required child views are looked up one by one, and the first missing view throws a
      // NullPointerException. Its message is "Missing required view with ID: " followed by that
      // view's full resource name.
      switch (this.viewType) {
         case 0:
            {
               // missingId starts at textQue, so a missing question view is reported even though
               // no branch assigns it. Every other id is assigned just before its own lookup or
               // when that lookup fails.
               int missingId = R.id.textQue;
               if (type != 1) {
                  if (type != 2) {
                     if (type != 3) {
                        if (type != 4) {
                           // Any row type other than 1 to 4, including 5 from a null questionType,
                           // gets the rating layout, which needs a rating bar, the question text
                           // and textView28.
                           View view = LayoutHelper.inflate(parent, R.layout.layout_question_type5, parent, false);
                           RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(R.id.ratingBar, view);
                           if (ratingBar != null) {
                              TextView questionView = (TextView) ViewFinder.findChildViewById(R.id.textQue, view);
                              if (questionView != null) {
                                 missingId = R.id.textView28;
                                 TextView extraView = (TextView) ViewFinder.findChildViewById(R.id.textView28, view);
                                 if (extraView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    EglSurface binding = new EglSurface(root, ratingBar, questionView, extraView, 12);
                                    return new RatingViewHolder(binding);
                                 }
                              }
                           } else {
                              missingId = R.id.ratingBar;
                           }
                           String message = "Missing required view with ID: "
                                   .concat(view.getResources().getResourceName(missingId));
                           throw new NullPointerException(message);
                        }
                        View view = LayoutHelper.inflate(parent, R.layout.layout_question_type4, parent, false);
                        EditText answerView = (EditText) ViewFinder.findChildViewById(R.id.textNote, view);
                        if (answerView != null) {
                           TextView questionView = (TextView) ViewFinder.findChildViewById(R.id.textQue, view);
                           if (questionView != null) {
                              ConstraintLayout root = (ConstraintLayout) view;
                              FormRowBinding binding = new FormRowBinding(root, answerView, questionView, 1);
                              return new AnswerViewHolder(binding);
                           }
                        } else {
                           missingId = R.id.textNote;
                        }
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                     }
                     View view = LayoutHelper.inflate(parent, R.layout.layout_question_type3, parent, false);
                     CustomAutoCompleteTextView spinner = (CustomAutoCompleteTextView) ViewFinder.findChildViewById(R.id.spinner,
                             view);
                     if (spinner != null) {
                        TextView questionView = (TextView) ViewFinder.findChildViewById(R.id.textQue, view);
                        if (questionView != null) {
                           ConstraintLayout root = (ConstraintLayout) view;
                           CropItemBinding binding = new CropItemBinding(root, spinner, questionView, 17, 0);
                           return new AutoCompleteViewHolder(binding);
                        }
                     } else {
                        missingId = R.id.spinner;
                     }
                     String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                     throw new NullPointerException(message);
                  }
                  View view = LayoutHelper.inflate(parent, R.layout.layout_question_type2, parent, false);
                  EditText answerView = (EditText) ViewFinder.findChildViewById(R.id.textNote, view);
                  if (answerView != null) {
                     TextView questionView = (TextView) ViewFinder.findChildViewById(R.id.textQue, view);
                     if (questionView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        FormRowBinding binding = new FormRowBinding(root, answerView, questionView, 0);
                        return new QuestionViewHolder(binding);
                     }
                  } else {
                     missingId = R.id.textNote;
                  }
                  String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
               View view = LayoutHelper.inflate(parent, R.layout.layout_question_type1, parent, false);
               RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(R.id.radioGroup, view);
               if (radioGroup != null) {
                  RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(R.id.radioNo, view);
                  if (radioNo != null) {
                     RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(R.id.radioYes, view);
                     if (radioYes != null) {
                        TextView questionView = (TextView) ViewFinder.findChildViewById(R.id.textQue, view);
                        if (questionView != null) {
                           ConstraintLayout root = (ConstraintLayout) view;
                           HeaderItemBinding binding = new HeaderItemBinding(root, radioGroup, radioNo, radioYes, questionView, 14);
                           return new GroupViewHolder(binding);
                        }
                     } else {
                        missingId = R.id.radioYes;
                     }
                  } else {
                     missingId = R.id.radioNo;
                  }
               } else {
                  missingId = R.id.radioGroup;
               }
               String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
               throw new NullPointerException(message);
            }
         case 1:
            {
               View view = m1_2.f(parent, "parent", R.layout.layout_category_list_cell, parent, false);
               ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageView, view);
               if (imageView != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingViewId = R.id.textProduct;
                  TextView productView = (TextView) ViewFinder.findChildViewById(R.id.textProduct, view);
                  if (productView != null) {
                     CellItemBinding binding = new CellItemBinding(root, imageView, productView, 0);
                     return new ItemViewHolder(binding);
                  }
               }
               String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
               throw new NullPointerException(message);
            }
         case 2:
            {
               View view = m1_2.f(parent, "parent", R.layout.layout_topic_cell, parent, false);
               int missingId = R.id.textLessonTitle;
               TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.textLessonTitle, view);
               if (titleView != null) {
                  missingId = R.id.view2;
                  View divider = ViewFinder.findChildViewById(R.id.view2, view);
                  if (divider != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     CropItemBinding binding = new CropItemBinding(root, titleView, divider);
                     return new TopicViewHolder(binding);
                  }
               }
               String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
               throw new NullPointerException(message);
            }
         case 3:
            {
               // Sub-type 0 inflates the brand cell and needs its image, shop layout, content,
               // description, title and divider views. Every other sub-type gets its binding from
               // n4_2.n.
               if (type == 0) {
                  View view = LayoutHelper.inflate(parent, R.layout.layout_about_brand_cell, parent, false);
                  ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imageView, view);
                  if (imageView != null) {
                     missingViewId = R.id.layShop;
                     ConstraintLayout shopLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layShop, view);
                     if (shopLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingViewId = R.id.textContent;
                        TextView contentView = (TextView) ViewFinder.findChildViewById(R.id.textContent, view);
                        if (contentView != null) {
                           missingViewId = R.id.textDescription;
                           TextView descriptionView = (TextView) ViewFinder.findChildViewById(R.id.textDescription, view);
                           if (descriptionView != null) {
                              missingViewId = R.id.textTitle;
                              TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.textTitle, view);
                              if (titleView != null) {
                                 missingViewId = R.id.view;
                                 View divider = ViewFinder.findChildViewById(R.id.view, view);
                                 if (divider != null) {
                                    android.support.v4.media.b_2 binding = new android.support.v4.media.b_2(root,
                                            imageView, shopLayout, root, contentView, descriptionView, titleView, divider, 7);
                                    return new MediaViewHolder(binding);
                                 }
                              }
                           }
                        }
                     }
                  }
                  String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId));
                  throw new NullPointerException(message);
               }
               n4_2 binding = n4_2.n(LayoutInflater.from(parent.getContext()), parent);
               return new SecondaryToolbarViewHolder(binding);
            }
         case 4:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_article_dept, parent, false);
               // The department and article lists require source to implement the listener
               // interface cast here, because every holder they create receives it.
               ArticleDepartmentListener listener = (ArticleDepartmentListener) this.source;
               return new ArticleDeptViewHolder(view, listener);
            }
         case 5:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_article, parent, false);
               ArticleActions listener = (ArticleActions) this.source;
               return new ArticleHolder(view, listener);
            }
         case 6:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_attachment_dialog, parent, false);
               return new AttachmentViewHolder(view);
            }
         case 7:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_conversation, parent, false);
               // The conversation holder also takes source as ArticleActions, so a type 7 adapter
               // needs such a listener in source.
               ArticleActions listener = (ArticleActions) this.source;
               return new ConversationViewHolder(view, listener);
            }
         case 8:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_timeslot, parent, false);
               return new TimeslotViewHolder(view);
            }
         case 9:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_dialog_layout, parent, false);
               return new DepartmentViewHolder(view);
            }
         case 10:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_widget_articles_item, parent, false);
               return new ArticleHolder2(view);
            }
         case 11:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_widget_links_item, parent, false);
               return new LinkCardHolder(view);
            }
         default:
            {
               View view = LayoutHelper.inflate(parent, R.layout.siq_item_timezone, parent, false);
               // The time zone holder keeps this adapter, so binding can later read the default
               // zone ID and the fragment through it.
               return new TimezoneViewHolder(this, view);
            }
      }
   }

   /** The conversations list's refresh: the rows are replaced, as setItems does. */
   public final void update(ArrayList list) {
      setItems(list);
   }

   /**
    * Stores the given list itself, not a copy, and redraws every row with notifyDataSetChanged.
    * Passing null makes types 4 to 11 report 0 rows.
    */
   public final void setItems(ArrayList list) {
      this.items = list;
      this.notifyDataSetChanged();
   }

   /**
    * Lesson list (type 2): the activity is kept in source, and the rows are the lessons numbered
    * by the binder.
    */
   public MultiTypeAdapter(PackageDetailActivity activity, ArrayList list) {
      this.viewType = 2;
      this.source = activity;
      this.items = list;
   }

   /**
    * Category grid (type 1): the listener is kept in source, and clicks report the row position
    * with code 29.
    */
   public MultiTypeAdapter(ArrayList categoryList, androidx.fragment.app.k_2 listener) {
      this.viewType = 1;
      this.items = categoryList;
      this.source = listener;
   }

   /**
    * Product detail sections (type 3): the entries are section titles, and the product supplies
    * their content and may be null.
    */
   public MultiTypeAdapter(ArrayList specificationList, Product product) {
      this.viewType = 3;
      this.items = specificationList;
      this.source = product;
   }

   /**
    * Survey (type 0): list holds the QuestionItems and listData holds previously saved
    * FeedbackItems. An empty listData means nothing is restored and dropdowns preselect their
    * first option.
    */
   public MultiTypeAdapter(ArrayList list, ArrayList listData) {
      this.viewType = 0;
      this.items = list;
      this.source = listData;
   }

   /**
    * Chat card lists: the message holder goes into both source and holder, and the view type is
    * supplied by the caller.
    */
   public MultiTypeAdapter(BaseChatMessageViewHolder messageHolder, ArrayList list, int viewType) {
      this.viewType = viewType;
      this.source = messageHolder;
      this.items = list;
      this.holder = messageHolder;
   }
}
