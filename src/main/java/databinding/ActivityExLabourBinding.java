package databinding;

public final class ActivityExLabourBinding {
}
