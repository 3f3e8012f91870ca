/*
 * A bound function reference that forwards an AppUpdateInfo to the receiving DashBoardActivity's
 * onSuccess and returns Unit, so it fits a Kotlin one-argument function type; the name and
 * signature strings given to the superclass describe the target for reflection and equality.
 */
package app.dashboard;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.zallalia.ui.dashboard.DashBoardActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppUpdateInfoHandler extends FunctionReferenceImpl implements Function1 {
   public AppUpdateInfoHandler(Object receiver) {
      super(1, receiver, DashBoardActivity.class, "onSuccess", "onSuccess(Lcom/google/android/play/core/appupdate/AppUpdateInfo;)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      AppUpdateInfo info = (AppUpdateInfo) value;
      ((DashBoardActivity) this.receiver).onSuccess(info);
      return Unit.INSTANCE;
   }
}
