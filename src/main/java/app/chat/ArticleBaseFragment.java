/*
 * Picks the first screen of the articles area and puts it in the frame of an inflated container
 * layout. The category screen is chosen when the widget config enables FAQ categorizing and the
 * session preferences allow it; otherwise the flat article list is used. Both screens get the
 * articles title under the "title" argument.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chat2.ChatUtils;
import app.util.CommonUtils;

import com.criyagen.R;

import java.util.Hashtable;

public class ArticleBaseFragment extends BaseArticlesFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.siq_fragment_article_base, container, false);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment f = null;
        Bundle b;
        Class cls;
        Hashtable articleFaqInfo = ChatUtils.getWidgetConfig();
        // With no widget config at all, categories count as off and the article list is shown.
        boolean isCategoryAvailable = articleFaqInfo != null
                ? ChatUtils.toBoolean(((Hashtable) ((Hashtable) articleFaqInfo.get("faq")).get("categorize")).get("enabled")) : false;
        // A missing "articles_category_visibility" preference counts as true, so only an explicit
        // false hides categories. Missing session prefs also fall back to the list.
        if (isCategoryAvailable && CommonUtils.getSessionPrefs() != null && CommonUtils.getSessionPrefs().getBoolean("articles_category_visibility", true)) {
            f = new ArticleCategoryFragment();
            b = new Bundle();
            b.putString("title", ChatUtils.getArticlesTitle());
            f.setArguments(b);
            cls = ArticleCategoryFragment.class;
        } else {
            f = new ArticlesListFragment();
            b = new Bundle();
            b.putString("title", ChatUtils.getArticlesTitle());
            f.setArguments(b);
            cls = ArticlesListFragment.class;
        }
        // Replaces whatever sits in the frame and tags the new fragment with the chosen class's
        // full name.
        fragmentTransaction.replace(R.id.siq_article_base_frame, f, cls.getName());
        // This commit still runs after the activity has saved its state, but the change can then
        // be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return rootView;
    }

    @Override
    public final boolean isFullScreen() {
       return false;
    }
}
