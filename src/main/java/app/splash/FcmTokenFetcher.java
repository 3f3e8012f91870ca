/*
 * Coroutine body that starts the Firebase messaging token request for SplashActivity and returns
 * at once; the token arrives later through FcmTokenCallback. create builds a fresh instance bound
 * to the same activity for each launch, and invoke runs invokeSuspend directly with Unit. Nothing
 * here suspends, so the coroutine finishes before the token request does.
 */
package app.splash;

import com.zallalia.ui.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FcmTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public FcmTokenFetcher(SplashActivity splashActivity, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenFetcher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope for the cast; the scope is otherwise unused.
        FcmTokenFetcher fcmTokenFetcher = (FcmTokenFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fcmTokenFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        int i = SplashActivity.initFlag;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // Its outcome is delivered only through the task.
        Task<String> task = instance.getToken();
        // Two separate callbacks are registered, one for failure and one for completion. The
        // completion one runs on the main thread and leaves failed tasks to the failure one.
        task.addOnFailureListener(new FcmTokenCallback(splashActivity));
        // A second callback instance used only for completion.
        final OnCompleteListener<String> completeCallback = new FcmTokenCallback(splashActivity);
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> completed) {
                // Passing only exception-free tasks on stops a failed task from reaching
                // navigateNext twice, once through each listener.
                if (completed.getException() == null) {
                    completeCallback.onComplete(completed);
                }
            }
        });
        // Returning Unit ends the coroutine right after the listeners are registered.
        return Unit.INSTANCE;
    }
}
