/*
 * Base for the article screens, whose subclasses answer isFullScreen.
 */
package app.chat;

import androidx.fragment.app.Fragment;

public abstract class BaseArticlesFragment extends Fragment {
	public abstract boolean isFullScreen();
}
