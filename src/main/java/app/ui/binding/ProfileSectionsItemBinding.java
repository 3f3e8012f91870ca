/*
 * Binds a profile section row from layout_profile_sections_item with its two text views; inflate
 * checks itemName first, then textPurpose, and throws naming whichever is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.criyagen.R;

import views.ViewFinder;

public final class ProfileSectionsItemBinding {
  public final ConstraintLayout rootView;

  public final TextView itemName;

  public final TextView textPurpose;

  public ProfileSectionsItemBinding(ConstraintLayout rootView, TextView itemName,
      TextView textPurpose, int variant) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.textPurpose = textPurpose;
  }

  public static ProfileSectionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_profile_sections_item, parent, false);
    // If itemName is absent, the textPurpose lookup never runs and id still holds R.id.itemName
    // for the message.
    int id;
    id = R.id.itemName;
    TextView itemName = (TextView) ViewFinder.findChildViewById(R.id.itemName, root);
    if (itemName != null) {
      id = R.id.textPurpose;
      TextView textPurpose = (TextView) ViewFinder.findChildViewById(R.id.textPurpose, root);
      if (textPurpose != null) {
        // The cast requires the layout's top view to be a ConstraintLayout.
        return new ProfileSectionsItemBinding((ConstraintLayout) root, itemName, textPurpose, 1);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
