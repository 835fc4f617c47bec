package filter;

/**
 * Told the choice made in a DropDownMenu: the menu, its title, the ids of the first and second
 * level and the chosen name.
 */
public interface FilterListener {

    /**
     * id and sequence carry the first and second level ids. data is the chosen name.
     */
    void onFilterDone(int position, String positionTitle, String id, String sequence, String data);
}
