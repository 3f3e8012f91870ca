package viewpager;

/**
 * The view pager whose children PagerLayoutParams describes, reduced to what those parameters
 * read: v0 is the layout attributes they take from XML (index 0, layout_gravity).
 */
public final class h_2 {
    public static final int[] v0 = new int[]{android.R.attr.layout_gravity};

    private h_2() {
    }
}
