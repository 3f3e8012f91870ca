/*
 * Shows one lesson's contents in a RecyclerView. onCreate, which runs before onCreateView, reads
 * the lesson from the "LESSON" parcelable argument. onCreateView then inflates fragment_topic,
 * finds recContent and gives it a MultiViewAdapter over the lesson's contents. Without an
 * activity, a lesson or a contents list, the list gets a null adapter and shows nothing.
 */
package topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiViewAdapter;
import views.ViewFinder;

import com.zallalia.data.model.PopLesson;
import com.zallalia.data.model.PopLessonContent;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicFragment extends Fragment {
    /**
     * Only assigned in onCreateView.
     */
    public m3_2 binding;
    /**
     * Null when the arguments or the "LESSON" entry are missing.
     */
    public PopLesson lesson;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_topic, viewGroup, false);
        // Kept so the exception at the end can name the missing view.
        int i = R.id.recContent;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.recContent, inflate);
        if (recyclerView != null) {
            this.binding = new m3_2(6, (ConstraintLayout) inflate, recyclerView);
            RecyclerView recyclerView2 = (RecyclerView) this.binding.c;
            FragmentActivity activity = getActivity();
            // Stays null unless the activity and lesson exist and the contents list is non-null.
            MultiViewAdapter multiViewAdapter = null;
            PopLesson popLesson = this.lesson;
            if (!(activity == null || popLesson == null)) {
                List<PopLessonContent> contents = popLesson.getContents();
                if (contents != null) {
                    multiViewAdapter = new MultiViewAdapter(activity, contents, 10);
                }
            }
            // A null adapter leaves the list empty instead of failing.
            recyclerView2.setAdapter(multiViewAdapter);
            m3_2 topicBinding = this.binding;
            if (topicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout j = topicBinding.j();
            Intrinsics.checkNotNullExpressionValue(j, "binding.root");
            return j;
        }
        // Thrown when fragment_topic has no recContent view, naming that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // getParcelable returns null for a missing key, so a fragment created without this
        // argument shows an empty list.
        this.lesson = arguments != null ? (PopLesson) arguments.getParcelable("LESSON") : null;
    }
}
