package p1

/** Something that keeps state across its own re-creation. */
interface StateOwner

/** The state kept for an owner. */
class StateController(val owner: StateOwner)
