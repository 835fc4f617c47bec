/*
 * Shows an order's working conditions: a map with the order's address point, fence and route, plus
 * the work amount and date of one entry in a list, which the previous and next buttons step
 * through. Results reach onDataResult either through the base-class callback or through
 * loadDataInBackground. That path parses an asset JSON file on a worker thread and posts the
 * result back to the UI thread. initAfterViews2 reads the order id, asks the view model for data
 * and captures the map. The workingConds and currentIndex fields are shared by onDataResult and
 * the two click handlers. Each lifecycle callback is forwarded to the map view.
 */
package com.elvotec.carautomobile.order.ui;

import util.Logger2;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.google.gson.Gson;
import com.elvotec.carautomobile.databinding.ActivityWorkingConditionDetailsBinding;
import com.elvotec.carautomobile.order.data.entity.OrderWorkingCondEntity;
import com.elvotec.carautomobile.order.data.resp.WorkingConditionResp;
import com.elvotec.carautomobile.order.viewmodel.WorkingConditionDetailsViewModel;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import map.MapUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 作业情况
 */
public class WorkingConditionDetailsActivity extends AbstractBaseActivity<ActivityWorkingConditionDetailsBinding, WorkingConditionDetailsViewModel, WorkingConditionResp> {
    /**
     * Entries stepped through by the next and previous buttons. It is assigned only when a
     * response carries a non-empty list, so an empty response leaves the earlier list in place.
     */
    public List<OrderWorkingCondEntity> workingConds;
    public TencentMap map;
    /**
     * Position in workingConds. The click handlers let it move one step past either end (to -1 or
     * to the list size), where they hide a button instead of showing an entry.
     */
    public int currentIndex = 0;
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Order id taken from the launching intent in initAfterViews2.
     */
    public String orderId;

    /**
     * Reads the asset "Json.json" as UTF-8 line by line and parses it into a WorkingConditionResp.
     * Because readLine drops line breaks, the lines are joined without newlines, which JSON
     * parsing tolerates. Any exception is caught and printed, so a failed read or parse delivers
     * no result at all.
     */
    private void loadJsonFromAssets() {

        try {
            AssetManager assetManager = getAssets();

            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open("Json.json"), "UTF-8");

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            StringBuilder stringBuilder = new StringBuilder();

            String line;

            while ((line = bufferedReader.readLine()) != null) {

                stringBuilder.append(line);

            }

            bufferedReader.close();

            inputStreamReader.close();

            Logger2.debug("builder:" + stringBuilder.toString());

            Gson gson = new Gson();

            WorkingConditionResp workingConditionResp = gson.fromJson(stringBuilder.toString(), WorkingConditionResp.class);

            // onDataResult touches views and the map, and Android only allows that on the UI
            // thread, so the parsed result is posted there from the worker thread.
            runOnUiThread(() -> {

                onResponseLoaded(workingConditionResp);

            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadDataInBackground() {

        // Runs the asset read and parse on a new thread so file I/O stays off the main thread.
        new Thread(this::loadJsonFromAssets).start();

    }


    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {


    }

    @Override
    public WorkingConditionDetailsViewModel getViewModel() {
        // Created lazily and cached in the viewModel field, so later calls return the same
        // instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WorkingConditionDetailsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(WorkingConditionResp workingConditionResp) {

        // Each new response starts over at the first entry.
        currentIndex = 0;


        // The point, fence and route overlays are each drawn only when their data is present and
        // non-empty.
        if (workingConditionResp.getAddress() != null) {
            if (!workingConditionResp.getAddress().isEmpty()) {
                MapUtils.setLocalPoint(this, workingConditionResp.getAddress(), map);

            }
        }

        if (workingConditionResp.getFence() != null) {
            if (!workingConditionResp.getFence().isEmpty()) {

                MapUtils.setLocalFence(this, workingConditionResp.getFence(), map);
            }
        }

        if (workingConditionResp.getRequirementRoute() != null) {
            if (!workingConditionResp.getRequirementRoute().isEmpty()) {
                MapUtils.setLocalLine(this, workingConditionResp.getRequirementRoute(), map);
            }
        }

        // Unlike the overlay calls above, the camera move receives all three values even when they
        // are null or empty.
        MapUtils.moveCamera(workingConditionResp.getAddress(), workingConditionResp.getRequirementRoute(),
                workingConditionResp.getFence(), map);

        // Only a non-empty list replaces workingConds, which keeps the click handlers from ever
        // seeing a fresh empty list.
        if (workingConditionResp.getOrderWorkingCond() != null) {
            if (!workingConditionResp.getOrderWorkingCond().isEmpty()) {
                workingConds = workingConditionResp.getOrderWorkingCond();
            }
        }

        // Workload picks the layout. Case 1 labels the amount as mileage in kilometres, and the
        // other known cases label it as hours. Cases 1 and 4 hide the step buttons and may append
        // the leave time. Cases 2, 3 and 5 show the buttons only when entries exist and otherwise
        // leave their visibility as it was.
        switch (workingConditionResp.getWorkload()) {

            case 1:

                binding.previous.setVisibility(View.GONE);

                binding.next.setVisibility(View.GONE);

                // As in the earlier null check, these branches treat a null list like an
                // empty one.
                if (workingConditionResp.getOrderWorkingCond() == null || workingConditionResp.getOrderWorkingCond().isEmpty()) {

                    binding.datetime.setText("");

                    binding.workingData.setText("");

                } else {

                    // currentIndex was reset to 0 above, so this shows the first entry.
                    binding.workingData.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getWorkAmount());

                    // With no leave time only the day's work time appears. With work time "08:00"
                    // and leave time "17:00", the else branch shows "08:00~17:00".
                    if (TextUtils.isEmpty(workingConditionResp.getLeaveTime())) {

                        binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                                .get(currentIndex).getDayWorkTime());

                    } else {

                        binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                                .get(currentIndex).getDayWorkTime() + "~" + workingConditionResp.getLeaveTime());
                    }

                }

                binding.workingText.setText("工作里程（公里）");

                break;

            case 2:

                if (workingConditionResp.getOrderWorkingCond() == null || workingConditionResp.getOrderWorkingCond().isEmpty()) {

                    binding.datetime.setText("");

                    binding.workingData.setText("");

                } else {

                    binding.previous.setVisibility(View.VISIBLE);

                    binding.next.setVisibility(View.VISIBLE);

                    binding.workingData.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getWorkAmount());

                    binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getDayWorkTime());

                }

