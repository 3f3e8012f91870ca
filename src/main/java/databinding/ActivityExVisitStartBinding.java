package databinding;

public final class ActivityExVisitStartBinding {
}
