package ik;

/**
 * The value that app.util2.MultiHandler stores and hands on through s0_2; nothing is read from it.
 */
public class s_2 {
}