                binding.workingText.setText("工作时长（小时）");


                break;

            case 3:

                if (workingConditionResp.getOrderWorkingCond() == null || workingConditionResp.getOrderWorkingCond().isEmpty()) {

                    binding.datetime.setText("");

                    binding.workingData.setText("");

                } else {

                    binding.previous.setVisibility(View.VISIBLE);

                    binding.next.setVisibility(View.VISIBLE);

                    binding.workingData.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getWorkAmount());

                    binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getDayWorkTime());
                }

                binding.workingText.setText("工作时长（小时）");


                break;

            case 4:

                binding.previous.setVisibility(View.GONE);

                binding.next.setVisibility(View.GONE);

                if (workingConditionResp.getOrderWorkingCond() == null || workingConditionResp.getOrderWorkingCond().isEmpty()) {

                    binding.datetime.setText("");

                    binding.workingData.setText("");

                } else {

                    binding.workingData.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getWorkAmount());

                    // Same date rule as case 1: work time alone, or work time "~" leave time.
                    if (TextUtils.isEmpty(workingConditionResp.getLeaveTime())) {

                        binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                                .get(currentIndex).getDayWorkTime());

                    } else {

                        binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                                .get(currentIndex).getDayWorkTime() + "~" + workingConditionResp.getLeaveTime());
                    }


                }

                binding.workingText.setText("工作时长（小时）");


                break;

            case 5:

                if (workingConditionResp.getOrderWorkingCond() == null || workingConditionResp.getOrderWorkingCond().isEmpty()) {

                    binding.datetime.setText("");

                    binding.workingData.setText("");

                } else {

                    binding.previous.setVisibility(View.VISIBLE);

                    binding.next.setVisibility(View.VISIBLE);

                    binding.workingData.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getWorkAmount());
                    binding.datetime.setText(workingConditionResp.getOrderWorkingCond()
                            .get(currentIndex).getDayWorkTime());

                }

                binding.workingText.setText("工作时长（小时）");


                break;


            // An unrecognised workload clears both texts and leaves the label and button
            // visibility unchanged.
            default:

                binding.datetime.setText("");

                binding.workingData.setText("");

                binding.workingData.setText("");

                binding.datetime.setText("");

        }


        // Runs after the switch, so for order type "2" with status "4" the dash replaces whatever
        // work amount any branch set.
        if (TextUtils.equals(workingConditionResp.getOrderType(), "2")
                && TextUtils.equals(workingConditionResp.getStatus(), "4")) {

            binding.workingData.setText("——");

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls super first and then forwards the same event to the map
        // view.
        binding.mapview.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        binding.mapview.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapview.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapview.onStop();
    }

    @Override
    public void initAfterViews2() {

        // If the extra is absent this is null, and it is passed to the view model as is.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");

        viewModel.workingCond(orderId);

        // The map is captured here because onDataResult draws its overlays and moves its camera
        // through this field.
        map = binding.mapview.getMap();

    }

    @Override
    public void initData() {

        // Back closes the screen, and next and previous step through workingConds.
        binding.back.setOnClickListener(this::onBackClick);

        binding.next.setOnClickListener(this::onNextClick);

        binding.previous.setOnClickListener(this::onPrevClick);

    }

    private void onResponseLoaded(WorkingConditionResp result) {

        onDataResult(result);

    }

    private void onBackClick(View view) {

        finish();

    }

    /**
     * 下一个
     */
    private void onNextClick(View view) {


        // Previous is made visible before the empty check, so pressing next reveals it even when
        // there are no entries.
        binding.previous.setVisibility(View.VISIBLE);

        if (workingConds == null || workingConds.isEmpty()) {

            return;

        }

        currentIndex++;

        // Example: with 3 entries at index 2, next moves to 3, hides next and leaves the texts on
        // entry 2. Previous then moves back to 2 and shows that same entry again.
        if (currentIndex >= workingConds.size()) {

            binding.next.setVisibility(View.GONE);

        } else {

            // Only the amount and the plain day work time are shown here, without the leave-time
            // suffix that onDataResult may add.
            binding.workingData.setText(workingConds.get(currentIndex).getWorkAmount());

            binding.datetime.setText(workingConds.get(currentIndex).getDayWorkTime());

        }


    }

    /**
     * 上一个
     */
    private void onPrevClick(View view) {

        // Next is made visible before the empty check, mirroring onNextClick.
        binding.next.setVisibility(View.VISIBLE);

        if (workingConds == null || workingConds.isEmpty()) {

            return;

        }

        currentIndex--;

        // Example: at index 0, previous moves to -1 and only hides itself. A following next
        // returns to 0 and shows the first entry.
        if (currentIndex < 0) {

            binding.previous.setVisibility(View.GONE);

        } else {

            binding.workingData.setText(workingConds.get(currentIndex).getWorkAmount());

            binding.datetime.setText(workingConds.get(currentIndex).getDayWorkTime());

        }


    }

}
