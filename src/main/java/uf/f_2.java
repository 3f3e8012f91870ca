package uf;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Reads a registrar's components: e(registrar). */
public interface f_2 {
    List e(ComponentRegistrar registrar);
}
