package common

/** A list adapter the visit start screen keeps for its panels. */
typealias ItemAdapter = androidx.recyclerview.widget.RecyclerView.Adapter<*>
