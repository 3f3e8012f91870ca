/*
 * Routes each value emitted by the store-visit screen's LiveData requests into the activity's
 * views and fields. Each instance is bound to one StoreVisitActivity and a fixed mode. invoke
 * casts the value and passes it to handleResponse, whose switch on the same mode picks the branch.
 * Modes 0, 2 and 5 fill the bank, collection-mode and purpose lists and their dropdowns; mode 1
 * builds the cart adapter; mode 4 applies a loaded visit to the form; the remaining modes report
 * request outcomes through toasts or by finishing the activity. Mode 2 chains a visit-details
 * request observed by a new mode 4 handler, so a successful collection-mode load is already in
 * collectionModeList when mode 4 matches the visit's modeId against it.
 */
package app.listeners;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.observer.FunctionObserver;

import logging.Logger2;
import logging.LoggerHolder;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import app.common.PreferencesHelper;
import toast.ToastUtils;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.ItemsCategory;
import com.zallalia.data.model.Visit;
import com.zallalia.data.model.VisitCartBean;
import com.zallalia.data.model.VisitCategoryBean;
import com.zallalia.data.model.VisitSingleDataBean;
import com.zallalia.executive_UI.E_StoreVisit.StoreVisitActivity;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.bumptech.glide.Util;
import com.criyagen.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Single Function1 used as an observer callback for this activity. The mode chosen at construction
 * decides how each emitted value is handled. Mode 3 takes a PagedList. Every other mode takes
 * an ApiResult and is handled by handleResponse.
 */
public final class StoreVisitResponseHandler extends Lambda implements Function1 {
    /**
     * Every branch reads and writes this activity's binding and public fields directly, so the
     * handler must not outlive the activity it was built for.
     */
    public final StoreVisitActivity activity;
    /**
     * Fixed at construction; both invoke and handleResponse switch on it, so a new mode needs a
     * case in each or it falls to their default branches.
     */
    public final int mode;

