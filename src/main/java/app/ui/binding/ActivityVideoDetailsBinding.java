package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

/**
 * View binding of activity_video_details: back, share, the video, its title and description, the
 * comment count (price, as its handler reads it), the comment list, the comment input and send.
 */
public final class ActivityVideoDetailsBinding {
    public final LinearLayout root;
    public final ImageView imgBack;
    public final ImageView imgShare;
    public final WebView player;
    public final TextView videoTitle;
    public final TextView videoDescription;
    public final TextView price;
    public final RecyclerView recComments;
    public final EditText commentInput;
    public final ImageView btnSend;

    private ActivityVideoDetailsBinding(View root) {
        this.root = (LinearLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.imgShare = root.findViewById(R.id.imgShare);
        this.player = root.findViewById(R.id.player);
        this.videoTitle = root.findViewById(R.id.videoTitle);
        this.videoDescription = root.findViewById(R.id.videoDescription);
        this.price = root.findViewById(R.id.textComments);
        this.recComments = root.findViewById(R.id.recComments);
        this.commentInput = root.findViewById(R.id.commentInput);
        this.btnSend = root.findViewById(R.id.btnSend);
    }

    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityVideoDetailsBinding(inflater.inflate(R.layout.activity_video_details, null, false));
    }

    /** The same views as the row click handlers read them: subtitle (title), title (description), nameField (input). */
    public CartItemBinding asCartItemBinding() {
        return new CartItemBinding(root, null, videoDescription, videoTitle, null, null, price, commentInput,
                null, null, null, null, null, null, 2);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
