package helper;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * The two-level option picker of the add-car form.
 */
public class PickerHelper {
    public final Context context;

    public PickerHelper(Context context) {
        this.context = context;
    }

    public static PickerHelper getInstance(Context context) {
        return new PickerHelper(context);
    }

    /**
     * T is only the item type of the returned picker. Options are not set here, so the caller must
     * supply them.
     */
    public <T> OptionsPickerView<T> getOptionsPicker(OnOptionsSelectedListener listener) {
        // Drops the clicked view and passes on only the three option indexes, the third included
        // even when just two levels are used.
        return new OptionsPickerBuilder(context, (options1, options2, options3, v) ->
                listener.onOptionsSelected(options1, options2, options3))
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#2975FF"))
                .setCancelColor(Color.parseColor("#2975FF"))
                .build();
    }

    public interface OnOptionsSelectedListener {
        void onOptionsSelected(int options1, int options2, int options3);
    }
}
