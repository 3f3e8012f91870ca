/*
 * Delivers a RegisterRequest to whoever is waiting for it. Kind 0 forwards it to one ChipBinding,
 * and any other kind hands it to every callback queued in FontLoader.pendingRequests under the
 * payload string.
 */
package font;

import app.util4.ResultCallback;

import chips.ChipBinding;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultCallback {

    public final int kind;

    public final Object payload;

    public ResultDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object obj) {
        // Both cases call deliver, which makes its own choice by kind.
        switch (this.kind) {
            case 0:
                deliver((RegisterRequest) obj);
                return;
            default:
                deliver((RegisterRequest) obj);
                return;
        }
    }

    public final void deliver(RegisterRequest registerRequest) {
        switch (this.kind) {
            case 0:
                // A null result is replaced with code -3 before it is forwarded.
                if (registerRequest == null) {
                    registerRequest = new RegisterRequest(-3);
                }
                ((ChipBinding) this.payload).deliverResult(registerRequest);
                return;
            default:
                ArrayList<ResultCallback> arrayList;
                // The list is taken and removed under the shared lock, so a second delivery for
                // the same key finds nothing and returns; the callbacks then run outside the lock.
                synchronized (FontLoader.lock) {
                    r.j_2 pending = FontLoader.pendingRequests;
                    arrayList = (ArrayList) pending.getOrDefault((String) this.payload, null);
                    if (arrayList == null) {
                        return;
                    } else {
                        pending.remove((String) this.payload);
                    }
                }
                // Callbacks run in list order, and each one gets the same request object.
                for (int index = 0; index < arrayList.size(); index++) {
                    arrayList.get(index).onResult(registerRequest);
                }
                return;
        }
    }
}
