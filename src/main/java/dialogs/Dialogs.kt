package dialogs

/** The app's alert dialog and its builder, under the names the visit start screen uses. */
typealias AlertPopup = app.chat3.AppDialog

typealias AlertBuilder = app.chat3.AlertDialogBuilder

/**
 * The visit start screen's dialog holder (kind 1): the screen keeps one, and the dialogs it shows
 * are built where they open.
 */
class DialogHelper(val kind: Int, val activity: android.app.Activity)
