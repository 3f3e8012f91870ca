package ci;

import androidx.appcompat.widget.n4_2;

/** A component factory: c(container) builds the component from the container's dependencies. */
public interface ComponentFactory {
    Object c(n4_2 container);
}
