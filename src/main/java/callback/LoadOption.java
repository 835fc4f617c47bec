package callback;

/**
 * Paging state of one result: whether the page was empty, whether it was the first page and
 * whether more pages may follow.
 */
public class LoadOption {
    public boolean isEmpty;
    public boolean isFirstPage;
    public boolean hasNextPage;

    /**
     * The argument order is isEmpty, isFirstPage, hasNextPage. All three are booleans, so a swap
     * still compiles.
     */
    public LoadOption(boolean isEmpty, boolean isFirstPage, boolean hasNextPage) {
        this.isEmpty = isEmpty;
        this.isFirstPage = isFirstPage;
        this.hasNextPage = hasNextPage;
    }
}
