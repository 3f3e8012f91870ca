package visits

/** A farmer's visit as the server lists it, under the name the drone service screen keeps it by. */
typealias Visit = com.zallalia.data.model.Visit
