package helpers

/** Kept by the farmer visit screen (none is made yet); the screen calls nothing on it. */
class VisitHelper
