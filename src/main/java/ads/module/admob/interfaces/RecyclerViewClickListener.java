package ads.module.admob.interfaces;

/**
 * Receives the adapter position of a clicked list item.
 */
public interface RecyclerViewClickListener {
    void onClick(int position);
}
