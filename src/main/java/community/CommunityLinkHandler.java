package community;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.zallalia.data.model.Community;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the social preview of a community post's share link (CallbackLambda 5 passes kind 1):
 * the author's name as the title and the post's text as the description. String.valueOf turns a
 * missing name or text into "null", as the other share links do.
 */
public final class CommunityLinkHandler extends Lambda implements Function1 {
    public final int kind;
    public final Community post;

    public CommunityLinkHandler(int i, Community community) {
        super(1);
        this.kind = i;
        this.post = community;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        Community community = this.post;
        builder.setTitle(String.valueOf(community != null ? community.getUserName() : null));
        builder.setDescription(String.valueOf(community != null ? community.getPost() : null));
        return Unit.INSTANCE;
    }
}
