package lists;

/** Stand-in: RecyclerView.Adapter as MainActivity sees its pager adapter (notifyDataChanged = notifyDataSetChanged). */
public interface AdapterBase {
    void notifyDataChanged();
}
