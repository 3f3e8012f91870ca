package app.farm.ui;

public final class FarmerProfileFragment extends androidx.fragment.app.Fragment {
}
