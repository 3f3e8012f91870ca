/*
 * Keeps the attribute-id arrays for the Preference styleables as static constants, which are read
 * without creating an instance.
 */
package app.prefs;

/**
 * Contains {@code int[]}s that represent the {@code R.styleable} items for Preference classes.
 */
public abstract class PreferenceStyleables {
    /**
     * Each array lists its ids in ascending order, as obtainStyledAttributes expects for a
     * styleable array. An entry's place in its array is the index read from the resulting
     * TypedArray, so inserting or reordering an entry shifts every later index.
     */
    public static final int[] PREFERENCE_ATTRS = {16843247, 16843248, 16843249, 2130969101, 2130970195, 2130970196};
    public static final int[] PREFERENCE_THEME_ATTRS = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130969094, 2130969095, 2130969096, 2130969100, 2130969656, 2130969717};
    /**
     * CHECKBOX_EXTRA_ATTRS is the last entry of CHECK_PREFERENCE_ATTRS, and
     * CHECK_PREFERENCE_BASE_ATTRS is that array without it.
     */
    public static final int[] CHECKBOX_EXTRA_ATTRS = {2130970397};
    public static final int[] CHECK_PREFERENCE_ATTRS = {16842930, 16843256, 2130969162, 2130969163, 2130970397};
    public static final int[] CHECK_PREFERENCE_BASE_ATTRS = {16842930, 16843256, 2130969162, 2130969163};
    public static final int[] PREFERENCE_FULL_ATTRS = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
            16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
            2130968628, 2130968630, 2130969087, 2130969090, 2130969147, 2130969149, 2130969270, 2130969316, 2130969321,
            2130969350, 2130969386, 2130969401, 2130969671, 2130969699, 2130969819, 2130969859, 2130969882, 2130970194,
            2130970330, 2130970418};
    public static final int[] LIST_PREFERENCE_ATTRS = {16843239, 2130969343, 2130969672};
    public static final int[] DIALOG_PREFERENCE_ATTRS = {16843039, 16843040, 2130969575, 2130969581};
    public static final int[] SWITCH_PREFERENCE_ATTRS = {16842994, 16843062, 2130968621, 2130969590, 2130969816,
            2130969870, 2130970392};
    /**
     * SEEK_BAR_ATTRS and SWITCH_PREFERENCE_COMPAT_ATTRS hold the same ten values; their first
     * three and their sixth to eighth entries equal PREFERENCE_ATTRS.
     */
    public static final int[] SEEK_BAR_ATTRS = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969101,
            2130970195, 2130970196, 2130970204, 2130970205};
    public static final int[] SWITCH_PREFERENCE_COMPAT_ATTRS = {16843247, 16843248, 16843249, 16843627, 16843628,
            2130969101, 2130970195, 2130970196, 2130970204, 2130970205};
}
