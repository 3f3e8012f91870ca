/*
 * Binds a card that asks for a phone number: the card text, an optional image and, when the
 * message is active and its card has a form field, a country code box, a number field and a send
 * button. The typed number and code live in the adapter's extras table under "value" and "ccode".
 * onTextChanged writes them and bindMessage reads them back, so input outlives recycling. With
 * nothing saved, the default code comes from the network country, then the device locale, looked
 * up in a static dialling-code table parsed on first use. Bind then validates the shown number and
 * sets the card's width.
 */
package app.chat.card;

import android.graphics.drawable.GradientDrawable;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.card.ActionHandler;
import callbacks.CardCallbacks;
import app.chat.ui.MessageAdapter;
import app.chat2.ChatUtils;
import app.imageload.ImageLoaderKt;
import app.message.ChatCard;
import app.message.ChatMessage2;
import app.message.ChatSession;
import app.task.RunnableTask;
import app.visitor.ThemeUtils;
import app.util.CommonUtils;
import views.ViewUtils;

import com.criyagen.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Implements TextWatcher so the number field reports its own edits back to this holder.
 */
public final class PhoneInputViewHolder extends BaseChatMessageViewHolder implements TextWatcher {
    public final ActionHandler cardCallbacks;
    public final ImageView cardImage;
    public final TextView cardText;
    /**
     * The same adapter as inputState. Its extras table carries the typed number and country code
     * between binds and may be null until the first edit.
     */
    public final MessageAdapter chatHelper;
    /** The adapter that keeps the typed input, and the chat screen, as the card's send reads them. */
    public final MessageAdapter inputState;
    public final callbacks.ChatActionHandler chatActions;
    public final ImageView countryCodeDropdown;
    public final LinearLayout countryCodeParent;
    public final TextView countryCodeText;
    public final TextView errorView;
    public final LinearLayout inputContainer;
    public final CardCallbacks listener;
    public final EditText phoneEditText;
    public final LinearLayout phoneParent;
    public final RelativeLayout sendButton;

