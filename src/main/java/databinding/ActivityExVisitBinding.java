package databinding;

public final class ActivityExVisitBinding {
}
