package viewpager;

/**
 * Listener for page changes in h_2.
 */
public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    /**
     * The pager's scroll call, with the offset in pixels too, handed to the two-value form.
     */
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }

    /**
     * Called as the pages scroll, with the page position and its offset.
     */
    void onPageScrolled(int position, float positionOffset);

    /**
     * Called with the position of the newly selected page.
     */
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
