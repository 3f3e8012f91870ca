/*
 * Attribute id arrays for obtainAttributes. Each holds a single id, read back at index 0 of the
 * resulting TypedArray.
 */
package app.navigation;

public abstract class NavigatorAttrs {
    public static final int[] navigatorAttrs;
    public static final int[] fragmentAttrs;
    public static final int[] sheetAttrs;

    static {
        navigatorAttrs = new int[]{0x1010003};
        fragmentAttrs = new int[]{0x1010003};
        sheetAttrs = new int[]{0x7F0401FB};
    }
}
