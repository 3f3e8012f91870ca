package app.actions;

import android.os.Bundle;

/** A navigation step: the destination it leads to and the arguments it takes there. */
public interface NavAction {
    int getDestination();

    Bundle getArguments();
}
