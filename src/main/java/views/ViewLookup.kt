package views

/** The child-view lookup of the hand-written bindings (ViewFinder), under the name the drone service screen calls it by. */
typealias ViewLookup = ViewFinder
