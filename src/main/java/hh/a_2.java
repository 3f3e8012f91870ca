package hh;

/** Hands a callback (hh.c_2) on: f(c). */
public interface a_2 {
    void f(c_2 c);
}
