package view;

import com.brivozo.base.holderview.BaseHolderViewModel;

/**
 * A list row view that shows one BaseHolderViewModel.
 */
public interface HolderView {

    /**
     * Hands the row the model it is to display.
     */
    void setData(BaseHolderViewModel data);
}
