package app.splash;

import com.zallalia.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import common.ArticleActions;
import config.ApiKeyHolder;
import app.util.CommonUtils;
import app.chat3.RunnableDispatcher;
import tasks.ItemClickListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the FCM token request and returns. It does not wait, and all further
 * work happens in FcmTokenCallback.
 */
public final class FcmTokenFetcher extends SuspendLambda implements Function2 {
    public final SplashActivity activity;

    public FcmTokenFetcher(SplashActivity splashActivity, Continuation continuation) {
        this.activity = splashActivity;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenFetcher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FcmTokenFetcher fcmTokenFetcher = (FcmTokenFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs on the calling thread, and the result is always Unit.
        fcmTokenFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        int i = SplashActivity.initFlag;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        ArticleActions store = FirebaseMessaging.k;
        FirebaseMessaging instance;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(ApiKeyHolder.getInstance());
        }
        instance.getClass();
        TaskSource taskSource = new TaskSource();
        // The request runs on instance.f. Its outcome is delivered only through taskSource.task.
        instance.f.execute(new RunnableDispatcher(29, instance, taskSource));

        TaskImpl task = taskSource.task;
        // Two separate callbacks are registered, one for failure and one for completion. The
        // completion one is given ItemClickListener.MAIN.
        task.addFailureListener(new FcmTokenCallback(splashActivity));
        task.addCompleteListener(ItemClickListener.MAIN, new FcmTokenCallback(splashActivity));
        return Unit.INSTANCE;
    }
}
