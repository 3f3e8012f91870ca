package ik;

/**
 * Takes a value handed on to it (app.util2.MultiHandler both takes one and forwards it to
 * another).
 */
public interface s0_2 {
    void c(s_2 value);
}
