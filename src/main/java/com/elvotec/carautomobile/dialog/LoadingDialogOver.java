/*
 * Builds a loading dialog from the dialog_loading layout through a fluent Builder whose setters
 * each return the builder. create inflates the layout, applies the message option and the two
 * cancel flags, and returns a new LoadingDialogOver styled with MyDialogStyle. Showing the dialog
 * is left to the caller.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

public class LoadingDialogOver extends Dialog {

    public LoadingDialogOver(Context context) {
        super(context);
    }

    public LoadingDialogOver(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * By default the message is shown, and the dialog cannot be cancelled by the back key or
         * by touching outside it.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialogOver create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_loading, null);
            LoadingDialogOver loadingDialogOver = new LoadingDialogOver(context, R.style.MyDialogStyle);
            TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
            // The text size is fixed at 12dp whatever the layout sets.
            tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // With isShowMessage true and no message set, the view shows empty text; with it
            // false, the text view is removed from the layout.
            if (isShowMessage) {
                tipTextView.setText(message);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            // Every create call inflates its own view and builds a separate dialog, so one builder
            // can produce several independent dialogs.
            loadingDialogOver.setContentView(view);
            loadingDialogOver.setCancelable(isCancelable);
            loadingDialogOver.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialogOver;
        }
    }
}
