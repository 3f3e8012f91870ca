package yl;

import kotlin.jvm.functions.Function0;

/**
 * A callback run once when a chat request is done, as a Kotlin function of no arguments: invoke
 * runs execute.
 */
public interface Task extends Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
