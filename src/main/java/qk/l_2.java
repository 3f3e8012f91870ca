package qk;

import ik.s_2;

/**
 * The state app.util2.MultiHandler keeps a handed-on value in: the last value (d), and whether
 * values are held back instead of forwarded (c).
 */
public class l_2 {
    public s_2 d;
    public boolean c;
}
