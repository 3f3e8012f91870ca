package viewpager;

/**
 * Listener for page changes in h_2.
 */
public interface OnPageChangeListener {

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
