package zallalia.ui;

public final class PurposesAdapter {
}
