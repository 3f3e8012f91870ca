/*
 * Coroutine body that forwards a failed load state to its owner. invokeSuspend calls
 * owner.handleState with the stored load type only when the state is an ErrorState, and ignores
 * every other state. invoke builds a fresh copy through create and runs it directly, returning
 * Unit.
 */
package app.paging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadStateCollector extends SuspendLambda implements Function2 {
    public final LayoutAllCategoryItemCellBinding state;
    public final ActiveItemBinding owner;
    public final LoadType loadType;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStateCollector collector = (LoadStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before the state is inspected.
        ResultKt.throwOnFailure($result);
        LayoutAllCategoryItemCellBinding layoutAllCategoryItemCellBinding = this.state;
        if (layoutAllCategoryItemCellBinding instanceof ErrorState) {
            ErrorState errorState = (ErrorState) layoutAllCategoryItemCellBinding;
            this.owner.handleState(this.loadType, errorState);
        }
        return Unit.INSTANCE;
    }

    public LoadStateCollector(LayoutAllCategoryItemCellBinding state2, ActiveItemBinding activeItemBinding, LoadType loadType2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
        this.owner = activeItemBinding;
        this.loadType = loadType2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same state, owner and load type; only the continuation differs.
        return new LoadStateCollector(this.state, this.owner, this.loadType, continuation);
    }
}
