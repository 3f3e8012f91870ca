package components;

import androidx.appcompat.widget.n4_2;

/**
 * Firebase's component factory under the shrinker's name: creates a component from the container
 * that holds its dependencies.
 */
public interface ComponentCreator {
    Object create(n4_2 container);
}