    public PhoneInputViewHolder(View view, boolean incoming, ActionHandler actionHandler, MessageAdapter messageAdapter, CardCallbacks cardCallbacks) {
        super(view, incoming);
        this.cardCallbacks = actionHandler;
        this.chatHelper = messageAdapter;
        this.inputState = messageAdapter;
        // The action handler is also cast to ChatActionHandler, so the object passed in must
        // implement both types.
        this.chatActions = (callbacks.ChatActionHandler) actionHandler;
        this.listener = cardCallbacks;
        this.inputContainer = (LinearLayout) view.findViewById(R.id.siq_chat_card_type_input_phone);
        // Starts at the suggestion width with wrapped height (-2 is WRAP_CONTENT); bindMessage
        // replaces these params on every bind.
        this.inputContainer.setLayoutParams(new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2));
        this.cardImage = (ImageView) view.findViewById(R.id.siq_chat_card_image);
        this.cardText = (TextView) view.findViewById(R.id.siq_chat_card_text);
        this.countryCodeParent = (LinearLayout) ViewUtils.findTypefacedView(this.cardText, CommonUtils.regularTypeface, this.cardText, view, R.id.siq_chat_card_input_ccode);
        this.countryCodeText = (TextView) view.findViewById(R.id.siq_chat_card_input_ccode_text);
        this.countryCodeText.setTypeface(CommonUtils.regularTypeface);
        this.countryCodeDropdown = (ImageView) view.findViewById(R.id.siq_chat_card_input_ccode_dropdown);
        this.phoneEditText = (EditText) view.findViewById(R.id.siq_chat_card_input_phone_edittext);
        // Registering here means the setText calls in bindMessage also fire onTextChanged and
        // afterTextChanged, not only user typing.
        this.phoneEditText.addTextChangedListener(this);
        // Whenever the phone input is shown, bindMessage replaces this rounded background with a
        // drawable rounded only on its right corners.
        this.phoneEditText.setBackground(ThemeUtils.createRoundedBackground(ThemeUtils.resolveThemeColor(this.phoneEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor), CommonUtils.dpToPx(4.0F), 0, 0));
        this.phoneEditText.setTypeface(CommonUtils.regularTypeface);
        this.phoneParent = (LinearLayout) view.findViewById(R.id.siq_chat_card_input_phone_parent);
        this.sendButton = (RelativeLayout) view.findViewById(R.id.siq_chat_card_input_send_button);
        this.errorView = (TextView) view.findViewById(R.id.siq_chat_card_input_errorview);
        this.errorView.setTypeface(CommonUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(ChatSession chatSession, ChatMessage2 chatMessage, boolean active) {
        super.bindMessage(chatSession, chatMessage, active);
        MessageAdapter.setLinkedText(this.cardText, chatMessage.text, this.isIncoming);
        this.cardText.setMaxWidth(BaseChatMessageViewHolder.getSuggestionMaxWidth() - CommonUtils.dpToPx(28.0F));
        this.countryCodeDropdown.setColorFilter(ThemeUtils.resolveThemeColor(this.countryCodeDropdown.getContext(), R.attr.siq_dropdown_downarrow_iconcolor));
        ChatCard chatCard = chatMessage.msgMeta;
        boolean wrapContent = false;
        boolean noImage = true;
        // The image appears only when the metadata, its rich card and the card's image are all
        // present.
        if (chatCard == null || chatCard.richCard == null || chatCard.richCard.image == null) {
            this.cardImage.setVisibility(View.GONE);
        } else {
            noImage = false;
            this.cardImage.setVisibility(View.VISIBLE);
            ImageLoaderKt.showImageWithSize(this.cardImage, chatCard.richCard.image, 12.0f);
        }
        // The click handler is attached even when the image is hidden.
        this.cardImage.setOnClickListener(new ClickHandler(25, this, chatMessage));
        if (!active || chatCard == null || chatCard.formField == null) {
            this.phoneParent.setVisibility(View.GONE);
            // Without the phone input the card only wraps its content when there is no image
            wrapContent = noImage;
        } else {
            this.phoneParent.setVisibility(View.VISIBLE);
            this.phoneEditText.setHint(chatCard.formField.placeholder);
            // extras stays null until onTextChanged has run once for this adapter.
            Hashtable hashtable = this.chatHelper.extras;
            String countryCode = null;
            String savedValue;
            String savedCountryCode;
            if (hashtable != null) {
                // These keys must match the ones written in onTextChanged.
                savedValue = (String) hashtable.get("value");
                savedCountryCode = (String) hashtable.get("ccode");
            } else {
                savedCountryCode = null;
                savedValue = null;
            }
            // Fetched before the branch so the country code handler below gets the list whether or
            // not a number was restored.
            ArrayList countryCodes = CommonUtils.getCountryCodes();
            if (savedValue == null || savedValue.length() <= 0) {
                // Clearing the field fires onTextChanged, which stores an empty value together
                // with the country code text shown before this bind updates it.
                this.phoneEditText.setText(null);
                String country = null;
                try {
                    // "phone" is the TELEPHONY_SERVICE name. getNetworkCountryIso reports a
                    // lowercase two-letter code, which is why the lookup below upper-cases it.
                    TelephonyManager telephonyManager = (TelephonyManager) this.phoneEditText.getContext().getSystemService("phone");
                    country = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
                    // Fall back to the device locale when the network country is unknown
                    if (country == null || country.length() == 0) {
                        country = this.phoneEditText.getContext().getResources().getConfiguration().locale.getCountry();
                    }
                    ChatUtils.log("Current locale: " + country);
                } catch (Exception e) {
                    // Any failure here is only logged, leaving country as whatever was assigned
                    // before the throw, possibly null.
                    ChatUtils.logException(e);
                }
                // dataCache is static, so this table of two-letter country codes to dialling code
                // strings is parsed once and shared by every holder.
                if (CommonUtils.dataCache == null) {
                    CommonUtils.dataCache = (Hashtable) CommonUtils.parseJsonValue("{\"TL\":\"+670\",\"TK\":\"+690\",\"TJ\":\"+992\",\"TH\":\"+66\",\"TG\":\"+228\",\"GY\":\"+592\",\"TD\":\"+235\",\"TC\":\"+1-649\",\"GW\":\"+245\",\"GU\":\"+1-671\",\"GT\":\"+502\",\"GR\":\"+30\",\"GQ\":\"+240\",\"GP\":\"+590\",\"SZ\":\"+268\",\"SY\":\"+963\",\"GN\":\"+224\",\"SX\":\"+599\",\"GM\":\"+220\",\"GL\":\"+299\",\"SV\":\"+503\",\"ST\":\"+239\",\"GI\":\"+350\",\"SS\":\"+211\",\"GH\":\"+233\",\"SR\":\"+597\",\"GG\":\"+44-1481\",\"GF\":\"+594\",\"GE\":\"+995\",\"GD\":\"+1-473\",\"SO\":\"+252\",\"SN\":\"+221\",\"SM\":\"+378\",\"GB\":\"+44\",\"SL\":\"+232\",\"GA\":\"+241\",\"SK\":\"+421\",\"SJ\":\"+47\",\"SI\":\"+386\",\"SH\":\"+290\",\"SG\":\"+65\",\"SE\":\"+46\",\"SD\":\"+249\",\"SC\":\"+248\",\"SB\":\"+677\",\"SA\":\"+966\",\"FR\":\"+33\",\"FO\":\"+298\",\"FM\":\"+691\",\"RW\":\"+250\",\"FK\":\"+500\",\"FJ\":\"+679\",\"RU\":\"+7\",\"FI\":\"+358\",\"RS\":\"+381\",\"RO\":\"+40\",\"RE\":\"+262\",\"ET\":\"+251\",\"ES\":\"+34\",\"ER\":\"+291\",\"EH\":\"+212\",\"EG\":\"+20\",\"EE\":\"+372\",\"EC\":\"+593\",\"DZ\":\"+213\",\"QA\":\"+974\",\"DO\":\"+1-809\",\"PY\":\"+595\",\"DM\":\"+1-767\",\"PW\":\"+680\",\"DK\":\"+45\",\"DJ\":\"+253\",\"PT\":\"+351\",\"PS\":\"+970\",\"PR\":\"+1-787\",\"DE\":\"+49\",\"PN\":\"+870\",\"PM\":\"+508\",\"PL\":\"+48\",\"PK\":\"+92\",\"PH\":\"+63\",\"PG\":\"+675\",\"CZ\":\"+420\",\"PF\":\"+689\",\"CY\":\"+357\",\"PE\":\"+51\",\"CX\":\"+61\",\"CW\":\"+599\",\"CV\":\"+238\",\"CU\":\"+53\",\"PA\":\"+507\",\"CR\":\"+506\",\"CO\":\"+57\",\"CN\":\"+86\",\"CM\":\"+237\",\"CL\":\"+56\",\"CK\":\"+682\",\"CI\":\"+225\",\"CH\":\"+41\",\"CG\":\"+242\",\"CF\":\"+236\",\"CD\":\"+243\",\"CC\":\"+61\",\"OM\":\"+968\",\"CA\":\"+1\",\"BZ\":\"+501\",\"BY\":\"+375\",\"BW\":\"+267\",\"BT\":\"+975\",\"BS\":\"+1-242\",\"BR\":\"+55\",\"BQ\":\"+599\",\"BO\":\"+591\",\"NZ\":\"+64\",\"BN\":\"+673\",\"BM\":\"+1-441\",\"BL\":\"+590\",\"BJ\":\"+229\",\"NU\":\"+683\",\"BI\":\"+257\",\"BH\":\"+973\",\"BG\":\"+359\",\"NR\":\"+674\",\"BF\":\"+226\",\"BE\":\"+32\",\"NP\":\"+977\",\"BD\":\"+880\",\"NO\":\"+47\",\"BB\":\"+1-246\",\"BA\":\"+387\",\"NL\":\"+31\",\"ZW\":\"+263\",\"NI\":\"+505\",\"NG\":\"+234\",\"AZ\":\"+994\",\"NF\":\"+672\",\"NE\":\"+227\",\"AX\":\"+358-18\",\"AW\":\"+297\",\"NC\":\"+687\",\"ZM\":\"+260\",\"AU\":\"+61\",\"NA\":\"+264\",\"AT\":\"+43\",\"AS\":\"+1-684\",\"AR\":\"+54\",\"MZ\":\"+258\",\"AO\":\"+244\",\"MY\":\"+60\",\"AM\":\"+374\",\"MX\":\"+52\",\"AL\":\"+355\",\"MW\":\"+265\",\"MV\":\"+960\",\"MU\":\"+230\",\"ZA\":\"+27\",\"AI\":\"+1-264\",\"MT\":\"+356\",\"MS\":\"+1-664\",\"AG\":\"+1-268\",\"MR\":\"+222\",\"AF\":\"+93\",\"MQ\":\"+596\",\"AE\":\"+971\",\"MP\":\"+1-670\",\"AD\":\"+376\",\"MO\":\"+853\",\"MN\":\"+976\",\"MM\":\"+95\",\"ML\":\"+223\",\"MK\":\"+389\",\"YT\":\"+262\",\"MH\":\"+692\",\"MG\":\"+261\",\"MF\":\"+590\",\"ME\":\"+382\",\"MD\":\"+373\",\"MC\":\"+377\",\"MA\":\"+212\",\"LY\":\"+218\",\"YE\":\"+967\",\"LV\":\"+371\",\"LU\":\"+352\",\"LT\":\"+370\",\"LS\":\"+266\",\"LR\":\"+231\",\"LK\":\"+94\",\"LI\":\"+423\",\"LC\":\"+1-758\",\"LB\":\"+961\",\"LA\":\"+856\",\"KZ\":\"+7\",\"KY\":\"+1-345\",\"KW\":\"+965\",\"KR\":\"+82\",\"KP\":\"+850\",\"KN\":\"+1-869\",\"KM\":\"+269\",\"KI\":\"+686\",\"KH\":\"+855\",\"WS\":\"+685\",\"KG\":\"+996\",\"KE\":\"+254\",\"WF\":\"+681\",\"JP\":\"+81\",\"JO\":\"+962\",\"JM\":\"+1-876\",\"VU\":\"+678\",\"JE\":\"+44-1534\",\"VN\":\"+84\",\"VI\":\"+1-340\",\"VG\":\"+1-284\",\"VE\":\"+58\",\"VC\":\"+1-784\",\"VA\":\"+379\",\"IT\":\"+39\",\"IS\":\"+354\",\"IR\":\"+98\",\"IQ\":\"+964\",\"IO\":\"+246\",\"UZ\":\"+998\",\"IN\":\"+91\",\"UY\":\"+598\",\"IM\":\"+44-1624\",\"IL\":\"+972\",\"US\":\"+1\",\"IE\":\"+353\",\"ID\":\"+62\",\"UM\":\"+1\",\"UG\":\"+256\",\"UA\":\"+380\",\"HU\":\"+36\",\"HT\":\"+509\",\"HR\":\"+385\",\"TZ\":\"+255\",\"HN\":\"+504\",\"TW\":\"+886\",\"TV\":\"+688\",\"HK\":\"+852\",\"TT\":\"+1-868\",\"TR\":\"+90\",\"TO\":\"+676\",\"TN\":\"+216\",\"TM\":\"+993\"}");
                }
                // For example, a network code of "in" becomes "IN" and finds "+91". A code missing
                // from the table leaves countryCode null.
                if (country != null && CommonUtils.dataCache.containsKey(country.toUpperCase())) {
                    countryCode = (String) CommonUtils.dataCache.get(country.toUpperCase());
                }
                // A null, missing or blank code falls back to "+1".
                this.countryCodeText.setText((countryCode == null || countryCode.trim().length() == 0) ? "+1" : countryCode);
            } else {
                // Restoring the text fires onTextChanged, which saves the value again with the
                // country code text still showing. The saved code is written to the view only on
                // the next line.
                this.phoneEditText.setText(savedValue);
                // Places the cursor after the last character.
                this.phoneEditText.setSelection(this.phoneEditText.getText().toString().length());
                this.countryCodeText.setText(savedCountryCode);
            }
            // Posting defers RunnableTask until after this bind returns, on the view's UI queue.
            this.phoneEditText.post(new RunnableTask(4, this));
            String enteredText = this.phoneEditText.getText().toString().trim();
            // An empty field never shows an error; otherwise matches() must accept the whole
            // trimmed text. "+1 555-123-4567" passes through the optional prefix and the 3-3-4
            // groups, "9876543210" passes as 8 to 11 digits, and "12345" fails. This runs after
            // the setText calls above, whose afterTextChanged hid the error, so its result is what
            // stays on screen.
            showPhoneError(enteredText.length() > 0 ? !Pattern.compile("((?:\\+?\\d{1,3}[-. ]*)?(?:[(]?\\d{3}[-. )]*\\d{3}[-. ]*\\d{4,5}(?: *x\\d+)?|\\d{8,11}))").matcher(enteredText).matches() : false, chatCard);
            GradientDrawable gradientDrawable = new GradientDrawable();
            float dpToPx = (float) CommonUtils.dpToPx(3.0F);
            // Corner radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // this rounds only the send button's right corners, by 3dp.
            gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, dpToPx, dpToPx, dpToPx, dpToPx, 0.0f, 0.0f});
            gradientDrawable.setColor(ThemeUtils.resolveThemeColor(this.phoneEditText.getContext(), R.attr.colorAccent));
            androidx.core.view.ViewCompat.setBackground(this.sendButton, gradientDrawable);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            dpToPx = (float) CommonUtils.dpToPx(4.0F);
            // The number field gets the same right-side rounding at 4dp, in the card button
            // colour.
            gradientDrawable2.setCornerRadii(new float[]{0.0f, 0.0f, dpToPx, dpToPx, dpToPx, dpToPx, 0.0f, 0.0f});
            gradientDrawable2.setColor(ThemeUtils.resolveThemeColor(this.phoneEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor));
            androidx.core.view.ViewCompat.setBackground(this.phoneEditText, gradientDrawable2);
            GradientDrawable gradientDrawable3 = new GradientDrawable();
            dpToPx = (float) CommonUtils.dpToPx(4.0F);
            // The country code box is rounded on its left corners instead.
            gradientDrawable3.setCornerRadii(new float[]{dpToPx, dpToPx, 0.0f, 0.0f, 0.0f, 0.0f, dpToPx, dpToPx});
            gradientDrawable3.setColor(ThemeUtils.resolveThemeColor(this.phoneEditText.getContext(), R.attr.siq_chat_card_button_backgroundcolor));
            androidx.core.view.ViewCompat.setBackground(this.countryCodeParent, gradientDrawable3);
            // The send handler receives the card, whose formField is known to be non-null on this
            // branch.
            this.sendButton.setOnClickListener(new ClickHandler(26, this, chatCard));
            // The country code box's handler receives the list fetched above.
            this.countryCodeParent.setOnClickListener(new ClickHandler(27, this, countryCodes));
        }
        RelativeLayout.LayoutParams layoutParams;
        // Only an inactive or fieldless card with no image wraps its width. For example, an
        // inactive text-only card shrinks to its text, while any card with an image or a phone
        // input spans the suggestion width.
        if (wrapContent) {
            layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(BaseChatMessageViewHolder.getSuggestionMaxWidth(), -2);
        }
        this.inputContainer.setLayoutParams(layoutParams);
    }

    /**
     * Delegates unchanged to showPhoneError.
     */
    public final void showError(boolean showError, ChatCard chatCard) {
        showPhoneError(showError, chatCard);
    }

    /**
     * When showError is true, the card and its formField must be non-null, since the error list is
     * read from them. The first listed error is shown, or the built-in phone error string when the
     * list is null or empty. False just hides the view.
     */
    public final void showPhoneError(boolean showError, ChatCard chatCard) {
        if (showError) {
            this.errorView.setVisibility(View.VISIBLE);
            ArrayList arrayList = chatCard.formField.error;
            if (arrayList == null || arrayList.size() <= 0) {
                this.errorView.setText(R.string.livechat_messages_prechatform_traditional_phone_error);
            } else {
                this.errorView.setText(String.valueOf(arrayList.get(0)));
            }
        } else {
            this.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every edit, including programmatic setText. It creates the extras table on first use
     * and assigns it back to the adapter. The country code is captured only here, so a code
     * changed without a following text edit is not saved by this holder.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Hashtable hashtable = this.chatHelper.extras;
        if (hashtable == null) {
            hashtable = new Hashtable();
        }
        hashtable.put("value", charSequence.toString());
        hashtable.put("ccode", this.countryCodeText.getText().toString());
        this.chatHelper.extras = hashtable;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any edit clears the error; bindMessage re-checks the restored number after its own
        // setText calls.
        this.errorView.setVisibility(View.GONE);
    }

    /**
     * Nothing to do before a change; the method is required by TextWatcher.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
}
