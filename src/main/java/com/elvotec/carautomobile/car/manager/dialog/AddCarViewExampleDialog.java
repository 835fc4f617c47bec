/*
 * Shows an upload-example dialog whose title and two images depend on a type string. newInstance
 * puts the type into the fragment arguments, and onCreateDialog reads it back under the same key.
 * onCreateDialog then picks the matching title and images and sizes the window to 80% of screen
 * width and 60% of its height. The single button dismisses the dialog, as does a tap outside.
 */
package com.elvotec.carautomobile.car.manager.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogAddCarExampleBinding;

public class AddCarViewExampleDialog extends DialogFragment {
    public View rootView;
    public String exampleType;
    public DialogAddCarExampleBinding binding;

    /**
     * The type travels in the arguments bundle so it survives the fragment being recreated; the
     * key must match the one read in onCreateDialog.
     */
    public static AddCarViewExampleDialog newInstance(String exampleType) {
        AddCarViewExampleDialog fragment = new AddCarViewExampleDialog();
        Bundle args = new Bundle();
        args.putCharSequence("BUNDLE_CAR_ADD_TO_DUALOG", exampleType);
        fragment.setArguments(args);
        return fragment;
    }

    public final void reset() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogAddCarExampleBinding.inflate(LayoutInflater.from(getActivity()));
        binding.btnKnow.setOnClickListener(this::onCloseClick);
        // Arguments are only set by newInstance, so creating the dialog any other way leaves them
        // null here; a null type would also make the switch throw a NullPointerException.
        exampleType = getArguments().getString("BUNDLE_CAR_ADD_TO_DUALOG");
        switch (exampleType) {
            // "1" and any unrecognised value fall through to the vehicle example, so for example
            // "5" shows the car images.
            case "1":
            default:
                binding.title.setText("车辆上传示例");
                binding.exampleBigImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_car_info_example));
                binding.exampleSmallImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_car_info_small_example));
                break;

            // "2" and "3" share the certificate example.
            case "2":
            case "3":
                binding.title.setText("证件上传示例");
                binding.exampleBigImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_certificate_big_example));
                binding.exampleSmallImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_certification_small_example));
                break;

            case "4":
                binding.title.setText("保单上传示例");
                binding.exampleBigImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_insurance_policy_big_example));
                binding.exampleSmallImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_insurance_policy_small_example));
                break;
        }
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1080 by 1920 screen this gives a window of 864 by 1152 pixels.
        params.height = (int) (dm.heightPixels * 0.6);
        params.width = (int) (dm.widthPixels * 0.8);
        params.alpha = 1.0f;
        params.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 点击我知道了
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
