/*
 * Reacts to a choice in the week spinner by working out a week number and asking the activity's
 * crop view model to load data for that week. Position 0 takes the current week from the server
 * response given at construction, while every later position takes the digits in its own label
 * from the items list. The farm's crop id, the user id, the token and the farm id are read from
 * the activity at selection time and passed with the week to loadZaldeVio.
 */
package app.zaldevio;

import android.view.View;
import android.widget.AdapterView;

import com.zallalia.api.BaseResponse;
import com.zallalia.data.model.FarmList;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;

import app.cpr.CprItem;
import app.cpr.CprResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network2.ApiResult;
import app.network2.Success2;

import app.sync.ZaldeVioViewModel;

public final class WeekSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ZaldeVioActivity activity;
    public final List<String> items;
    public final ApiResult response;

    public WeekSpinnerListener(ApiResult apiResult, ArrayList<String> arrayList, ZaldeVioActivity zaldeVioActivity) {
        response = apiResult;
        items = arrayList;
        activity = zaldeVioActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Long farmCropId = null;
        String currentWeek;
        Integer num;
        if (i == 0) {
            // first entry: the current week reported by the server
            ApiResult apiResult = response;
            // The response is cast to Success2 with no check, so this listener must only be built
            // from a successful result; num stays null if the data, the cpr item or the current
            // week is missing.
            Object data = ((BaseResponse) ((Success2) apiResult).response).getData();
            CprResponse zaldeVioResponse = (CprResponse) data;
            if (zaldeVioResponse != null) {
                CprItem cprData = zaldeVioResponse.getCprData();
                if (cprData != null) {
                    currentWeek = cprData.getCurrentWeek();
                    if (currentWeek != null) {
                        num = Integer.parseInt(currentWeek);
                    } else {
                        num = null;
                    }
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
        } else {
            // other entries: keep only the digits of the label
            CharSequence input = (CharSequence) items.get(i);
            // Every label after the first must contain at least one digit, since parseInt is given
            // only the digits; for example "Week 12" becomes "12" and then 12.
            Pattern pattern = Pattern.compile("[^0-9]");

            Matcher extraNums = pattern.matcher(input);

            CharSequence regsx = extraNums.replaceAll("");

            String NumReg = regsx.toString();

            currentWeek = NumReg;
            num = Integer.parseInt(currentWeek);
        }

        int companion = ZaldeVioActivity.companionId;
        ZaldeVioViewModel zaldeVioViewModel = activity.getCropViewModel();
        ZaldeVioActivity context = activity;
        FarmList farmList = context.farmList;
        if (farmList != null) {
            Integer cropId = farmList.getCropId();
            if (cropId != null) {
                // The crop id is widened to long and stays null when no farm or no crop id is
                // loaded.
                farmCropId = (long) cropId.intValue();
            }
        }

        String userIDNow = context.userId;
        String userTokenNow = context.userToken;
        zaldeVioViewModel.loadZaldeVio(context, farmCropId, userIDNow, userTokenNow, num, context.farmId);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
