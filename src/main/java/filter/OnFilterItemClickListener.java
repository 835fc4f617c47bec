package filter;

public interface OnFilterItemClickListener<T> {

    /**
     * Receives the clicked item itself, typed by the list that uses this listener.
     */
    void onItemClick(T item);
}
