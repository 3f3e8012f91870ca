package app.support;

/**
 * The tabs of the live chat's home: the visitor's conversations and the help articles, with the
 * fragment each shows.
 */
public enum SupportTab {
    Conversations("app.chat.ConversationFragment"),
    FAQ("app.chat.ArticleBaseFragment");

    public final String fragmentClass;

    SupportTab(String fragmentClass) {
        this.fragmentClass = fragmentClass;
    }
}
