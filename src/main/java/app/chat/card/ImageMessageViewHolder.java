/*
 * Shows an image or video attachment in a chat row and wires its taps. The constructor finds the
 * views, fixes the row width and colors the views by message direction. bindMessage resets the
 * reused views and labels the attachment. It then uses the message status to choose one of three
 * states: a file already stored on disk, a download that is offered or running, or an upload that
 * is running or waiting to be resent. Download state is shared through the ButtonBuilder
 * singleton's pending urls and listeners, keyed by the built download url. Upload state is shared
 * through the MultiHandler singleton, keyed by the meta url.
 */
package app.chat.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.criyagen.R;
import com.zoho.livechat.android.ui.customviews.CircularProgressView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.chat2.FileUtils;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.message.MessageMeta;
import app.util.CommonUtils;
import app.util2.MultiHandler;
import app.imageload.ImageLoaderKt;
import downloads.ButtonBuilder;
import callbacks.CardCallbacks;
import coroutine.dispatch.ServerUrls;
import app.visitor.ThemeUtils;

public final class ImageMessageViewHolder extends BaseChatMessageViewHolder {
    public final RelativeLayout imageParent;
    public final View blurView;
    public final ImageView attachmentImage;
    public final TextView attachmentDetailText;
    public final TextView commentText;
    public final CircularProgressView progressBar;
    public final RelativeLayout imageMiddleView;
    public final RelativeLayout imageActionView;
    public final ImageView actionImage;
    public final ImageView attachmentIcon;
    public final CardCallbacks listener;

    public ImageMessageViewHolder(View itemView, boolean isIncoming, CardCallbacks listener) {
        super(itemView, isIncoming);
        this.listener = listener;

        LinearLayout imageMsgView = itemView.findViewById(R.id.siq_msg_img_view);
        // The attachment column is as wide as BaseChatMessageViewHolder.getSuggestionMaxWidth()
        // instead of wrapping the image, so every attachment row has the same width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        imageMsgView.setLayoutParams(layoutParams);

        CardView bgCard = itemView.findViewById(R.id.siq_bg_card_view);

        imageParent = itemView.findViewById(R.id.siq_imageparent);
        attachmentImage = itemView.findViewById(R.id.siq_msg_att_img);
        blurView = itemView.findViewById(R.id.siq_msg_att_img_blur);
        imageMiddleView = itemView.findViewById(R.id.siq_msg_att_img_middleview);
        imageActionView = itemView.findViewById(R.id.siq_imgactionview);
        progressBar = itemView.findViewById(R.id.siq_img_progressbar);
        progressBar.setMaxProgress(20);
        actionImage = itemView.findViewById(R.id.siq_imgactionimage);
        commentText = itemView.findViewById(R.id.siq_img_comment);

        // Incoming rows use the operator border and icon colors with the primary text color.
        // Outgoing rows use the visitor colors with the inverse primary text color.
        if (isIncoming) {
            bgCard.setCardBackgroundColor(ThemeUtils.getAttrColor(bgCard.getContext(), R.attr.siq_chat_image_bordercolor_operator));

            actionImage.setColorFilter(ThemeUtils.getAttrColor(actionImage.getContext(), R.attr.siq_chat_image_actioniconcolor_operator));
            progressBar.setColor(ThemeUtils.getAttrColor(progressBar.getContext(), R.attr.siq_chat_image_actioniconcolor_operator));
            commentText.setTextColor(ThemeUtils.getAttrColor(commentText.getContext(), android.R.attr.textColorPrimary));
        } else {
            bgCard.setCardBackgroundColor(ThemeUtils.getAttrColor(bgCard.getContext(), R.attr.siq_chat_image_bordercolor_visitor));

            actionImage.setColorFilter(ThemeUtils.getAttrColor(actionImage.getContext(), R.attr.siq_chat_image_actioniconcolor_visitor));
            progressBar.setColor(ThemeUtils.getAttrColor(progressBar.getContext(), R.attr.siq_chat_image_actioniconcolor_visitor));
            commentText.setTextColor(ThemeUtils.getAttrColor(commentText.getContext(), android.R.attr.textColorPrimaryInverse));
        }

        enableLinks(commentText);

        commentText.setTypeface(CommonUtils.regularTypeface);

        RelativeLayout attachmentDetailParent = itemView.findViewById(R.id.siq_attachment_detail_parent);
        // SRC_ATOP recolors only the drawable's opaque pixels, so the background keeps its shape
        // while taking the theme color.
        attachmentDetailParent.getBackground().setColorFilter(ThemeUtils.getAttrColor(attachmentDetailParent.getContext(), R.attr.siq_chat_attachment_detail_backgroundcolor), PorterDuff.Mode.SRC_ATOP);
        attachmentIcon = itemView.findViewById(R.id.siq_attachment_icon);
        attachmentIcon.setColorFilter(Color.WHITE);
        attachmentDetailText = (TextView) itemView.findViewById(R.id.siq_attachment_detail_text);
        attachmentDetailText.setTextColor(ThemeUtils.getAttrColor(attachmentDetailText.getContext(), R.attr.siq_chat_attachment_detail_textcolor));
        attachmentDetailText.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 message, boolean userTyping) {
        super.bindMessage(chatSession, message, userTyping);

        // RecyclerView reuses holders, so every view that a branch below may show or wire is
        // hidden or cleared first. Without this, a recycled row could keep the spinner, blur or
        // resend tap from an earlier message.
        commentText.setVisibility(View.GONE);
        blurView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        imageMiddleView.setVisibility(View.GONE);
        actionImage.setOnClickListener(null);
        actionImage.setClickable(false);
        // The image box fills the width and is 70% of the suggestion width tall. For 300 px this
        // is 300 * 70 / 100 = 210 px, and integer division also gives 210 for 301 px.
        int imageWidth = BaseChatMessageViewHolder.getSuggestionMaxWidth() * 70 / 100;
        LinearLayout.LayoutParams imageRelativeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageWidth);
        imageParent.setLayoutParams(imageRelativeParams);

