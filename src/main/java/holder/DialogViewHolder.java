package holder;

import android.view.View;

/**
 * The views of a BaseDialog, looked up by id for its ViewConvertListener.
 */
public class DialogViewHolder {
    public final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /**
     * The cast is unchecked: a wrong T for the id fails with ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }
}
