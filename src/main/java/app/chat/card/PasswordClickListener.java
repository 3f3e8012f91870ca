/*
 * Click handler for a PasswordInputHolder, where the action code picks the behaviour: 0 switches
 * the password between masked and plain display, and any other value checks and submits it.
 * Submitting sends the text through the holder's chat handler with a masked display string, then
 * clears the stored input.
 */
package app.chat.card;

import android.graphics.PorterDuff;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.chat.ChatFragment;
import app.visitor.ThemeUtils;

import com.criyagen.R;

import java.util.Hashtable;

public final class PasswordClickListener implements View.OnClickListener {

    public final int action;
    public final PasswordInputHolder holder;

    public PasswordClickListener(PasswordInputHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // A null transformation means the text is shown plainly, so this branch masks it
                // and shows the visibility icon.
                if (holder.passwordEdit.getTransformationMethod() == null) {
                    holder.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end after the transformation changes.
                    holder.passwordEdit.setSelection(holder.passwordEdit.getText().length());
                    holder.visibilityIcon.setImageDrawable(holder.visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility));
                } else {
                    holder.passwordEdit.setTransformationMethod(null);
                    holder.passwordEdit.setSelection(holder.passwordEdit.getText().length());
                    holder.visibilityIcon.setImageDrawable(holder.visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility_off));
                }
                // Tints the new drawable after each swap, since it arrives without the theme
                // colour.
                holder.visibilityIcon.setColorFilter(ThemeUtils.getThemeColor(holder.visibilityIcon.getContext(), R.attr.siq_chat_password_visibility_iconcolor), PorterDuff.Mode.SRC_ATOP);
                break;
            default:
                // Null or empty input shows the error and returns without sending anything.
                if (holder.passwordEdit == null || holder.passwordEdit.getText() == null
                ||  holder.passwordEdit.getText().length() <= 0) {
                    holder.errorView.setVisibility(View.VISIBLE);
                    holder.errorView.setText(R.string.livechat_widgets_input_password_error);
                    return;
                } else {
                    Hashtable hs = new Hashtable();
                    hs.put("type", "name");
                    // Stores the Editable itself, not a String copy of it.
                    hs.put("value", holder.passwordEdit.getText());
                    ((ChatFragment) holder.chatActions).routeChatMessage("********", hs);
                    // Clears the stored input so a later bind does not put the password back into
                    // the field.
                    holder.cardState.extras = null;
                    break;
                }
        }
    }

}
