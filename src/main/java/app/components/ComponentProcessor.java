package app.components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Rewrites the components a registrar lists before they are registered. */
public interface ComponentProcessor {
    List wrapComponents(ComponentRegistrar registrar);
}
