/*
 * Runnable that reports an exception. Kind 1 hands it to ApiClient.logException, and kinds 0 and 2
 * and any other value run the same filter and then log the localized message through Logger2.
 */
package app.network2;

import kotlin.text.StringsKt;

import logging.Logger2;

public final class ExceptionLogTask implements Runnable {
   public final Exception e;
   public final int kind;

   public ExceptionLogTask(Exception e, int kind) {
      this.kind = kind;
      this.e = e;
   }

   @Override
   public final void run() {
      Exception e = this.e;
      switch (this.kind) {
         case 0: {
            // Parser leniency and cancelled jobs are not logged.
            String message = e.getLocalizedMessage();
            // Matching is case-sensitive, so a message containing "Job was cancelled" is skipped
            // but "job was cancelled" is logged. A null message passes both checks.
            if (message == null || !StringsKt.contains(message, "JsonReader.setLenient(true)", false)) {
               String message2 = e.getLocalizedMessage();
               if (message2 == null || !StringsKt.contains(message2, "Job was cancelled", false)) {
                  String logMessage = e.getLocalizedMessage();
                  // Logger2.log takes an array, so the message, possibly null, is wrapped as its
                  // only element.
                  Object[] args = new Object[]{logMessage};
                  Logger2.log(args);
               }
            }
            return;
         }
         case 1:
            // This branch applies no message filter of its own before handing over.
            ApiClient.logException(e);
            return;
         case 2: {
            String message = e.getLocalizedMessage();
            if (message == null || !StringsKt.contains(message, "JsonReader.setLenient(true)", false)) {
               String message2 = e.getLocalizedMessage();
               if (message2 == null || !StringsKt.contains(message2, "Job was cancelled", false)) {
                  String logMessage = e.getLocalizedMessage();
                  Object[] args = new Object[]{logMessage};
                  Logger2.log(args);
               }
            }
            return;
         }
         default: {
            String message = e.getLocalizedMessage();
            if (message == null || !StringsKt.contains(message, "JsonReader.setLenient(true)", false)) {
               String message2 = e.getLocalizedMessage();
               if (message2 == null || !StringsKt.contains(message2, "Job was cancelled", false)) {
                  String logMessage = e.getLocalizedMessage();
                  Object[] args = new Object[]{logMessage};
                  Logger2.log(args);
               }
            }
            return;
         }
      }
   }
}
