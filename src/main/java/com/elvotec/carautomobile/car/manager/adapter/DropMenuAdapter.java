/*
 * Supplies the two panels of a drop-down filter menu: position 0 gets a two-level list whose right
 * side shows the children of the chosen left entry, and position 1 gets a flat single-choice
 * status list. The constructor and the two setters copy caller lists into the adapter's own lists,
 * which the panels read when getView builds them. Choosing a right-side entry or a status entry
 * reports the menu position, its title, two ids and a name to the FilterListener, when one was
 * given.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import util.Logger2;

import menu.MenuAdapter;

import com.brivozo.common.R;
import com.brivozo.weight.weight.dropdown.adapter.SimpleTextAdapter;
import com.brivozo.weight.weight.dropdown.typeview.DoubleListView;
import com.brivozo.weight.weight.dropdown.typeview.SingleListView;
import com.brivozo.weight.weight.dropdown.view.FilterCheckedTextView;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.bean.FilterFirstEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FilterSeconEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FilterStatusEntity;

import filter.FilterListener;
import filter.OnFilterItemClickListener;

import util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class DropMenuAdapter implements MenuAdapter {
    public final Context context;
    public String[] menuTitles;
    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to a caller's own list
     * do not reach here.
     */
    public List<FilterFirstEntity> firstEntities = new ArrayList<>();
    public List<FilterStatusEntity> statusEntities = new ArrayList<>();

    public FilterListener callback;

    public DropMenuAdapter(Context context, String[] menuTitles, List<FilterFirstEntity> firstEntities,List<FilterStatusEntity> statusEntities,FilterListener callback) {
        this.context = context;
        this.menuTitles = menuTitles;
        // Passing a null list makes addAll throw a NullPointerException.
        this.firstEntities.clear();
        this.firstEntities.addAll(firstEntities);
        this.statusEntities.clear();
        this.statusEntities.addAll(statusEntities);
        this.callback = callback;
        // Logs both copied lists as JSON for debugging.
        Logger2.D("DropMenuAdapter：->" + new Gson().toJson(this.firstEntities));
        Logger2.D("DropMenuAdapter：->" + new Gson().toJson(this.statusEntities));
    }

    @Override
    public int getMenuCount() {
        // getView builds panels only for positions 0 and 1, so any further titles get whatever
        // child already sits at that index, or null if there is none.
        return menuTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return menuTitles[position];
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Kept only for positions other than 0 and 1; those two always get a newly built view and
        // ignore any existing child.
        View convertView = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                convertView = createAreaView(position);
                break;
            case 1:
                convertView = createStatusView(position);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Hold the panels built most recently; each getView call for position 0 or 1 replaces the
     * matching field.
     */
    public SingleListView<FilterStatusEntity> singleListView;
    public DoubleListView<FilterFirstEntity, FilterSeconEntity> doubleListView;

    /**
     * Only replaces the list contents; no view is rebuilt here, so the new data is used the next
     * time a panel is built.
     */
    public final void setFirstEntities(List<FilterFirstEntity> datas) {
        this.firstEntities.clear();
        this.firstEntities.addAll(datas);
    }

    public final void setStatusEntities(List<FilterStatusEntity> datas) {
        this.statusEntities.clear();
        this.statusEntities.addAll(datas);
    }

    public final View createAreaView(int position) {
        return createAreaMenu(position);
    }

    public final View createStatusView(int position) {
        return createStatusMenu(position);
    }



    public final View createAreaMenu(int position) {

        // Left entries are labelled by name with 44dp start padding; right entries are labelled by
        // name with 30dp start padding on a white background.
        doubleListView = new DoubleListView<FilterFirstEntity, FilterSeconEntity>(context)
                .leftAdapter(new SimpleTextAdapter<FilterFirstEntity>(null, context) {
                    @Override
                    public String provideText(FilterFirstEntity province) {
                        return province.getName();
                    }

                    @Override
                    public void initCheckedTextView(FilterCheckedTextView textView) {
                        textView.setPadding(DensityUtils.dp(context, 44), DensityUtils.dp(context, 15), 0, DensityUtils.dp(context, 15));
                    }
                }).rightAdapter(new SimpleTextAdapter<FilterSeconEntity>(null, context) {
                    @Override
                    public void initCheckedTextView(FilterCheckedTextView textView) {
                        textView.setPadding(DensityUtils.dp(context, 30), DensityUtils.dp(context, 15), 0, DensityUtils.dp(context, 15));
                        textView.setBackgroundResource(android.R.color.white);
                    }

                    @Override
                    public String provideText(FilterSeconEntity city) {
                        return city.getName();
                    }
                }).onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterFirstEntity, FilterSeconEntity>() {
                    // The right list shown after a left entry is clicked is that entry's child
                    // areas.
                    @Override
                    public List<FilterSeconEntity> provideRightList(FilterFirstEntity item, int position) {
                        return item.getChildAreas();
                    }
                }).onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterFirstEntity, FilterSeconEntity>() {
                    @Override
                    public void onRightItemClick(FilterFirstEntity parent, FilterSeconEntity children) {
                        // Reports the parent id, the child id and the child's name, so a listener
                        // can tell which first-level entry the choice belongs to.
                        if(callback!=null){
                            callback.onFilterDone(position, menuTitles[position], parent.getId(), children.getId(), children.getName());
                        }
                    }
                });
        doubleListView.setLeftList(firstEntities, 1);
        // firstEntities must hold at least one entry here: get(0) throws IndexOutOfBoundsException
        // on an empty list. The right side starts with the first entry's children.
        doubleListView.setRightList(firstEntities.get(0).getChildAreas(), -1);
        // Gives the left column the title_text_primary color so it stands apart from the white
        // right column.
        doubleListView.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.title_text_primary));

        return doubleListView;
    }

    public final View createStatusMenu(int position) {

            singleListView = new SingleListView<FilterStatusEntity>(context)
                    .adapter(new SimpleTextAdapter<FilterStatusEntity>(null, context) {
                        @Override
                        public void initCheckedTextView(FilterCheckedTextView textView) {
                            int padding = DensityUtils.dp(context, 15);
                            // 15dp on the start, top and bottom, none on the end.
                            textView.setPadding(padding, padding, 0, padding);
                        }

                        @Override
                        public String provideText(FilterStatusEntity statusEntity) {
                            return statusEntity.getName();
                        }
                    }).onItemClick(new OnFilterItemClickListener<FilterStatusEntity>() {
                        @Override
                        public void onItemClick(FilterStatusEntity statusEntity) {
                            // a status entry has no child level, so its id is reported for both levels
                            if(callback!=null){
                                callback.onFilterDone(position, menuTitles[position], statusEntity.getId(), statusEntity.getId(), statusEntity.getName());
                            }
                        }
                    });

            singleListView.setList(statusEntities, -1);

            return singleListView;

    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel gets the same bottom margin: 140dp converted to pixels for this context.
        return DensityUtils.dp(context, 140);
    }
}