    /**
     * Apart from modes 6, 7 and 8, a Success2 counts only when its BaseResponse errorcode is
     * exactly 0. A null errorcode or any other value ends the branch with no view change. Loading
     * values are ignored in every mode.
     */
    public final void handleResponse(ApiResult it) {
        final StoreVisitActivity this_ = this.activity;
        switch (this.mode) {
            case 0: {
                boolean isLoading = false;
                if (it instanceof Success2) {
                    boolean isSuccessCode;
                    // The response is cast to BaseResponse without a check, so a Success2 carrying
                    // another type throws ClassCastException here.
                    Integer errorcode = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode != null && errorcode.intValue() == 0) {
                        isSuccessCode = true;
                    } else {
                        isSuccessCode = false;
                    }
                    if (isSuccessCode) {
                        VisitCategoryBean categoryBean = (VisitCategoryBean) ((BaseResponse) ((Success2) it).response).getData();
                        if (categoryBean != null) {
                            List items = categoryBean.getItems();
                            if (items != null) {
                                // Items are appended; bankList is not cleared here, so each
                                // further successful emission adds its items after the ones
                                // already held.
                                this_.bankList.addAll(items);
                            }
                        }
                        ArrayList<ItemsCategory> arrayList = this_.bankList;
                        List strings = new ArrayList();
                        int i = 0;
                        // The first entry is preselected, both as shown text and as
                        // selectedBankId. An empty list leaves the previous text and id unchanged.
                        if (arrayList.size() > 0) {
                            this_.getBinding().textBank.setText(arrayList.get(0).getName());
                            this_.selectedBankId = arrayList.get(0).getId();
                        }
                        for (ItemsCategory item : arrayList) {
                            int index = i + 1;
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // String.valueOf turns a null name into the text "null" rather than
                            // skipping the entry, so list positions stay aligned with the adapter.
                            strings.add(String.valueOf(item.getName()));
                            i = index;
                        }
                        Context temContext = this_.getApplicationContext();
                        // If getApplicationContext returns null, setAdapter receives null and the
                        // field shows no suggestions.
                        ArrayAdapter itemsList = temContext != null ? new ArrayAdapter(temContext, R.layout.layout_spinner_item, strings) : null;
                        this_.getBinding().textBank.setAdapter(itemsList);
                        // The strings were added in list order, so adapter position n matches
                        // arrayList.get(n) for the listener that receives the same list.
                        this_.getBinding().textBank.setOnItemClickListener(new CategorySpinnerListener(this_, arrayList, 2));
                        return;
                    }
                    return;
                } else if (it instanceof ErrorResult) {
                    // An ErrorResult only goes to the shared logger here; the bank field keeps
                    // whatever it showed before.
                    Logger2 logger2 = LoggerHolder.logger;
                    String message = ((ErrorResult) it).exception;
                    logger2.log(new Object[0]);
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 1: {
                boolean hasItems;
                boolean isLoading = false;
                if (it instanceof Success2) {
                    boolean isSuccessCode;
                    Integer errorcode2 = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode2 != null && errorcode2.intValue() == 0) {
                        isSuccessCode = true;
                    } else {
                        isSuccessCode = false;
                    }
                    if (isSuccessCode) {
                        // cartItems is emptied on every successful response, even when the
                        // response then turns out to carry no items.
                        this_.cartItems.clear();
                        VisitCartBean visitCategory = (VisitCartBean) ((BaseResponse) ((Success2) it).response).getData();
                        List visitcat = visitCategory != null ? visitCategory.getItems() : null;
                        // A null bean, a null list and an empty list all count as no items; in
                        // that case the recycler keeps its previous adapter.
                        if (visitcat == null || visitcat.isEmpty()) {
                            hasItems = false;
                        } else {
                            hasItems = true;
                        }
                        if (hasItems) {
                            // A new CartAdapter replaces the old one on each response with items.
                            // It is stored in cartAdapter before being attached, so other activity
                            // code that reads cartAdapter reaches the same instance the recycler
                            // shows.
                            this_.cartAdapter = new CartAdapter(true, visitCategory.getItems(), new CartItemUpdateHandler(this_, 0), new CartItemUpdateHandler(this_, 1), 0);
                            this_.getBinding().recyclerCart.setAdapter(this_.cartAdapter);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (it instanceof ErrorResult) {
                    Logger2 logger2 = LoggerHolder.logger;
                    String message2 = ((ErrorResult) it).exception;
                    logger2.log(new Object[0]);
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 2: {
                if (it instanceof Success2) {
                    boolean isSuccessCode = false;
                    Integer errorcode3 = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode3 != null && errorcode3.intValue() == 0) {
                        isSuccessCode = true;
                    }
                    // A Success2 with a non-zero or null errorcode returns here, which also skips
                    // the visit-details request further down.
                    if (!isSuccessCode) {
                        return;
                    }
                    VisitCategoryBean categoryBean2 = (VisitCategoryBean) ((BaseResponse) ((Success2) it).response).getData();
                    if (categoryBean2 != null) {
                        List items2 = categoryBean2.getItems();
                        if (items2 != null) {
                            // Like bankList, collectionModeList is appended to and not cleared, so
                            // repeated emissions accumulate entries.
                            this_.collectionModeList.addAll(items2);
                        }
                    }
                    ArrayList<ItemsCategory> arrayList2 = this_.collectionModeList;
                    List strings2 = new ArrayList();
                    int i2 = 0;
                    // Unlike the bank and purpose lists, the first mode is preselected only when
                    // visitInfo is set; with visitInfo null the field stays empty until the user
                    // picks.
                    if (arrayList2.size() > 0 && this_.visitInfo != null) {
                        this_.getBinding().textCollectionMode.setText(arrayList2.get(0).getName());
                        this_.selectedModeId = arrayList2.get(0).getId();
                    }
                    for (ItemsCategory item2 : arrayList2) {
                        int index2 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        strings2.add(String.valueOf(item2.getName()));
                        i2 = index2;
                    }
                    Context temContext2 = this_.getApplicationContext();
                    ArrayAdapter itemsList2 = temContext2 != null ? new ArrayAdapter(temContext2, R.layout.layout_spinner_item, strings2) : null;
                    this_.getBinding().textCollectionMode.setAdapter(itemsList2);
                    // The listener keeps a reference to the same list, so positions in the
                    // dropdown resolve back to ItemsCategory entries.
                    this_.getBinding().textCollectionMode.setOnItemClickListener(new CategorySpinnerListener(this_, arrayList2, 0));
                }
                StoreVisitActivity storeVisitActivity = this_;
                // Runs for ErrorResult, Loading and successful responses alike; only a Success2
                // rejected by its errorcode returns before reaching it. Each run registers a new
                // observer with a mode 4 handler on the activity's lifecycle.
                storeVisitActivity.getViewModel().loadVisitDetails(this_, this_.visitId).observe(this_, new FunctionObserver(3, new StoreVisitResponseHandler(this_, 4)));
                return;
            }
            case 4: {
                String message4;
                boolean hasNotes;
                boolean isLoading = false;
                if (it instanceof Success2) {
                    boolean isSuccessCode;
                    Integer errorcode4 = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode4 != null && errorcode4.intValue() == 0) {
                        isSuccessCode = true;
                    } else {
                        isSuccessCode = false;
                    }
                    if (isSuccessCode) {
                        VisitSingleDataBean commonActivityResponse = (VisitSingleDataBean) ((BaseResponse) ((Success2) it).response).getData();
                        // A null data bean leaves visitdata null; every later read below then
                        // guards with a null check and falls back to null.
                        Visit visitdata = commonActivityResponse != null ? commonActivityResponse.getVisit() : null;
                        StoreVisitActivity storeVisitActivity2 = this_;
                        // The store id defaults to 1 when the visit or its storeId is missing, so
                        // loadStore is always called on a successful response.
                        Integer num = 1;
                        if (visitdata != null) {
                            Integer storeId = visitdata.getStoreId();
                            if (storeId != null) {
                                num = storeId;
                            }
                        }
                        storeVisitActivity2.loadStore(num);
                        View view = this_.getBinding().cardView3;
                        // The notes card and its label are shown for any non-null notes, including
                        // an empty string, and hidden otherwise.
                        if ((visitdata != null ? visitdata.getNotes() : null) != null) {
                            hasNotes = true;
                        } else {
                            hasNotes = false;
                        }
                        view.setVisibility(hasNotes ? 0 : 8);
                        View view2 = this_.getBinding().text4;
                        boolean noteLabelVisible = false;
                        if ((visitdata != null ? visitdata.getNotes() : null) != null) {
                            noteLabelVisible = true;
                        }
                        view2.setVisibility(noteLabelVisible ? 0 : 8);
                        Integer status = visitdata != null ? visitdata.getStatus() : null;
                        // The stop layout is visible only when status is exactly 1; a null status
                        // hides it.
                        this_.getBinding().stopLay.setVisibility(status != null && status.intValue() == 1 ? 0 : 8);
                        if ((visitdata != null ? visitdata.getPurposeTypeId() : null) != null) {
                            CustomAutoCompleteTextView customAutoCompleteTextView = this_.getBinding().textPurpose;
                            customAutoCompleteTextView.setText(visitdata.getPurposeTypeId());
                        }
                        if ((visitdata != null ? visitdata.getAmount() : null) != null) {
                            this_.getBinding().textAmount.setText(visitdata.getAmount());
                        }
                        // The bank text is written only for a bankId that is neither null, "" nor
                        // "0"; those values leave the field as mode 0 set it.
                        if ((visitdata != null ? visitdata.getBankId() : null) != null && !Intrinsics.areEqual(visitdata.getBankId(), "") && !Intrinsics.areEqual(visitdata.getBankId(), "0")) {
                            CustomAutoCompleteTextView customAutoCompleteTextView2 = this_.getBinding().textBank;
                            customAutoCompleteTextView2.setText(visitdata.getBankId());
                        }
                        if ((visitdata != null ? visitdata.getCheckNo() : null) != null) {
                            this_.getBinding().textCheque.setText(visitdata.getCheckNo());
                        }
                        if ((visitdata != null ? visitdata.getCollectionMode() : null) != null) {
                            CustomAutoCompleteTextView customAutoCompleteTextView3 = this_.getBinding().textCollectionMode;
                            customAutoCompleteTextView3.setText(visitdata.getCollectionMode());
                        }
                        Iterable<ItemsCategory> modes = this_.collectionModeList;
                        for (ItemsCategory data2 : modes) {
                            // For a non-empty modeId the value is parsed with Integer.parseInt and
                            // compared with each mode's id, so a non-numeric modeId throws
                            // NumberFormatException here. Example: modeId "3" and an entry with id
                            // 3 named Cheque sets the field to Cheque, replacing the text written
                            // from getCollectionMode above.
                            if (!Intrinsics.areEqual(visitdata != null ? visitdata.getModeId() : null, "") && Intrinsics.areEqual(data2.getId(), visitdata != null ? visitdata.getModeId() != null ? Integer.valueOf(Integer.parseInt(visitdata.getModeId())) : null : null)) {
                                CustomAutoCompleteTextView customAutoCompleteTextView4 = this_.getBinding().textCollectionMode;
                                customAutoCompleteTextView4.setText(data2.getName());
                            }
                        }
                        Integer visitStatus = visitdata != null ? visitdata.getStatus() : null;
                        // Any status other than 2, including a null status or null visit, takes
                        // the editable branch; status 2 takes the read-only branch below.
                        if (visitStatus == null || visitStatus.intValue() != 2) {
                            View textView = this_.getBinding().textProducts;
                            textView.setVisibility(0);
                            CustomAutoCompleteTextView customAutoCompleteTextView5 = this_.getBinding().textPurpose;
                            customAutoCompleteTextView5.setEnabled(true);
                            CustomAutoCompleteTextView customAutoCompleteTextView6 = this_.getBinding().textCollectionMode;
                            customAutoCompleteTextView6.setEnabled(true);
                            CustomAutoCompleteTextView customAutoCompleteTextView7 = this_.getBinding().textBank;
                            customAutoCompleteTextView7.setEnabled(true);
                            EditText textCheque = this_.getBinding().textCheque;
                            textCheque.setFocusable(true);
                            textCheque.setEnabled(true);
                            EditText textAmount = this_.getBinding().textAmount;
                            textAmount.setFocusable(true);
                            textAmount.setEnabled(true);
                            EditText textNote = this_.getBinding().textNote;
                            textNote.setFocusable(true);
                            textNote.setEnabled(true);
                            // Each call puts the dropdown drawable on the right side of the field,
                            // matching the fields being enabled above.
                            this_.getBinding().textPurpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0);
                            this_.getBinding().textCollectionMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0);
                            this_.getBinding().textBank.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0);
                            try {
                                // The current time is formatted and parsed with a time-only
                                // pattern, so both dates fall on the same default day and only
                                // their clock times are compared.
                                Date currentDate = new SimpleDateFormat("hh:mm:ss aa").parse(new SimpleDateFormat("hh:mm:ss aa").format(Calendar.getInstance().getTime()));
                                // createdAt, converted with String.valueOf and passed to
                                // Util.recreateDate with an ISO-style input pattern and "hh:mm:ss
                                // a", must come back as text the "hh:mm:ss aa" pattern accepts;
                                // otherwise parse throws ParseException.
                                Date createdDate = new SimpleDateFormat("hh:mm:ss aa").parse(Util.recreateDate(0, String.valueOf(visitdata != null ? visitdata.getCreatedAt() : null), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm:ss a"));
                                // Example: now 02:15:30 PM and created 01:05:10 PM give compare
                                // 4,220,000 ms, hours 1, totalMinutes 70 so 70 % 60 is 10, and
                                // seconds 4,220 % 60 is 20, giving finalTime "1:10:20".
                                long compare = currentDate.getTime() - createdDate.getTime();
                                int hours = (int) (compare / 3600000);
                                long totalMinutes = compare / ((long) 60000);
                                long sixty = (long) 60;
                                String finalTime = hours + ":" + ((int) (totalMinutes % sixty)) + ":" + ((compare / 1000) % sixty);
                                Date duration = new SimpleDateFormat("hh:mm:ss").parse(finalTime);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(duration);
                                // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and
                                // SECOND, so the parsed duration is split back into its parts.
                                int hr = calendar.get(11);
                                int mins = calendar.get(12);
                                int sec = calendar.get(13);
                                this_.getBinding().chronometer.setText("00:00:00");
                                // The base is set back by the elapsed time so the chronometer
                                // starts already showing it. For 1:10:20 the offset is 20,000 +
                                // 600,000 + 3,600,000 = 4,220,000 ms. The int products stay below
                                // Integer.MAX_VALUE for any hour of the day.
                                this_.getBinding().chronometer.setBase(SystemClock.elapsedRealtime() - (((long) (sec * 1000)) + ((long) ((mins * 60000) + ((hr * 60000) * 60)))));
                                this_.getBinding().chronometer.start();
                                this_.getBinding().chronometer.setOnChronometerTickListener(new ChronometerFormatter(0));
                            } catch (ParseException e) {
                                // The checked ParseException leaves unchanged through sneakyThrow
                                // and propagates out of invoke to whatever dispatched the value.
                                throw sneakyThrow(e);
                            }
                        } else {
                            // A default purpose is chosen from purposeList only when amount,
                            // checkNo and bankId are each exactly "" and purposeTypeId is null; a
                            // null amount, cheque number or bank id fails the test.
                            if (Intrinsics.areEqual(visitdata.getAmount(), "")) {
                                if (Intrinsics.areEqual(visitdata.getCheckNo(), "")) {
                                    if (Intrinsics.areEqual(visitdata.getBankId(), "")) {
                                        if ((visitdata != null ? visitdata.getPurposeTypeId() : null) == null) {
                                            for (ItemsCategory it2 : this_.purposeList) {
                                                String lowerCase = String.valueOf(it2.getName()).toLowerCase(Locale.getDefault());
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                // The lowercased name is searched for "purchase": a
                                                // match hides the collection layout and shows
                                                // products, any other name does the reverse.
                                                if (StringsKt.contains(lowerCase, "purchase", false)) {
                                                    CustomAutoCompleteTextView customAutoCompleteTextView8 = this_.getBinding().textPurpose;
                                                    customAutoCompleteTextView8.setText(it2.getName());
                                                    View view3 = this_.getBinding().layCollection;
                                                    view3.setVisibility(8);
                                                    View view4 = this_.getBinding().layProducts;
                                                    view4.setVisibility(0);
                                                } else {
                                                    CustomAutoCompleteTextView customAutoCompleteTextView9 = this_.getBinding().textPurpose;
                                                    customAutoCompleteTextView9.setText(it2.getName());
                                                    View view5 = this_.getBinding().layCollection;
                                                    view5.setVisibility(0);
                                                    View view6 = this_.getBinding().layProducts;
                                                    view6.setVisibility(8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The collection-mode text, already set from the visit above, decides
                            // which payment fields show. The cash test is a substring match with
                            // the default locale; the cheque and wallet tests below are exact
                            // matches with Locale.ROOT. Example: "Cash Deposit" matches cash,
                            // while "Cheque " with a trailing space matches none, leaving
                            // visibility as it was.
                            String lowerCase2 = this_.getBinding().textCollectionMode.getText().toString().toLowerCase(Locale.getDefault());
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                            if (StringsKt.contains(lowerCase2, "cash", false)) {
                                View group = this_.getBinding().groupCheque;
                                group.setVisibility(8);
                                TextView textView2 = this_.getBinding().textBankLabel;
                                textView2.setVisibility(8);
                                CustomAutoCompleteTextView customAutoCompleteTextView10 = this_.getBinding().textBank;
                                customAutoCompleteTextView10.setVisibility(8);
                                // With cash, no bank applies, so the selected bank id is cleared
                                // along with the hidden fields.
                                this_.selectedBankId = null;
                            } else {
                                String lowerCase3 = this_.getBinding().textCollectionMode.getText().toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                                // Both spellings "cheque" and "chaque" show the cheque group and
                                // the bank field labelled Bank Name, then loadBankList(1) requests
                                // the list that mode 0 fills.
                                if (Intrinsics.areEqual(lowerCase3, "cheque") || Intrinsics.areEqual(this_.getBinding().textCollectionMode.getText().toString().toLowerCase(Locale.ROOT), "chaque")) {
                                    View group2 = this_.getBinding().groupCheque;
                                    group2.setVisibility(0);
                                    CustomAutoCompleteTextView customAutoCompleteTextView11 = this_.getBinding().textBank;
                                    customAutoCompleteTextView11.setVisibility(0);
                                    TextView textView3 = this_.getBinding().textBankLabel;
                                    textView3.setVisibility(0);
                                    this_.getBinding().textBankLabel.setText("Bank Name");
                                    this_.loadBankList(1);
                                } else {
                                    String lowerCase4 = this_.getBinding().textCollectionMode.getText().toString().toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                                    // Wallet shows the bank field without the cheque group,
                                    // relabels it Wallet Type and requests the list with
                                    // loadBankList(2).
                                    if (Intrinsics.areEqual(lowerCase4, "wallet")) {
                                        View group3 = this_.getBinding().groupCheque;
                                        group3.setVisibility(8);
                                        CustomAutoCompleteTextView customAutoCompleteTextView12 = this_.getBinding().textBank;
                                        customAutoCompleteTextView12.setVisibility(0);
                                        TextView textView4 = this_.getBinding().textBankLabel;
                                        textView4.setVisibility(0);
                                        this_.getBinding().textBankLabel.setText("Wallet Type");
                                        this_.loadBankList(2);
                                    }
                                }
                            }
                            // Read-only state: all inputs are disabled and made non-focusable so
                            // the completed visit cannot be edited.
                            this_.getBinding().textPurpose.setEnabled(false);
                            this_.getBinding().textCollectionMode.setEnabled(false);
                            this_.getBinding().textBank.setEnabled(false);
                            EditText editText = this_.getBinding().textCheque;
                            editText.setFocusable(false);
                            editText.setEnabled(false);
                            EditText editText2 = this_.getBinding().textAmount;
                            editText2.setFocusable(false);
                            editText2.setEnabled(false);
                            EditText editText3 = this_.getBinding().textNote;
                            editText3.setFocusable(false);
                            editText3.setEnabled(false);
                            // Passing 0 for every side removes the dropdown icon that the editable
                            // branch adds.
                            this_.getBinding().textPurpose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            this_.getBinding().textCollectionMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            this_.getBinding().textBank.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        // Notes are written in both branches; null notes clear the field.
                        EditText editText4 = this_.getBinding().textNote;
                        if (visitdata != null) {
                            message4 = visitdata.getNotes();
                        } else {
                            message4 = null;
                        }
                        editText4.setText(message4);
                        if (visitdata != null) {
                            visitdata.getDuty();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (it instanceof ErrorResult) {
                    Logger2 logger4 = LoggerHolder.logger;
                    String message5 = ((ErrorResult) it).exception;
                    logger4.log(new Object[0]);
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 5: {
                boolean noContext;
                boolean isLoading = false;
                if (it instanceof Success2) {
                    boolean isSuccessCode;
                    Integer errorcode5 = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode5 != null && errorcode5.intValue() == 0) {
                        isSuccessCode = true;
                    } else {
                        isSuccessCode = false;
                    }
                    if (isSuccessCode) {
                        // Purpose items are appended to purposeList without clearing it, as in
                        // modes 0 and 2.
                        VisitCategoryBean coll = (VisitCategoryBean) ((BaseResponse) ((Success2) it).response).getData();
                        if (coll != null) {
                            List items3 = coll.getItems();
                            if (items3 != null) {
                                this_.purposeList.addAll(items3);
                            }
                        }
                        ArrayList<ItemsCategory> arrayList3 = this_.purposeList;
                        ArrayList arrayList4 = new ArrayList();
                        if (arrayList3.size() > 0) {
                            this_.getBinding().textPurpose.setText(arrayList3.get(0).getName());
                            this_.selectedPurposeId = arrayList3.get(0).getId();
                            // The first purpose sets the starting layout: a lowercased name
                            // containing "collection", for example "Payment Collection", shows the
                            // collection layout and hides products; any other name shows products
                            // instead.
                            String lowerCase5 = String.valueOf(arrayList3.get(0).getName()).toLowerCase(Locale.getDefault());
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(locale)");
                            if (StringsKt.contains(lowerCase5, "collection", false)) {
                                View view7 = this_.getBinding().layCollection;
                                view7.setVisibility(0);
                                View view8 = this_.getBinding().layProducts;
                                view8.setVisibility(8);
                            } else {
                                View view9 = this_.getBinding().layCollection;
                                view9.setVisibility(8);
                                View view10 = this_.getBinding().layProducts;
                                view10.setVisibility(0);
                            }
                        }
                        int i5 = 0;
                        for (ItemsCategory itemsCategoryData : arrayList3) {
                            int index3 = i5 + 1;
                            if (i5 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str = itemsCategoryData.getName();
                            // A null name becomes "null" so each adapter position still matches
                            // its entry in purposeList.
                            arrayList4.add(String.valueOf(str));
                            i5 = index3;
                        }
                        Context temContext3 = this_.getApplicationContext();
                        if (temContext3 != null) {
                            noContext = false;
                        } else {
                            noContext = true;
                        }
                        // With no application context the purpose field gets a null adapter, as in
                        // modes 0 and 2.
                        ArrayAdapter itemsListData = noContext ? null : new ArrayAdapter(temContext3, R.layout.layout_spinner_item, arrayList4);
                        this_.getBinding().textPurpose.setAdapter(itemsListData);
                        this_.getBinding().textPurpose.setOnItemClickListener(new CategorySpinnerListener(this_, arrayList3, 1));
                        return;
                    }
                    return;
                } else if (it instanceof ErrorResult) {
                    Logger2 logger5 = LoggerHolder.logger;
                    String message6 = ((ErrorResult) it).exception;
                    logger5.log(new Object[0]);
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 6: {
                boolean isLoading = false;
                // Any Success2 counts here; the errorcode is not checked before onRequestSuccess
                // runs.
                if (it instanceof Success2) {
                    StoreVisitActivity storeVisitActivity3 = this_;
                    storeVisitActivity3.onRequestSuccess();
                    return;
                } else if (it instanceof ErrorResult) {
                    // The error is shown through toString as a short toast, since duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(this_, ((ErrorResult) it).exception.toString(), 0).show();
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 7: {
                boolean isLoading = false;
                // Without an errorcode check, every Success2 shows the server message and finishes
                // the activity; String.valueOf turns a null message into "null".
                if (it instanceof Success2) {
                    Toast.makeText(this_, String.valueOf(((BaseResponse) ((Success2) it).response).getMessage()), 0).show();
                    this_.finish();
                    return;
                } else if (it instanceof ErrorResult) {
                    Toast.makeText(this_, ((ErrorResult) it).exception, 0).show();
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            case 8: {
                boolean isLoading = false;
                if (it instanceof Success2) {
                    // The start coordinates held by the activity are stored in shared preferences
                    // under "start lat" and "start lng" before the screen closes, so they are
                    // saved before finish runs.
                    PreferencesHelper.createHelper(this_).putString("start lat", this_.startLat);
                    PreferencesHelper.createHelper(this_).putString("start lng", this_.startLng);
                    Toast.makeText(this_, String.valueOf(((BaseResponse) ((Success2) it).response).getMessage()), 0).show();
                    this_.finish();
                    return;
                } else if (it instanceof ErrorResult) {
                    Toast.makeText(this_, ((ErrorResult) it).exception, 0).show();
                    return;
                } else {
                    if (it instanceof Loading) {
                        isLoading = true;
                    }
                    if (isLoading) {
                        return;
                    }
                }
                return;
            }
            default: {
                // toastType starts at 3 for the ErrorResult path and becomes 1 only for a Success2
                // whose errorcode is 0; a rejected Success2 and Loading return without a toast.
                int toastType = 3;
                if (it instanceof Success2) {
                    boolean isSuccessCode;
                    Integer errorcode8 = ((BaseResponse) ((Success2) it).response).getErrorcode();
                    if (errorcode8 != null && errorcode8.intValue() == 0) {
                        isSuccessCode = true;
                    } else {
                        isSuccessCode = false;
                    }
                    if (isSuccessCode) {
                        toastType = 1;
                    } else {
                        return;
                    }
                } else if (!(it instanceof ErrorResult)) {
                    if (it instanceof Loading) {
                        return;
                    }
                    return;
                }
                // toastType also picks the message source; the Success2 cast runs only when
                // toastType is 1, which the branch above reaches only from a Success2.
                ToastUtils.makeToast(this_, toastType == 1 ? ((BaseResponse) ((Success2) it).response).getMessage() : ((ErrorResult) it).exception, 0, toastType).show();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode except 3 casts the value to ApiResult and delegates to handleResponse,
        // including modes with no case of their own; a value of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 1:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 2:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            // Mode 3 receives a PagedList, not an ApiResult. It is dropped when pagedAdapter
            // is null.
            case 3: {
                PagedList calendarEvent = (PagedList) obj;
                // pagedAdapter is read on each emission, so a list sent before the activity sets
                // it is not submitted.
                PagedListAdapter pagedItemAdapter = this.activity.pagedAdapter;
                if (pagedItemAdapter != null) {
                    pagedItemAdapter.submitList(calendarEvent);
                }
                return Unit.INSTANCE;
            }
            case 4:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 5:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 6:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 7:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            case 8:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
            default:
                handleResponse((ApiResult) obj);
                return Unit.INSTANCE;
        }
    }

    public StoreVisitResponseHandler(StoreVisitActivity activity, int mode2) {
        // The Lambda arity is set to 1, matching the single argument invoke takes.
        super(1);
        this.mode = mode2;
        this.activity = activity;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object is thrown unchanged; the
        // RuntimeException return type lets callers write throw so the branch counts as ending.
        throw (T) thrown;
    }
}
