package com.zallalia.apiPrakshep;

import java.io.IOException;

import kotlin.jvm.internal.Ref;
import retrofit2.Call;

/**
 * Runs a pending call of the satellite service on the calling thread and keeps what came back in
 * the reference: the response, or the failure that stopped it.
 */
public final class ApiCallHandler {
    public static void handle(Call call, Ref.ObjectRef result) {
        try {
            result.element = call.execute();
        } catch (IOException failure) {
            result.element = failure;
        }
    }
}
