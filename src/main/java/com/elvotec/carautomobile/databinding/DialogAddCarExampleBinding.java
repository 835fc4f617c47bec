/*
 * Binds the dialog layout that shows a car example, held in a CardView. It exposes a confirm text
 * button, a big example image and a small example image, an image row and a title. inflate builds
 * the tree and bind checks the five child ids in order. The holder is returned only if all five
 * are found; otherwise bind throws and names the first missing id. The dialog code then uses
 * getRoot() as its content and reads the fields.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogAddCarExampleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView exampleBigImg;

  @NonNull
  public final ImageView exampleSmallImg;

  @NonNull
  public final LinearLayoutCompat rlImage;

  @NonNull
  public final TextView title;

  public DialogAddCarExampleBinding(@NonNull CardView rootView, @NonNull TextView btnKnow,
      @NonNull ImageView exampleBigImg, @NonNull ImageView exampleSmallImg,
      @NonNull LinearLayoutCompat rlImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.exampleBigImg = exampleBigImg;
    this.exampleSmallImg = exampleSmallImg;
    this.rlImage = rlImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is set, which suits handing getRoot() to a dialog that sets
    // its own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the card itself; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_add_car_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarExampleBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: if both example images are missing, only
    // example_big_img is reported because its lookup breaks first.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.example_big_img;
      ImageView exampleBigImg = ViewBindings.findChildViewById(rootView, id);
      if (exampleBigImg == null) {
        break missingId;
      }

      id = R.id.example_small_img;
      ImageView exampleSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (exampleSmallImg == null) {
        break missingId;
      }

      // The id is rl_image, but the field type is LinearLayoutCompat, so a different view class
      // under that id throws ClassCastException on assignment.
      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new DialogAddCarExampleBinding((CardView) rootView, btnKnow, exampleBigImg,
          exampleSmallImg, rlImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
