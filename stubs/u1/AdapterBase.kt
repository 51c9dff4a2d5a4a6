// Stand-in: the shrunk name of RecyclerView.Adapter (any item holder type).
package u1

typealias AdapterBase = androidx.recyclerview.widget.RecyclerView.Adapter<*>
