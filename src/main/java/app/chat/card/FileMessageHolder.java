package app.chat.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;

import app.chat.ui.MessageAdapter;
import callbacks.CardCallbacks;
import app.util.CommonUtils;
import downloads.ButtonBuilder;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import coroutine.dispatch.ServerUrls;
import app.visitor.ThemeUtils;
import app.util2.MultiHandler;
import app.chat2.ChatUtils;
import app.chat2.FileUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/**
 * View holder for a file attachment bubble. Colours depend on which side the bubble is on, and
 * each bind sets the action area to a download, cancel, resend or open state.
 */
public final class FileMessageHolder extends BaseChatMessageViewHolder {
   public final TextView fileExtView;
   public final TextView fileNameView;
   public final TextView fileSizeView;
   public final RelativeLayout downloadButton;
   public final CardCallbacks actionListener;
   public final RelativeLayout iconParent;
   public final ImageView actionIcon;
   public final CircularProgressView progressView;
   public final RelativeLayout fileParent;
   public final TextView commentView;

   public FileMessageHolder(View root, boolean dblTapClose, CardCallbacks listener) {
      super(root, dblTapClose);
      actionListener = listener;
      LinearLayout base = root.findViewById(R.id.siq_msg_att_view);
      // Width is capped at the suggestion max width. -2 is LayoutParams.WRAP_CONTENT, so the
      // height follows the content.
      base.setLayoutParams(new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2));
      ImageView fileIcon = root.findViewById(R.id.siq_att_icon);
      fileNameView = root.findViewById(R.id.siq_att_name);
      fileNameView.setTypeface(CommonUtils.boldTypeface);
      fileSizeView = root.findViewById(R.id.siq_att_size);
      fileSizeView.setTypeface(CommonUtils.regularTypeface);
      downloadButton = root.findViewById(R.id.siq_att_download_button);
      iconParent = root.findViewById(R.id.siq_att_icon_parent);
      actionIcon = root.findViewById(R.id.siq_att_action_icon);
      progressView = root.findViewById(R.id.siq_att_progressbar);
      fileParent = root.findViewById(R.id.siq_fileparent);
      fileExtView = root.findViewById(R.id.siq_att_file_ext);
      fileExtView.setTypeface(CommonUtils.regularTypeface);
      View fileSep = root.findViewById(R.id.siq_att_file_dot_separator);
      commentView = root.findViewById(R.id.siq_att_comment);
      commentView.setTypeface(CommonUtils.regularTypeface);
      commentView.setTextColor(ThemeUtils.getThemeColor(commentView.getContext(), android.R.attr.textColorPrimary));
      Context context = fileNameView.getContext();
      Context ctx;
      int themeColor;
      // dblTapClose selects the operator theme attributes, otherwise the visitor ones. Both
      // branches theme the same views, so a view added to one branch must be added to the other.
      if (dblTapClose) {
         fileNameView.setTextColor(ThemeUtils.getThemeColor(context, R.attr.siq_chat_filename_textcolor_operator));
         fileSizeView.setTextColor(ThemeUtils.getThemeColor(fileNameView.getContext(), R.attr.siq_chat_filesize_textcolor_operator));
         fileExtView.setTextColor(ThemeUtils.getThemeColor(fileNameView.getContext(), R.attr.siq_chat_filetype_textcolor_operator));
         fileSep.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(fileNameView.getContext(),
                 R.attr.siq_chat_file_separatorcolor_operator)));
         downloadButton.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(downloadButton.getContext(),
                 R.attr.siq_chat_file_actionicon_backgroundcolor_operator)));
         actionIcon.setColorFilter(ThemeUtils.getThemeColor(actionIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_operator));
         progressView.setColor(ThemeUtils.getThemeColor(progressView.getContext(), R.attr.siq_chat_file_actioniconcolor_operator));
         fileIcon.setImageDrawable(ChatUtils.getTintedDrawable(fileIcon.getContext(), R.drawable.salesiq_message_file,
                 ThemeUtils.getThemeColor(fileIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_operator)));
         iconParent.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(iconParent.getContext(),
                 R.attr.siq_chat_file_actionicon_backgroundcolor_operator)));
         ctx = fileParent.getContext();
         themeColor = R.attr.siq_chat_message_backgroundcolor_operator;
      } else {
         fileNameView.setTextColor(ThemeUtils.getThemeColor(context, R.attr.siq_chat_filename_textcolor_visitor));
         fileSizeView.setTextColor(ThemeUtils.getThemeColor(fileNameView.getContext(), R.attr.siq_chat_filesize_textcolor_visitor));
         fileExtView.setTextColor(ThemeUtils.getThemeColor(fileNameView.getContext(), R.attr.siq_chat_filetype_textcolor_visitor));
         fileSep.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(fileNameView.getContext(),
                 R.attr.siq_chat_file_separatorcolor_visitor)));
         downloadButton.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(downloadButton.getContext(),
                 R.attr.siq_chat_file_actionicon_backgroundcolor_visitor)));
         actionIcon.setColorFilter(ThemeUtils.getThemeColor(actionIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_visitor));
         progressView.setColor(ThemeUtils.getThemeColor(progressView.getContext(), R.attr.siq_chat_file_actioniconcolor_visitor));
         fileIcon.setImageDrawable(ChatUtils.getTintedDrawable(fileIcon.getContext(), R.drawable.salesiq_message_file,
                 ThemeUtils.getThemeColor(fileIcon.getContext(), R.attr.siq_chat_file_actioniconcolor_visitor)));
         iconParent.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(iconParent.getContext(),
                 R.attr.siq_chat_file_actionicon_backgroundcolor_visitor)));
         ctx = fileParent.getContext();
         themeColor = R.attr.siq_chat_message_backgroundcolor_visitor;
      }
      // The file row and the outer layout use the same background attribute, so the bubble reads
      // as one block.
      fileParent.setBackgroundColor(ThemeUtils.getThemeColor(ctx, themeColor));
      base.setBackground(ThemeUtils.createColorDrawable(ThemeUtils.getThemeColor(base.getContext(), themeColor)));
      commentView.setBackgroundColor(ThemeUtils.getThemeColor(commentView.getContext(), R.attr.siq_backgroundcolor));
      BaseChatMessageViewHolder.enableLinks(commentView);
   }

   @Override
   public final void bindMessage(ChatSession session, ChatMessage2 msg, boolean selected) {
      // The comment is hidden here and shown again only for statuses 23 and 20 when the message
      // has one, so a recycled holder never keeps an old comment.
      super.bindMessage(session, msg, selected);
      commentView.setVisibility(View.GONE);
      MessageMeta meta = msg.meta;
      String name = meta.fileName;
      fileNameView.setText(name);
      long size = meta.size;
      String formattedSize = ChatUtils.formatFileSize("" + size);
      fileSizeView.setText(formattedSize);
      String ext = null;
      Context c = fileExtView.getContext();

      try {
         // The extension is the text after the last dot, e.g. "a.tar.gz" gives "gz". A dot at
         // index 0 (".env") or a trailing dot gives no extension, and the default string is used.
         // A null name throws here; the exception is logged and the default is used.
         int dotIndex = name.lastIndexOf(".");
         if (dotIndex != -1 && dotIndex != 0) {
            int start = name.lastIndexOf(".") + 1;
            ext = name.substring(start);
         }
      } catch (Exception e) {
         ChatUtils.logException(e);
      }

      if (TextUtils.isEmpty(ext)) {
         ext = c.getString(R.string.livechat_messages_file_defaultextn);
      }

      fileExtView.setText(ext);
      int status = msg.status;
      View.OnClickListener downloadListener;
      // Statuses 23 and 20 take the open or download path. Statuses 5 and 25 show the cancel or
      // resend control.
      if (status != 23 && status != 20) {
         if (status == 5 || status == 25) {
            fileParent.setOnClickListener(null);
            downloadButton.setVisibility(View.VISIBLE);
            iconParent.setVisibility(View.GONE);
            // The cancel state needs a status other than 25 and MultiHandler still tracking
            // meta.url. Otherwise the resend icon is shown.
            if (msg.status != 25 && MultiHandler.getInstance().containsName(meta.url)) {
               actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
               progressView.setVisibility(View.VISIBLE);
               iconParent.setVisibility(View.GONE);
               if (!progressView.d) {
                  progressView.setIndeterminate(true);
               }

               MultiHandler handler = MultiHandler.getInstance();
               ProgressListener progressListener = new ProgressListener(this, 0);
               // The listener is stored under meta.url and replaces any earlier one for that key,
               // so progress reaches whichever holder bound this message last.
               if (handler.containsName(meta.url)) {
                  ((Map) handler.callbacks).put(meta.url, progressListener);
               }
               downloadListener = new ActionClickListener(this, meta, session, msg, selected, 1);
            } else {
               actionIcon.setImageResource(R.drawable.salesiq_vector_resend);
               progressView.setVisibility(View.GONE);
               downloadListener = new MultiActionClickListener(this, session, msg, meta, 1);
            }

            actionIcon.setOnClickListener(downloadListener);
         }
      } else {
         String comment = meta.comment;
         if (comment != null) {
            commentView.setVisibility(View.VISIBLE);
            MessageAdapter.setLinkedText(commentView, comment, isIncoming);
         }

         // The local copy is located by file name and send time. It counts as complete once its
         // length reaches meta.size; e.g. 2048 of 4096 bytes still shows the download button.
         File chatFileEnsured = FileUtils.ensureFile(FileUtils.getChatFile(name, msg.sendTime));
         long fileSize = chatFileEnsured.length();
         if (fileSize >= size) {
            downloadButton.setVisibility(View.GONE);
            iconParent.setVisibility(View.VISIBLE);
            actionIcon.setImageDrawable(actionIcon.getContext().getResources().getDrawable(R.drawable.salesiq_fileicon));
            downloadListener = new ClickHandler(4, this, chatFileEnsured);
         } else {
            String baseUrl = ServerUrls.getBaseUrl();
            String fmt = "/visitor/v2/%1$s/conversations/%2$s/download";
            // Builds base +
            // "/visitor/v2/<visitorId>/conversations/<conversationId>/download?url=<meta.url>&file_size=<size>".
            // meta.url is appended as it is; only the file name below is URL-encoded.
            String url = m1_2.r(baseUrl + String.format(fmt, ChatUtils.getVisitorId(), session.conversationId), "?url=")
                    .append(meta.url)
                    .append("&file_size=")
                    .append(size)
                    .toString();

            try {
               // The finished string is the key checked in pendingUrls and stored in callbacks.
               // Any change to how it is built must give the same string for the same message.
               String encodedName = URLEncoder.encode(name, "UTF-8");
               url = url + "&file_name=" + encodedName;
            } catch (Exception e) {
               ChatUtils.logException(e);
            }

            downloadButton.setVisibility(View.VISIBLE);
            iconParent.setVisibility(View.GONE);
            // If the URL is not pending, the download arrow is shown and both the button and the
            // row start the download. The early return keeps the row listener at the end from
            // overwriting the one set here.
            if (!((ArrayList) ButtonBuilder.getInstance().pendingUrls).contains(url)) {
               actionIcon.setImageResource(R.drawable.salesiq_download_arrow);
               progressView.setVisibility(View.GONE);
               ButtonClickListener btnListener1 = new ButtonClickListener(this, url, meta, msg, session, selected, 0);
               downloadButton.setOnClickListener(btnListener1);
               ButtonClickListener btnListener2 = new ButtonClickListener(this, url, meta, msg, session, selected, 1);
               fileParent.setOnClickListener(btnListener2);
               return;
            }

            actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
            progressView.setVisibility(View.VISIBLE);
            if (!progressView.d) {
               progressView.setIndeterminate(true);
            }

            ButtonBuilder buttonBuilder = ButtonBuilder.getInstance();
            // Registering under this URL replaces any earlier holder's task for it, so updates
            // reach the current binding.
            ViewUpdateTask updateTask = new ViewUpdateTask(this, session, msg, selected, 0);
            ((Map) buttonBuilder.callbacks).put(url, updateTask);
            downloadListener = new ActionClickListener(this, url, session, msg, selected, 0);
            downloadButton.setOnClickListener(downloadListener);
            // Cleared so the row gets a null listener below. While downloading, only the button
            // reacts to clicks.
            downloadListener = null;
         }

         fileParent.setOnClickListener(downloadListener);
      }

   }
}
