/*
 * Rewrites a Chronometer's text on each tick so that it always shows hours. Text of five
 * characters gets "00:" in front, text of seven characters gets a "0" in front of its single hour
 * digit, and any other length is left unchanged; the two type branches behave identically.
 */
package app.listeners;

import android.widget.Chronometer;

import app.util2.AppUtils;

import kotlin.text.StringsKt;

// Pads the chronometer text ("mm:ss" or "h:mm:ss") to "hh:mm:ss".
public final class ChronometerFormatter implements Chronometer.OnChronometerTickListener {
   public final int type;

   public ChronometerFormatter(int type) {
      this.type = type;
   }

   @Override
   public void onChronometerTick(Chronometer chronometer) {
      switch(this.type) {
      case 0: {
         CharSequence text = chronometer.getText();
         String seconds;
         StringBuilder builder;
         // Five characters means "mm:ss": for "04:37" the split gives "04" and "37", and the
         // result is "00:" + "04:" + "37" = "00:04:37".
         if (text.length() == 5) {
            String[] parts = StringsKt.split(text.toString(), new String[]{":"}, false, 0).toArray(new String[0]);
            String minutes = parts[0] + ":";
            seconds = parts[1];
            builder = new StringBuilder("00:");
            builder.append(minutes);
         } else {
            // Seven characters means "h:mm:ss", so "1:02:03" becomes "0" + "1:" + "02:" + "03" =
            // "01:02:03"; text that is already eight characters long returns here untouched.
            if (text.length() != 7) {
               return;
            }

            String[] parts = StringsKt.split(text.toString(), new String[]{":"}, false, 0).toArray(new String[0]);
            String hours = parts[0] + ":";
            String minutes = parts[1] + ":";
            seconds = parts[2];
            builder = new StringBuilder(AppUtils.concat("0", hours, minutes));
         }

         chronometer.setText(builder.append(seconds).toString());
         break;
      }
      default: {
         CharSequence text = chronometer.getText();
         String seconds;
         StringBuilder builder;
         if (text.length() == 5) {
            String[] parts = StringsKt.split(text.toString(), new String[]{":"}, false, 0).toArray(new String[0]);
            String minutes = parts[0] + ":";
            seconds = parts[1];
            builder = new StringBuilder("00:");
            builder.append(minutes);
         } else {
            if (text.length() != 7) {
               return;
            }

            String[] parts = StringsKt.split(text.toString(), new String[]{":"}, false, 0).toArray(new String[0]);
            String hours = parts[0] + ":";
            String minutes = parts[1] + ":";
            seconds = parts[2];
            builder = new StringBuilder(AppUtils.concat("0", hours, minutes));
         }

         chronometer.setText(builder.append(seconds).toString());
      }
      }

   }
}
