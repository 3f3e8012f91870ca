/*
 * Holds five fixed int arrays of attribute ids, set once in the static block. The trailing
 * comments give each entry's array index. Code reading values by index depends on this order, so
 * inserting or reordering entries shifts every later index.
 */
package app.styles;

/**
 * Abstract with only static members, so it is never instantiated and its arrays are reached
 * through the class.
 */
public abstract class Styleables {

    public static final int[] mainAttrs;
    public static final int[] secondaryAttrs;
    public static final int[] tertiaryAttrs;
    public static final int[] quaternaryAttrs;
    public static final int[] extraAttrs;

    static {
        mainAttrs = new int[]{
                16842960,    // 0
                2130969092,  // 1
                2130969161,  // 2
                2130969176,  // 3
                2130969400,  // 4
                2130969708,  // 5
                2130969709,  // 6
                2130969710,  // 7
                2130969711,  // 8
                2130969712,  // 9
                2130969761   // 10
        };

        secondaryAttrs = new int[]{
                16842755,    // 0
                16843245,    // 1
                2130968647,  // 2
                2130969660   // 3
        };

        tertiaryAttrs = new int[]{
                16844014,    // 0
                2130968580,  // 1
                2130969589,  // 2
                2130970393   // 3
        };

        quaternaryAttrs = new int[]{
                2130970156   // 0
        };

        // Its index 1 repeats the value at index 0 of mainAttrs; the two arrays are read
        // independently, so each keeps its own order.
        extraAttrs = new int[]{
                16842753,    // 0
                16842960,    // 1
                2130969779   // 2
        };
    }
}