        MessageMeta messageMeta = message.meta;
        // Type 38 is checked before the content test, so it gets the video icon even if its
        // content mentions gif. Type 3 gets the image icon only when its content has no "gif". Any
        // other case keeps the icon from the previous bind.
        if (message.type == 38) {
            attachmentIcon.setImageDrawable(attachmentIcon.getContext().getResources().getDrawable(R.drawable.salesiq_vector_video));
        } else if (messageMeta.content.contains("gif")) {
            attachmentIcon.setImageDrawable(attachmentIcon.getContext().getResources().getDrawable(R.drawable.ic_gif_box_black));
        } else if (message.type == 3) {
            attachmentIcon.setImageDrawable(attachmentIcon.getContext().getResources().getDrawable(R.drawable.salesiq_vector_image));
        }
        // Concatenation turns the size into a decimal string for formatFileSize. This text remains
        // the detail unless a video duration replaces it below.
        String imageSize = ChatUtils.formatFileSize(messageMeta.size + "");
        attachmentDetailText.setText(imageSize);
        if (message.status == 23 || message.status == 20) {
            String comment = messageMeta.comment;
            if (comment != null) {
                commentText.setVisibility(View.VISIBLE);
                MessageAdapter.setLinkedText(commentText, comment, isIncoming);
            }

            // The file is looked up on disk under a name built from the file name and the send
            // time.
            String name = messageMeta.fileName;
            long time = message.sendTime;

            File file = FileUtils.getFile(FileUtils.getFileName(name, time));
            // File.length() is 0 for a file that does not exist, so a missing file goes to the
            // download branch unless the meta size is 0 or less.
            final long downloadLength = file.length();

            // The file is fully on disk: show it locally instead of offering a download
            if (downloadLength >= messageMeta.size) {
                if (message.type == 38) {
                    imageMiddleView.setVisibility(View.VISIBLE);
                    actionImage.setImageResource(R.drawable.salesiq_vector_play);
                    actionImage.setPadding(0, 0, 0, 0);

                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    Bitmap bitmap;
                    try {
                        mediaMetadataRetriever.setDataSource(attachmentImage.getContext(), Uri.fromFile(file));
                        bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
                    } finally {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Exception e) {
                            ChatUtils.logException(e);
                        }
                    }
                    attachmentImage.setImageBitmap(bitmap);
                    try {
                        // If the duration cannot be read, the failure is logged and the formatted
                        // size stays as the detail text.
                        attachmentDetailText.setText("" + ChatUtils.getMediaDuration(file));
                    } catch (Exception e) {
                        ChatUtils.logException(e);
                    }
                }
                ImageLoaderKt.loadImageWithSpinner(attachmentImage, file, null, 240);

                // Both the image and its action overlay get an ImageClickListener. The two
                // instances differ only in the trailing argument, 0 or 1.
                imageParent.setOnClickListener(new ImageClickListener(this, message, messageMeta, 0));
                imageActionView.setOnClickListener(new ImageClickListener(this, message, messageMeta, 1));
            } else {
                blurView.setVisibility(View.VISIBLE);
                imageMiddleView.setVisibility(View.VISIBLE);
                // This url is the key into ButtonBuilder's pending list and listener map, so it
                // must come out the same on every bind. For screen name "acme" and conversation
                // "42", the path is "/visitor/v2/acme/conversations/42/download", followed by the
                // meta url and size as query parameters.
                String url = ServerUrls.getServerUrl() + String.format("/visitor/v2/%1$s/conversations/%2$s/download", ChatUtils.getScreenName(), chatSession.conversationId) + "?url=" + messageMeta.url + "&file_size=" + messageMeta.size;

                String encodedFileName;
                try {
                    // Only the file name is URL-encoded, as UTF-8. If encoding throws, the failure
                    // is logged and the url continues without a file_name parameter.
                    encodedFileName = URLEncoder.encode(messageMeta.fileName, "UTF-8");
                    url = url + "&file_name=" + encodedFileName;
                } catch (Exception e) {
                    ChatUtils.logException(e);
                }

                // When the meta carries a base64 preview, it is decoded and shown under the blur.
                if (messageMeta.blurImage != null) {
                    byte[] blurImageByte = Base64.decode(messageMeta.blurImage, 0);
                    Bitmap blurImageBitmap = new WeakReference<>(BitmapFactory.decodeByteArray(blurImageByte, 0, blurImageByte.length)).get();
                    attachmentImage.setImageBitmap(blurImageBitmap);
                }

                // A download for this url is already running
                if (((ArrayList) ButtonBuilder.getInstance().pendingUrls).contains(url)) {
                    actionImage.setImageResource(R.drawable.salesiq_vector_cancel_light);
                    int padding = CommonUtils.dpToPx(4.0F);
                    actionImage.setPadding(padding, padding, padding, padding);
                    progressBar.setVisibility(View.VISIBLE);
                    if (!progressBar.d) {
                        progressBar.setIndeterminate(true);
                    }
                    ((Map) ButtonBuilder.getInstance().listeners).put(url, new ViewUpdateTask(this, chatSession, message, userTyping, 2));
                    imageActionView.setOnClickListener((new ActionClickListener(this, url, chatSession, message, userTyping, 4)));
                    imageParent.setOnClickListener(null);
                } else {
                    actionImage.setImageResource(R.drawable.salesiq_download_arrow);
                    actionImage.setPadding(0, 0, 0, 0);
                    // With no download running, both the overlay and the image start one through
                    // ImageDownloadClickListener, differing only in the trailing 0 or 1.
                    ImageDownloadClickListener actionClickListener3 = new ImageDownloadClickListener(this, url, messageMeta, message, chatSession, userTyping, 0);
                    imageActionView.setOnClickListener(actionClickListener3);
                    ImageDownloadClickListener imageClickListener = new ImageDownloadClickListener(this, url, messageMeta, message, chatSession, userTyping, 1);
                    imageParent.setOnClickListener(imageClickListener);
                }
            }
        } else if (message.status == 5 || message.status == 10 || message.status == 25) {
            // This branch builds the local file name from the create time, whereas the branch
            // above uses the send time. Drawable.createFromPath returns null for a file it cannot
            // read, which leaves the image empty.
            attachmentImage.setImageDrawable(Drawable.createFromPath(FileUtils.getFile(FileUtils.getFileName(messageMeta.fileName, message.createTime)).getAbsolutePath()));
            blurView.setVisibility(View.GONE);
            imageMiddleView.setVisibility(View.VISIBLE);
            imageParent.setOnClickListener(null);
            // Uploads still pending or running show their progress; the rest offer a resend
            if (message.status == 5 || message.status == 10 || (message.status != 25 && MultiHandler.getInstance().containsName(messageMeta.url))) {
                actionImage.setImageResource(MultiHandler.getInstance().containsName(messageMeta.url) ? R.drawable.ic_upload : R.drawable.salesiq_vector_cancel_light);
                int padding = CommonUtils.dpToPx(4.0F);
                actionImage.setPadding(padding, padding, padding, padding);
                progressBar.setVisibility(View.VISIBLE);
                if (!progressBar.d) {
                    progressBar.setIndeterminate(true);
                }
                MultiHandler multiHandler = MultiHandler.getInstance();
                // The ProgressListener is registered only while MultiHandler knows the meta url,
                // and put replaces an earlier listener for the same url.
                if (multiHandler.containsName(messageMeta.url)) {
                    ((Map) multiHandler.listeners).put(messageMeta.url, new ProgressListener(this, 2));
                }
            } else {
                actionImage.setImageResource(R.drawable.salesiq_vector_resend);
                int padding = CommonUtils.dpToPx(4.0F);
                actionImage.setPadding(padding, padding, padding, padding);
                progressBar.setVisibility(View.GONE);
                // The resend tap is set on actionImage itself, which is why the reset at the top
                // clears actionImage's listener and clickability on every bind.
                actionImage.setOnClickListener(new MultiActionClickListener(this, chatSession, message, messageMeta, 3));
            }
        }
    }
}
